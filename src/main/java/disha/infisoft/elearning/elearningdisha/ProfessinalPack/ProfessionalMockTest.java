/*
 * Fetches a list of mock tests from a SOAP web service and shows it as a tappable list.
 * onCreateView reads the saved course name and the device id, then init sets up the RecyclerView
 * and SubJect starts AsyncTaskRunner if the device is online. The runner sends both values to the
 * GetExamQuesDet operation and gets back one string. onPostExecute splits that string on commas
 * into rows and gives them to MyAdapter1. Each row shows the text before its first '-', and
 * tapping a row opens ProfessionalDescActivity in mock-test mode.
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class ProfessionalMockTest extends Fragment {
    String Url = "https://school.example/eappimage/";

    private View rootView;
    /**
     * Of these fields, USerCourceName, IMEIUser and UserId are set once in onCreateView, and the
     * adapter overwrites courceName and CourceName each time it binds a row or handles a tap.
     */
    private String courceName, courceDes, courceMin, courImageName, CourceName,
            USerCourceName, IMEIUser, UserId, CoureceId, CoureceVideoLink, MyImage;
    /**
     * This list is rebuilt on each reply that holds data and is handed to the adapter by
     * reference, so a removal in the adapter also changes this list.
     */
    private ArrayList<String> RowList;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private MyAdapter1 mAdapter;
    private Typeface roboto;
    /**
     * A new dialog is created for each load in onPreExecute, and onPostExecute dismisses it.
     */
    private ProgressDialog progress;
    private SharedPreferences setting;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.d("onCreateView", "onCreateView");
        this.rootView = inflater.inflate(R.layout.fragment_subscribe_list, container, false);

                // Missing keys read as empty strings, so the request is then sent with an empty
                // course name rather than failing here.
                setting = PreferenceManager.getDefaultSharedPreferences(getActivity());
                UserId = setting.getString("CustomerId", "");

                USerCourceName = setting.getString("USerCourceName", "");
                IMEIUser = GeneralClass.getDeviceId(getActivity());

        // init reads views from rootView, so it must run after the inflate above.
        init();

        return rootView;
    }

    private void init() {

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setNestedScrollingEnabled(true);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        SubJect();
    }

    // loads the mock test list when online
    private void SubJect() {
        // When offline, only a toast appears and the list stays empty. Nothing in this fragment
        // retries later, because onResume does no loading.
        if (GeneralClass.isConnected(getActivity())) {
            new AsyncTaskRunner().execute();
        } else {
            Toast.makeText(getActivity(), "No internet connection!", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A new runner is created for each load, since an AsyncTask instance can only be executed
     * once. Its background result is handed to onPostExecute on the UI thread.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        /**
         * This field starts null in each new runner, so a call that sets nothing returns null.
         */
        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/GetExamQuesDet";
        public final String OPERATION_NAME = "GetExamQuesDet";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://school.example/service.asmx";

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Because the dialog cannot be cancelled, it blocks the screen until onPostExecute
            // dismisses it.
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {

                // Create request

                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo propInfo = new PropertyInfo();
                // The property names are sent exactly as written, including their case.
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
                // This turns on ksoap2's .NET-style encoding for the request and response.
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);

                // Create HTTP call object
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    // Invole web service
                    publishProgress(request.toString());
                    // The call fills envelope.bodyIn. Transport and parse errors are only logged
                    // here, so bodyIn stays null and resp stays null.
                    androidHttpTransport.call(SOAP_ACTION, envelope);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                // Get the response
                if (envelope.bodyIn != null) {
                    SoapObject response = (SoapObject) envelope.bodyIn;
                    // Only the first property of the response body is read, and its string form is
                    // the whole result. If that property is not a primitive, the cast throws
                    // ClassCastException, which the catch below handles.
                    resp = ((SoapPrimitive) response.getProperty(0)).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Only a ClassCastException passes its message on as the result; onPostExecute
                // compares that message with the fault text. Every other exception yields null.
                resp = (e instanceof ClassCastException) ? e.getMessage() : null;

            }

            return resp;
        }

        @Override
        protected void onProgressUpdate(String... text) {

        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is dismissed before any branch runs, so the early return below still
            // clears it.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            // A null result (the call failed) shows a message, and any list shown earlier stays in
            // place.
            if (result == null) {
                Toast.makeText(getActivity(), "Unable to load mock tests. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // When the service answers with a fault, bodyIn holds a SoapFault and the cast in
                // doInBackground throws. Its message becomes the result, so this compares against
                // that exact text. Other exceptions arrive as null above, so other text goes on to
                // be split into rows.
                if (!result.equals("org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject")) {

                    // A reply of exactly two single quotes means there is no data, and the current
                    // list stays as it is.
                    if (!result.equals("''")) {

                        RowList = new ArrayList<>();
                        // For example, "Maths-10,Physics-20," splits into "Maths-10" and
                        // "Physics-20", because split drops trailing empty strings. An empty reply
                        // gives a single empty row.
                        String[] RowSplit = result.split(",");
                        String courcename = RowSplit[0].toString();

                        Integer Length = RowSplit.length;
                        RowList.clear();
                        for (int i = 0; i < Length; i++) {
                            RowList.add(RowSplit[i]);
                        }


                        // A fresh adapter replaces any earlier one, so each load shows only the
                        // latest rows.
                        mAdapter = new MyAdapter1(RowList);
                        mRecyclerView.setAdapter(mAdapter);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each row in the dataset is one raw comma-separated entry from the reply. Only the text
     * before its first '-' is displayed and passed on.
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
            // Rows after the removed one are rebound so that the position each click listener
            // captured matches the row's new index.
            notifyItemRangeChanged(position, mDataset.size());
        }

        // Provide a suitable constructor (depends on the kind of dataset)
        public MyAdapter1(ArrayList<String> myDataset) {
            // The list is kept by reference and not copied.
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
                // A row with no '-' shows whole. A row that starts with '-' has an empty first
                // field, so it shows blank.
                String[] FieldSplit = Row.split("-");
                courceName = FieldSplit[0].toString();
                holder.txtNumber.setText(courceName);
                // The font is loaded from assets again on each bind.
                roboto = Typeface.createFromAsset(
                        getActivity().getAssets(),
                        "font/micross.ttf");
                holder.txtNumber.setTypeface(roboto);

                // Setting this listener on each bind replaces the previous one. The listener
                // captures the Row and position of this bind.
                holder.linerVire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        CourceName = mDataset.get(position);

                        // The name is taken again from the captured Row, because the shared
                        // courceName field may by now hold the last row bound.
                        String[] FieldSplit = Row.split("-");
                        courceName = FieldSplit[0].toString();

                        Intent i = new Intent(getActivity(), ProfessionalDescActivity.class);
                        i.putExtra("CourceNameSplit", courceName);
                        // MockFlag tells ProfessionalDescActivity that it was opened from the
                        // mock-test list.
                        i.putExtra("MockFlag", "MockTest");

                        startActivity(i);
                        getActivity().overridePendingTransition(
                                R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                });
            } catch (Exception e) {
                // Any exception while binding is only logged, so the holder keeps whatever it
                // showed before.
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
