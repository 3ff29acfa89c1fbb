/*
 * Loads the course list for the saved course name from a SOAP service and shows it in a
 * pull-to-refresh list whose rows open a course details screen. onCreateView reads the saved
 * course name and the device id, then init sets up the list and calls SubJect, which starts an
 * AsyncTaskRunner only when a connection is present. The runner's doInBackground returns the raw
 * reply string, and onPostExecute splits it on commas, drops repeats and hands the rows to
 * MyAdapter1. The adapter splits each row string on dashes into name, image file, minutes and
 * description, writing the parts into fields shared with the fragment.
 */
package disha.infisoft.elearning.elearningdisha.ProfessinalPack;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.Picasso;

import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.NPSubjectDetailsActivity;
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

public class SubscribeFragment extends Fragment {

    private View rootView;
    private RecyclerView mRecyclerView;
    private ProgressDialog progress;
    private MyAdapter1 mAdapter;
    private Typeface roboto;
    private LinearLayoutManager mLayoutManager;
    //Shared Preference
    private SharedPreferences setting;
    /**
     * USerCourceName and IMEIUser are filled in onCreateView and sent as the two request
     * parameters; CoureceVideoLink holds the row string of the last clicked row.
     */
    private String UserId, USerCourceName, CoureceVideoLink, IMEIUser;
    private ArrayList<String> RowList;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Scratch fields written on every bind and click, so they hold whichever row was handled last;
     * nothing can read them expecting a particular row.
     */
    private String courceName, courImageName, MyImage, courceMin, courceDes;
    /**
     * Prefix for course images: a row's image file name is appended to it, so an image part of
     * "java.png" gives this prefix followed by "java.png".
     */
    String Url = "https://courses.example/eappimage/";

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Log.d("onCreateView", "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_subscribe_list, container, false);

        //Shared Preference
        setting = PreferenceManager.getDefaultSharedPreferences(getActivity());
        UserId = setting.getString("CustomerId", "");
        // Empty when nothing was saved under this key, and the empty string is then sent as the
        // course name.
        USerCourceName = setting.getString("USerCourceName", "");

        IMEIUser = GeneralClass.getDeviceId(getActivity());

        // init needs rootView and starts the first load, so it must follow the inflate and the
        // reads of the two request values above.
        init();
        return rootView;
    }

