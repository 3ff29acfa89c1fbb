/*
 * Loads the user's course list from a SOAP service and shows only the Ms Word, Ms Excel and Ms
 * Power Point rows as tappable cards. onCreateView reads the CustomerId preference into UserId and
 * then calls init, which sets up the RecyclerView and starts AsyncTaskRunner when GeneralClass
 * reports a connection. The task shows a blocking spinner and posts getCourseList off the main
 * thread. Back on the main thread, onPostExecute splits the comma-separated reply, keeps the
 * matching rows and hands them to MyAdapter1. Each row is a hyphen-separated record: the adapter
 * spreads its parts over a card and passes the name to ThreeVideoCourceList on tap.
 */
package disha.infisoft.elearning.elearningdisha.StudentPack;

import disha.infisoft.elearning.elearningdisha.ComanPackActivity.ThreeVideoCourceList;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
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

public class StudentFirstFragment extends Fragment {

    private View rootView;
    private Typeface roboto;

    /*xml intialist */
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private MyAdapter1 mAdapter;
    private SharedPreferences setting;
    private ProgressDialog progress;
    /**
     * StrCoursce, strCoursePosition and CheckCourceName are scratch values that onPostExecute
     * overwrites for each reply row while filtering.
     */
    private String[] StrCoursce;
    private String strCoursePosition;
    private String courceName;
    /**
     * Bind and tap both overwrite these with the parts of the row they handle, so after scrolling
     * they hold whichever row was touched last, not any one card.
     */
    private String CoureceVideoLink, courImageName, courceMin, courceDes, MyImage, CheckCourceName;

    private String strCouser;
    /**
     * RowList holds every reply row in reply order; CouserList holds the filtered subset and is
     * the list the adapter reads and removes from.
     */
    private ArrayList<String> RowList, CouserList;
    /**
     * Base URL that onBindViewHolder puts in front of each row's image file name.
     */
    String Url = "http://elearning.example/eappimage/";
    /**
     * UserId is sent as the IMEI argument of the course request; it falls back to the getString
     * default when no CustomerId is stored.
     */
    private String UserId, CoureceId;


    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d("onCreateView", "onCreateView");


        rootView = inflater.inflate(R.layout.fragment_subscribe_list, container, false);
        // UserId is read before init so that the task started from init sends the stored id.
        setting = PreferenceManager.getDefaultSharedPreferences(getActivity());
        UserId = setting.getString("CustomerId", "");
        init();

