/*
 * Shows a vertical list of course cards fetched from a SOAP service, and opens a video course list
 * when a card is tapped. onCreateView reads the stored device identifier and, if a connection
 * exists, starts AsyncTaskRunner. Its background step sends that identifier and returns the raw
 * reply text. onPostExecute splits the reply into comma-separated entries, keeps those whose first
 * hyphen field names one of three office courses, and installs MyAdapter1 on the RecyclerView. The
 * adapter splits each entry again to fill its card, writing the parsed parts into fragment fields
 * that every bind and click overwrites.
 */
package disha.infisoft.elearning.elearningdisha.OnlineChallenge;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.ProfessinalPack.ProfessionalVideoCourceList;
import disha.infisoft.elearning.elearningdisha.R;

import java.io.IOException;
import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class OnlineChallengeFirstFragment extends Fragment {
    private View rootView;
    private SharedPreferences setting;
    private ArrayList<String> RowList, CouserList;
    private String strCouser, strCoursePosition, CoureceVideoLink, courceName, courImageName, courceMin, courceDes, CheckCourceName;
    private String[] StrCoursce;
    private RecyclerView mRecyclerView;
    private MyAdapter1 mAdapter;
    private String CoureceId, MyImage;
    private String UserId;
    private ProgressDialog progress;
    private Typeface roboto;
    private LinearLayoutManager mLayoutManager;
    /**
     * Base address for course images; onBindViewHolder appends the image file name taken from
     * field 1 of an entry, so the loaded URL is this text followed by that name.
     */
    String Url = "https://elearning.example/eappimage/";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("onCreateView", "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_subscribe_list, container, false);
        setting = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The stored identifier defaults to an empty string and is sent unchanged as the IMEI
        // parameter of the course request.
        UserId = setting.getString("USERGETIMEI", "");
        init();
        return rootView;
    }

    private void init() {
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setNestedScrollingEnabled(true);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Replaces the manager built on the line above; the default constructor also lays items
        // out vertically without reversing, so the list looks the same either way.
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The request starts only after the RecyclerView has its layout manager, because
        // onPostExecute sets the adapter on it directly.
        AllCource();
    }

    private void AllCource() {
        // Without a connection only a toast appears; no request runs and the list stays empty.
        if (GeneralClass.isConnected(getActivity())) {
            new AsyncTaskRunner().execute();
        } else
            Toast.makeText(getActivity(), "No internet connection!", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Adapter for the course list
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {
        /**
         * Stores the reference it was given, so remove changes the same list the fragment built in
         * onPostExecute.
         */
        ArrayList<String> mDataset;

        public MyAdapter1(ArrayList<String> mDataset) {

            this.mDataset = mDataset;
        }

        /**
         * Deletes the entry and rebinds every row from that position on, since each bound click
         * listener captured its own position and the later rows have shifted down by one.
         */
        public void remove(int position) {
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());
        }

        @Override
        public int getItemCount() {
            return mDataset.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //inflate your layout and pass it to view holder
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Each entry must have at least four hyphen-separated fields: name, image file,
            // minutes, description. For example Ms Word-word.png-30-Basics shows Ms Word, loads
            // Url plus word.png, and shows 30 and Basics. A hyphen inside a field shifts the later
            // fields, and fewer than four fields throws an index exception.
            TextView txtViewTitle = holder.txtCource;
            TextView txtMin = holder.txtMin;
            TextView txtDetails = holder.txtDetails;
            ImageView ImageViewCource = holder.ImageViewCource;

            String[] SplitCource;
            //get the data at position
            String strCourceName = mDataset.get(position);
            SplitCource = strCourceName.split("-");
            // These values go into fragment fields shared by all rows, so afterwards they hold
            // only the row bound last.
            courceName = SplitCource[0].toString();
            courImageName = SplitCource[1].toString();
            courceMin = SplitCource[2].toString();
            courceDes = SplitCource[3].toString();
            txtViewTitle.setText(courceName);
            txtMin.setText(courceMin);
            txtDetails.setText(courceDes);
            //Font Change
            roboto = Typeface.createFromAsset(getActivity().getAssets(), "font/micross.ttf");
            txtViewTitle.setTypeface(roboto);
            MyImage = Url + courImageName;
            Picasso.with(getActivity())
                    .load(MyImage)
                    .into(ImageViewCource);

            holder.linerVire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is split again at click time using the position captured at bind
                    // time; only the name goes into the intent, while the other parsed parts are
                    // kept only in fragment fields.
                    CoureceVideoLink = mDataset.get(position);
                    String[] SplitCource;
                    SplitCource = CoureceVideoLink.split("-");
                    courceName = SplitCource[0].toString();
                    courImageName = SplitCource[1].toString();
                    CoureceId = SplitCource[2].toString();
                    Intent intent = new Intent(getActivity(), ProfessionalVideoCourceList.class);
                    intent.putExtra("CourceNameSplit", courceName);
                    // The Free extra is always passed as an empty string.
                    intent.putExtra("Free", "");
                    startActivity(intent);
                    // Called right after startActivity so the slide animation applies to this
                    // transition.
                    getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }
            });
        }

        @Override
        public void onClick(View v) {

        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public TextView txtCource, txtMin, txtDetails;
            public ImageView ImageViewCource;
            private View imgViewRemoveIcon;
            public LinearLayout linerVire;

            /**
             * Looks up the card's views once per holder so each bind reuses them.
             */
            public ViewHolder(View v) {
                super(v);
                txtCource = (TextView) v.findViewById(R.id.txtCource);
                txtMin = (TextView) v.findViewById(R.id.txtMin);
                txtDetails = (TextView) v.findViewById(R.id.txtDetails);
                ImageViewCource = (ImageView) v.findViewById(R.id.ImageViewCource);
                linerVire = (LinearLayout) v.findViewById(R.id.linerVire);

            }

            @Override
            public void onClick(View v) {
                if (v.equals(imgViewRemoveIcon)) {
                    remove(getPosition());
                }
            }
        }
    }

    // Loads the course list from the SOAP service
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/getCourseList";
        public final String OPERATION_NAME = "getCourseList";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";

        @Override
        protected String doInBackground(String... params) {

            try {

                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo InputPd = new PropertyInfo();
                InputPd.setName("IMEI");
                InputPd.setValue(UserId);
                InputPd.setType(String.class);
                request.addProperty(InputPd);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // Makes ksoap2 serialize the request in the .NET-compatible style.
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

                // Transport and parse failures are logged here, so the code continues with bodyIn
                // left null and resp stays null; onPostExecute then tells the user.
                try {
                    publishProgress(request.toString());
                    //Execute
                    androidHttpTransport.call(SOAP_ACTION, envelope);

                } catch (IOException e1) {
                    e1.printStackTrace();
                } catch (XmlPullParserException e1) {
                    e1.printStackTrace();
                }

                if (envelope.bodyIn != null) {
                    SoapObject resSOAP = (SoapObject) envelope.bodyIn;
                    // If the first property is not a primitive, the cast throws and the outer
                    // catch returns the exception message instead of a reply.
                    String result = ((SoapPrimitive) resSOAP.getProperty(0)).toString();
                    resp = result;


                }
            } catch (Exception e) {
                e.printStackTrace();
                // This message is returned like a normal reply, so onPostExecute parses it the
                // same way.
                resp = e.getMessage();
            }
            return resp;
        }

        @Override
        protected void onProgressUpdate(String... result) {
        }

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The user cannot dismiss the spinner; it stays until onPostExecute closes it.
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();
        }

        @Override
        protected void onPostExecute(String result) {
            // Dismissed first so the spinner closes on every outcome, including the null and error
            // cases below.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            if (result == null && getActivity() != null) {
                Toast.makeText(getActivity(), "Unable to load courses. Please try again.", Toast.LENGTH_SHORT).show();
            }
            try {
                // A reply equal to the two-quote literal is skipped and leaves any earlier adapter
                // in place. A null reply makes this equals call throw, which the catch below
                // absorbs after the toast.
                if (!result.equals("''")) {
                    RowList = new ArrayList<>();
                    // Entries are comma-separated, so for Ms Word-a.png-30-x,Java-b.png-20-y the
                    // array has two entries and RowList receives both in the same order.
                    String[] array = result.split(",");
                    array[0].toString();
                    Integer max = array.length;
                    RowList.clear();
                    CouserList = new ArrayList<>();

                    for (int i = 0; i < max; i++) {
                        RowList.add(array[i]);
                    }
                    for (int c = 0; c < RowList.size(); c++) {
                        strCoursePosition = RowList.get(c);
                        StrCoursce = strCoursePosition.split("-");
                        CheckCourceName = StrCoursce[0].toString();
                        // The first field is compared exactly, including case and spacing, with
                        // three course names; in the example above only the first entry reaches
                        // CouserList.
                        if (CheckCourceName.equals("Ms Word") || CheckCourceName.equals("Ms Excel ") || CheckCourceName.equals("Ms Power Point")) {
                            // RowList copies array index for index, so array[c] is the entry
                            // that was just checked.
                            CouserList.add(array[c]);
                        }

                    }
                    // A new adapter is built from the filtered list each time the task finishes,
                    // replacing any earlier one.
                    mAdapter = new MyAdapter1(CouserList);
                    mRecyclerView.setAdapter(mAdapter);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

}
