/*
 * Loads a list of question courses from a SOAP web service into a list that the user can refresh
 * by swiping down. onCreateView reads the saved course name and the device id, then init sets up
 * the RecyclerView and the SwipeRefreshLayout. Both the first load and each swipe call SubJect,
 * which runs AsyncTaskRunner when online. The runner's single reply string is split on commas into
 * rows, and repeated rows are dropped. Each row shows the text before its first '-'. Tapping a row
 * saves that name and opens NPSubjectDetailsActivity. The refresh spinner is the only progress
 * indicator, and every branch of onPostExecute except an exception clears it.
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

import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.NPSubjectDetailsActivity;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.SharedPrefs;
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

public class ProfessionalQuestionFragment extends Fragment {
    String Url = "https://school.example/eappimage/";

    private View rootView;
    /**
     * Of these fields, USerCourceName, IMEIUser and UserId are set once in onCreateView, and the
     * adapter overwrites courceName and CourceName while binding rows and handling taps.
     */
    private String courceName, courceDes, courceMin, courImageName, CourceName,
            USerCourceName, IMEIUser, UserId, CoureceId, CoureceVideoLink, MyImage;
    /**
     * This list is rebuilt on each reply that holds data and is shared with the adapter by
     * reference.
     */
    private ArrayList<String> RowList;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private MyAdapter1 mAdapter;
    private Typeface roboto;
    private ProgressDialog progress;
    private SharedPreferences setting;
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.d("onCreateView", "onCreateView");
        this.rootView = inflater.inflate(R.layout.fragment_subscribe_list, container, false);

        // Missing keys read as empty strings, so the request then carries empty values.
        setting = PreferenceManager.getDefaultSharedPreferences(getActivity());
        UserId = setting.getString("CustomerId", "");

        USerCourceName = setting.getString("USerCourceName", "");
        IMEIUser = GeneralClass.getDeviceId(getActivity());

        // init must run after rootView is inflated, since it looks up views in it.
        init();

        return rootView;
    }

    private void init() {
        // This view must exist in fragment_subscribe_list, because init calls it at once.
        mSwipeRefreshLayout = (SwipeRefreshLayout)rootView. findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setNestedScrollingEnabled(true);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The spinner shows from the start and is cleared when the reply arrives.
        mSwipeRefreshLayout.setRefreshing(true);

        //SETTING UP IWIPE REFRESH LAYOUT ONREFRESH METHOD
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is cleared at once, so a reload started by a swipe runs with
                // no indicator until the reply arrives.
                mSwipeRefreshLayout.setRefreshing(false);
                SubJect();
            }
        });

        SubJect();
    }

    // loads the question list when online
    private void SubJect() {
        // When offline, a warning dialog appears. On the first load the spinner set in init stays
        // on, since only onPostExecute and a swipe clear it.
        if (GeneralClass.isConnected(getActivity())) {
            new AsyncTaskRunner().execute();
        } else {

            GeneralClass.sweetAlertDialogWarning(getContext(),"No Internet Connection",
                    "Please check your connection again,or connection to WI-FI.");

        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A new runner is created for each load or swipe, since an AsyncTask instance runs only once.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        /**
         * This field starts null in each runner, so a call that fills nothing returns null.
         */
        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/GetExamQuesDet";
        public final String OPERATION_NAME = "GetExamQuesDet";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://school.example/service.asmx";

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            try {

                // Create request

                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo propInfo = new PropertyInfo();
                // The property names Imei and CNAme are sent exactly as written, including their
                // case.
                propInfo.setName("Imei");
                propInfo.setValue(IMEIUser);
                propInfo.setType(String.class);
                request.addProperty(propInfo);


                PropertyInfo propInfo1 = new PropertyInfo();
                propInfo1.setName("CNAme");
                propInfo1.setValue(USerCourceName);
                propInfo1.setType(String .class);
                request.addProperty(propInfo1);


                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // This turns on ksoap2's .NET-style encoding for the exchange.
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);

                // Create HTTP call object
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    // Invole web service
                    publishProgress(request.toString());
                    // Transport and parse errors are only logged here, so envelope.bodyIn stays
                    // null and the result is null.
                    androidHttpTransport.call(SOAP_ACTION, envelope);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                // Get the response
                if (envelope.bodyIn != null) {
                    SoapObject response = (SoapObject) envelope.bodyIn;
                    // The first property of the body, read as a primitive, is the whole reply. If
                    // bodyIn is a SoapFault, the cast above throws ClassCastException instead.
                    resp = ((SoapPrimitive) response.getProperty(0)).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception's message becomes the result. A null message takes the null branch
                // in onPostExecute. The fault's cast message is matched there, and any other text
                // is treated as row data.
                resp = e.getMessage();

            }

            return resp;
        }

        @Override
        protected void onProgressUpdate(String... text) {

        }

        @Override
        protected void onPostExecute(String result) {
            // A null result (the call ended without a body) clears the spinner and says so.
            if (result == null) {
                mSwipeRefreshLayout.setRefreshing(false);
                GeneralClass.sweetAlertDialogWarning(getContext(), "Unable to load",
                        "The questions could not be loaded. Please pull down to try again.");
                return;
            }
            try {
                // This is the message of the ClassCastException raised when bodyIn is a SoapFault.
                // Matching it is how a service fault is told apart from data.
                if (!result.equals("org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject")) {

                    // A result of exactly two single quotes is treated as no data. The list is
                    // left unchanged and the spinner is cleared.
                    if (!result.equals("''")) {


                        RowList = new ArrayList<>();
                        // For example, "A-1,B-2,A-1" splits into three rows. An empty reply gives
                        // one empty row.
                        String[] RowSplit = result.split(",");
                        String courcename = RowSplit[0].toString();

                        Integer Length = RowSplit.length;
                        RowList.clear();
                        for (int i = 0; i < Length; i++) {
                            RowList.add(RowSplit[i]);
                        }

                        // remove duplicate entries
                        for (int x = 0; x < RowList.size(); x++) {
                            for (int y = x + 1; y < RowList.size(); y++) {


                                if (RowList.get(x).equals(RowList.get(y))) {

                                    RowList.remove(y);
                                    // Stepping back is needed because remove shifts the next
                                    // element into index y, and without it that element would be
                                    // skipped.
                                    --y;
                                }
                            }
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        // A fresh adapter replaces any earlier one, so only the latest reply is
                        // shown.
                        mAdapter = new MyAdapter1(RowList);
                        mRecyclerView.setAdapter(mAdapter);
                    } else {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                    // On a service fault, the list already on screen stays and a dialog explains
                    // that there are no records.
                    GeneralClass.sweetAlertDialogWarning(getContext(),"No records found",
                            "There was no record based on the details you entered.Please contact the system," +
                                    "administrator.");
                }
            } catch (Exception e) {
                // An exception here is only logged, and the spinner is not cleared on this path.
                e.printStackTrace();
            }
        }
    }

    /**
     * Each dataset entry is one raw row from the reply. Only the part before its first '-' is
     * displayed and passed on.
     */
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {
        ArrayList<String> mDataset;


        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private View imgViewRemoveIcon;
            public TextView txtNumber;
            private final TextView txtMin;
            private final TextView txtDetails;
            private LinearLayout linerVire;
            private ImageView ImageViewCource;


            public ViewHolder(View v) {
                super(v);


                txtNumber = (TextView) v.findViewById(R.id.txtCource);
                txtMin = (TextView) v.findViewById(R.id.txtMin);
                txtDetails = (TextView) v.findViewById(R.id.txtDetails);
                linerVire = (LinearLayout) v.findViewById(R.id.linerVire);
                ImageViewCource = (ImageView) v.findViewById(R.id.ImageViewCource);


            }

            @Override
            public void onClick(View v) {
                if (v.equals(imgViewRemoveIcon)) {
                    // Removes this holder's row when the clicked view is imgViewRemoveIcon.
                    remove(getPosition());
                }

            }
        }

        public void remove(int position) {
            mDataset.remove(position);
            notifyItemRemoved(position);
            // Rows after the removed one are rebound so that each click listener's captured
            // position matches the row's current index.
            notifyItemRangeChanged(position, mDataset.size());
        }

        // Provide a suitable constructor (depends on the kind of dataset)
        public MyAdapter1(ArrayList<String> myDataset) {
            // The list is kept by reference and not copied, so RowList and this adapter see the
            // same removals.
            mDataset = myDataset;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_question_cource, parent, false);
            ViewHolder vh = new ViewHolder(v);

            return vh;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                // - get element from your dataset at this position
                // - replace the contents of the view with that element
                final String Row = mDataset.get(position);
                // A row with no '-' shows whole. A row that starts with '-' shows blank.
                String[] FieldSplit = Row.split("-");
                courceName = FieldSplit[0].toString();
                holder.txtNumber.setText(courceName);
                // The font is read from assets again on each bind.
                roboto = Typeface.createFromAsset(
                        getActivity().getAssets(),
                        "font/micross.ttf");
                holder.txtNumber.setTypeface(roboto);

                // This listener replaces the one from any earlier bind of the holder. It captures
                // this bind's Row and position.
                holder.linerVire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        CourceName = mDataset.get(position);

                        // The name is taken again from the captured Row, because the shared
                        // courceName field may hold a later row by the time of the tap.
                        String[] FieldSplit = Row.split("-");
                        courceName = FieldSplit[0].toString();

                        // The chosen name is stored under "course_name" before the activity
                        // starts, so it is saved before the next screen opens.
                        SharedPrefs.savePrefValue("course_name", courceName);
                        Intent i = new Intent(getActivity(), NPSubjectDetailsActivity.class);
                        i.putExtra("CourceNameSplit", courceName);
                        // The image, description and Free extras are sent as empty strings.
                        i.putExtra("CourceImage", "");
                        i.putExtra("courceDes", "");
                        i.putExtra("Free", "");

                        startActivity(i);
                        getActivity().overridePendingTransition(
                                R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                });
            } catch (Exception e) {
                // A binding exception is only logged, so the holder keeps its previous content.
                e.printStackTrace();
            }
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataset.size();
        }

        @Override
        public void onClick(View v) {
        }
    }
}