        return rootView;

    }

    private void init() {

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setNestedScrollingEnabled(true);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);


        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getActivity());
        // A layout manager must be in place before onPostExecute sets the adapter; this one stacks
        // the cards vertically.
        mRecyclerView.setLayoutManager(mLayoutManager);
        /*Call Cource Data*/
        AllCource();
    }

    /**
     * The download starts only when GeneralClass reports connectivity; otherwise a toast shows and
     * the list stays empty until the fragment's view is created again, because onResume starts
     * nothing.
     */
    private void AllCource() {
        if (GeneralClass.isConnected(getActivity())) {
            StudentFirstFragment.AsyncTaskRunner runner = new StudentFirstFragment.AsyncTaskRunner();
            runner.execute();
        } else {
            Toast.makeText(getActivity(), "No internet connection!", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Backed by filtered reply rows, each of which must hold at least four hyphen-separated parts:
     * name, image file, minutes text and details text.
     */
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {
        ArrayList<String> mDataset;

        public MyAdapter1(ArrayList<String> myDataset) {


            mDataset = myDataset;
        }

        /**
         * The range change after the removal makes every later row rebind, so the click handlers
         * pick up their new positions.
         */
        public void remove(int position) {
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());
        }

        @Override
        public StudentFirstFragment.MyAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                             int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item, parent, false);
            StudentFirstFragment.MyAdapter1.ViewHolder vh = new StudentFirstFragment.MyAdapter1.ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(StudentFirstFragment.MyAdapter1.ViewHolder viewHolder, final int i) {
            // Example: the row "Ms Word-word.png-30-Basics" splits into "Ms Word", "word.png",
            // "30" and "Basics". A row with fewer than four parts throws here, and a hyphen inside
            // any part shifts the later fields.
            String s = mDataset.get(i);
            String[] StrCoursce = s.split("-");
            courceName = StrCoursce[0].toString();
            courImageName = StrCoursce[1].toString();
            courceMin = StrCoursce[2].toString();
            courceDes = StrCoursce[3].toString();

            viewHolder.txtCource.setText(courceName);
            viewHolder.txtMin.setText(courceMin);
            viewHolder.txtDetails.setText(courceDes);
            // The font is loaded from the activity's assets on each bind, so getActivity must be
            // non-null while rows are bound.
            roboto = Typeface.createFromAsset(getActivity().getAssets(),
                    "font/micross.ttf");
            viewHolder.txtCource.setTypeface(roboto);

            MyImage = Url + courImageName;
            Picasso.with(getActivity()).load(MyImage).into(viewHolder.ImageViewCource);

            viewHolder.linerVire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener captured the bind position and reads that row again at tap
                    // time, because the shared fields may hold another row by then.
                    CoureceVideoLink = mDataset.get(i);
                    String[] StrCoursce = CoureceVideoLink.split("-");

                    courceName = StrCoursce[0].toString();
                    courImageName = StrCoursce[1].toString();
                    // The third part, which the card shows as minutes, is kept as CoureceId; only
                    // the name and an empty Free extra go to ThreeVideoCourceList.
                    CoureceId = StrCoursce[2].toString();
                    Intent i = new Intent(getActivity(), ThreeVideoCourceList.class);
                    i.putExtra("CourceNameSplit", courceName);
                    i.putExtra("Free", "");
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            });

        }

        @Override
        public int getItemCount() {
            return mDataset.size();
        }

        @Override
        public void onClick(View v) {


        }

        // specify an viewHolder (innerclass with in adapter)
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView txtCource, txtMin, txtDetails;
            public ImageView ImageViewCource;
            public LinearLayout linerVire;
            private View imgViewRemoveIcon;


            public ViewHolder(View v) {
                super(v);
                txtCource = (TextView) v.findViewById(R.id.txtCource);
                txtMin = (TextView) v.findViewById(R.id.txtMin);
                txtDetails = (TextView) v.findViewById(R.id.txtDetails);
                ImageViewCource = (ImageView) v.findViewById(R.id.ImageViewCource);
                linerVire = (LinearLayout) v.findViewById(R.id.linerVire);
            }

            @Override
            public void onClick(View view) {
                if (view.equals(imgViewRemoveIcon)) {
                    remove(getPosition());
                }
            }
        }


    }

    /**
     * Fetches the raw course reply for UserId; parsing happens only on the main thread in
     * onPostExecute.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/getCourseList";
        public final String OPERATION_NAME = "getCourseList";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "http://elearning.example/service.asmx";

        @Override
        protected void onPreExecute() {


            // The dialog is kept in the fragment field so onPostExecute can dismiss it; the user
            // cannot cancel it, so it stays up until the task ends.
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();


        }

        @Override
        protected String doInBackground(String... params) {


            try {

                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo Property = new PropertyInfo();
                Property.setName("IMEI");
                Property.setValue(UserId);
                Property.setType(String.class);
                request.addProperty(Property);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // In dotNet mode ksoap2 writes the request in the form that .asmx services expect.
                envelope.dotNet = true;
                envelope.bodyOut = request;


                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);


                try {
                    // onProgressUpdate ignores this value, so publishing the request shows
                    // nothing.
                    publishProgress(request.toString());
                    // Transport and parse errors are only printed; if no reply was parsed, bodyIn
                    // on this fresh envelope is unset, resp stays null and onPostExecute shows the
                    // retry toast.
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {

                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                if (envelope.bodyIn != null) {
                    // The reply's first property is read as one string; any other shape throws,
                    // and the outer catch turns the exception message into the result.
                    SoapPrimitive primitive = (SoapPrimitive) ((SoapObject) envelope.bodyIn).getProperty(0);

                    resp = primitive.toString();

                }

            } catch (Exception e) {
                e.printStackTrace();
                // The message, which may be null, is returned as if it were a reply: null leads to
                // the toast, and other text goes through the same parsing as a real reply.
                resp = e.getMessage();
            }
            return resp;
        }

        @Override
        protected void onProgressUpdate(String... text) {


        }

        @Override
        protected void onPostExecute(final String s) {

            // The dialog is dismissed before any parsing, so it also closes on the null path and
            // when parsing throws.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();

            }
            if (s == null) {
                Toast.makeText(getActivity(), "Unable to load courses. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            try {


                // Two single quotes mark an empty result. A null s shows a message above, so
                // no list is shown.
                if (!s.equals("''")) {
                    RowList = new ArrayList<>();
                    // Example: "Ms Word-w.png-30-Intro,Tally-t.png-20-Basics" gives two rows; only
                    // the first passes the name filter below, so one card appears.
                    String[] rowSplit = s.split(",");
                    rowSplit[0].toString();
                    Integer rowLen = rowSplit.length;
                    RowList.clear();
                    CouserList = new ArrayList<>();

                    for (int i = 0; i < rowLen; i++) {

                        RowList.add(rowSplit[i]);
                    }
                    /*for Loop*/
                    for (int i = 0; i < RowList.size(); ++i) {
                        strCoursePosition = RowList.get(i);
                        StrCoursce = strCoursePosition.split("-");
                        CheckCourceName = StrCoursce[0].toString();

                        // Names must match exactly, including the trailing space in "Ms Excel ";
                        // every other course is left out.
                        if (CheckCourceName.equals("Ms Word") || CheckCourceName.equals("Ms Excel ")|| CheckCourceName.equals("Ms Power Point")) {

                            // rowSplit[i] is the same entry as RowList.get(i), because the
                            // two share indexes.
                            CouserList.add(rowSplit[i]);
                        }

                    }
                    // A new adapter replaces any earlier one, so each finished load shows only its
                    // own matches, and an empty list when nothing matched.
                    mAdapter = new MyAdapter1(CouserList);
                    mRecyclerView.setAdapter(mAdapter);


                }


            } catch (Exception e) {

                // On a parsing error no new adapter is set, so the cards of any earlier load stay
                // and none appear on a first load.
                e.printStackTrace();
            }
        }

    }

}