    private void init() {
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setNestedScrollingEnabled(true);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Shows the indicator for the first load. onPostExecute clears it once an answer arrives
        // or the request fails.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull hides the indicator at once and starts a new load; the list itself
                // changes only when that answer arrives.
                mSwipeRefreshLayout.setRefreshing(false);
                SubJect();
            }
        });
        SubJect();
    }

    private void SubJect() {

        // Without a connection no task runs, so the indicator switched on in init stays on, since
        // only onPostExecute clears it.
        if (GeneralClass.isConnected(getActivity())) {
            // A new runner is made for every load because an AsyncTask instance can be executed
            // only once, so its resp field starts as null each time.
            new SubscribeFragment.AsyncTaskRunner().execute();
        } else {
            GeneralClass.sweetAlertDialogWarning(getContext(), "No Internet Connection",
                    "Please check your connection again,or connection to WI-FI.");

        }
    }


    //Calling Web Services based on Asyn Task
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        /**
         * Stays null when the transport throws IOException or XmlPullParserException, because
         * those are caught below and bodyIn is then left null.
         */
        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/GetCourseDet";
        public final String OPERATION_NAME = "GetCourseDet";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://courses.example/service.asmx";

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo languageSOAP1 = new PropertyInfo();
                languageSOAP1.setName("Imei");
                languageSOAP1.setValue(IMEIUser);
                languageSOAP1.setType(String.class);
                request.addProperty(languageSOAP1);

                PropertyInfo languageSOAP2 = new PropertyInfo();
                languageSOAP2.setName("CNAme");
                languageSOAP2.setValue(USerCourceName);
                languageSOAP2.setType(String.class);
                request.addProperty(languageSOAP2);
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

                // Makes ksoap2 encode the parameters in the form an ASP.NET web service expects.
                envelope.dotNet = true;
                envelope.bodyOut = request;

                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                // Failures here are only logged; execution goes on, finds bodyIn null and returns
                // null.
                try {
                    publishProgress(request.toString());
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                if (envelope.bodyIn != null) {
                    // When the service answers with a fault, bodyIn holds a SoapFault and this
                    // cast throws; the outer catch then returns the exception message, which is
                    // the text onPostExecute checks for.
                    SoapObject response = (SoapObject) envelope.bodyIn;
                    // The first property carries the whole answer as one comma-separated string of
                    // rows.
                    resp = ((SoapPrimitive) response.getProperty(0)).toString();
                }

            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
            }
            return resp;
        }


        @Override
        protected void onProgressUpdate(String... text) {

        }

        @Override
        protected void onPostExecute(String result) {
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }

            // Null means no answer body was received, so the old list is kept and only a warning
            // is shown.
            if (result == null) {
                mSwipeRefreshLayout.setRefreshing(false);
                GeneralClass.sweetAlertDialogWarning(getContext(), "Unable to load",
                        "The courses could not be loaded. Please pull down to try again.");
                return;
            }

            try {
                // A fault is recognised only by this exact cast-failure message. A null result
                // is handled above, and the list stays as it was.
                if (!result.equals("org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject")) {
                    // Two single quotes is the service's empty answer. Nothing is shown, and the
                    // indicator is cleared.
                    if (!result.equals("''")) {

                        RowList = new ArrayList<String>();
                        String res = result;
                        // For example "A-a.png-30-x,B-b.png-20-y" gives two row strings, which
                        // onBindViewHolder later splits on dashes.
                        String[] contact = res.split(",");
                        String oldstring = contact[0].toString();

                        Integer lenth = contact.length;

                        RowList.clear();
                        for (int i = 0; i < lenth; i++) {
                            RowList.add(contact[i]);
                        }

                        // Removes repeated rows and keeps the first of each. After a removal, j is
                        // stepped back so that the row shifted into slot j is checked too. For
                        // a,b,a,a,c the pass with i=0 removes both later a's, which leaves a,b,c.
                        for(int i = 0; i < RowList.size(); i++) {
                            for(int j = i + 1; j < RowList.size(); j++) {
                                if(RowList.get(i).equals(RowList.get(j))) {
                                    RowList.remove(j);
                                    j--;
                                }
                            }
                        }

                        mSwipeRefreshLayout.setRefreshing(false);
                        // A new adapter replaces the old one on each successful load, so the list
                        // shows only the latest answer.
                        mAdapter = new MyAdapter1(RowList);
                        mRecyclerView.setAdapter(mAdapter);

                    } else {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                    GeneralClass.sweetAlertDialogWarning(getContext(), "No records found",
                            "There was no record based on the details you entered.Please contact the system,administrator.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    //Adapter Class
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {
        /**
         * Row strings in the form name-image-minutes-description; this is the same list object as
         * the fragment's RowList.
         */
        ArrayList<String> mDataset;

        public MyAdapter1(ArrayList<String> myDataset1) {
            mDataset = myDataset1;
        }

        public void remove(int position) {
            mDataset.remove(position);
            notifyItemRemoved(position);
            // The rows after the removed one must be rebound, because each row's click listener
            // holds the position it was bound with.
            notifyItemRangeChanged(position, mDataset.size());
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private View imgViewRemoveIcon;
            public TextView txtCource, txtMin, txtDetails;
            public ImageView ImageViewCource;
            public LinearLayout linerVire;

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

        @Override
        public MyAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                        int viewType) {
            View v = null;
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item, parent, false);

            MyAdapter1.ViewHolder vh = new MyAdapter1.ViewHolder(v);
            return vh;
        }


        @Override
        public void onBindViewHolder(MyAdapter1.ViewHolder holder, final int position) {
            String item = mDataset.get(position);
            try {
                // Four parts are needed. With fewer, reading a missing index throws before
                // anything is set, the catch logs it and a recycled row keeps its earlier content.
                // A dash inside the description splits it, so only the text before that dash is
                // shown.
                String[] parts = item.split("-");
                courceName = parts[0].toString();
                courImageName = parts[1].toString();
                courceMin = parts[2].toString();
                courceDes = parts[3].toString();

                holder.txtCource.setText(courceName);
                holder.txtMin.setText(courceMin);
                holder.txtDetails.setText(courceDes);
                // The font is loaded from assets on every bind and stored in the shared roboto
                // field.
                roboto = Typeface.createFromAsset(getActivity().getAssets(),"font/micross.ttf");
                holder.txtCource.setTypeface(roboto);

                //Get image URL
                MyImage = Url + courImageName;
                //load the image
                Picasso.with(getActivity()).load(MyImage).into(holder.ImageViewCource);

                holder.linerVire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Re-reads the row at the captured position instead of using the shared
                        // fields, which by click time hold whatever row was bound last.
                        CoureceVideoLink = mDataset.get(position);
                        String[] parts = CoureceVideoLink.split("-");
                        courceName = parts[0].toString();
                        courImageName = parts[1].toString();
                        courceDes = parts[3].toString();
                        MyImage = Url + courImageName;
                        Intent Details = new Intent(getActivity(), NPSubjectDetailsActivity.class);
                        Details.putExtra("CourceNameSplit", courceName);
                        Details.putExtra("CourceImage", MyImage);
                        Details.putExtra("courceDes", courceDes);
                        Details.putExtra("Free", "");
                        startActivity(Details);
                        // Sets the slide animation for the switch to the details screen just
                        // started.
                        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public int getItemCount() {
            return mDataset.size();
        }

        @Override
        public void onClick(View view) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();


    }
}
