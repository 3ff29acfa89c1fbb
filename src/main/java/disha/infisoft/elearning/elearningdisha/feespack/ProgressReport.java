/*
 * Shows a learner's progress report built from three SOAP calls that all send the same app code
 * read from shared preferences. init binds four summary labels and two RecyclerViews, then starts
 * the marks-status, subject-wise marks and pending-exam tasks in that order, each only when a
 * connection is reported. The marks-status task owns the spinner and fills the labels from one
 * hyphen-separated reply. The other two tasks turn comma-separated replies into rows, which
 * MyAdapter1 splits into two columns. RowList and mAdapter are reassigned by both list tasks,
 * while each RecyclerView keeps the adapter it was last given.
 */
package disha.infisoft.elearning.elearningdisha.feespack;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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

public class ProgressReport extends AppCompatActivity {

    /**
     * Each list task builds a new list and stores it here. The field holds the rows of whichever
     * list task finished last, while each RecyclerView's adapter keeps its own list.
     */
    private ArrayList<String> RowList;
    /**
     * mRecyclerView shows subject-wise marks and myPendingList shows pending exams; each gets its
     * own MyAdapter1.
     */
    private RecyclerView mRecyclerView,myPendingList;
    /**
     * After init this holds only the second layout manager; the first one stays attached to
     * mRecyclerView.
     */
    private LinearLayoutManager mLayoutManager;
    private MyAdapter1 mAdapter;

    /**
     * Reloaded from the font asset on every bind and then applied to that row's two labels.
     */
    private Typeface roboto;

    private TextView lbltotaltest,lblpersentage,lblposition,lblCourceName,lblUserName;

    private SharedPreferences setting;
    /**
     * Only the marks-status task creates, shows and dismisses this dialog. It can go away while
     * the two list calls are still running.
     */
    private ProgressDialog progress;
    private Button btnback;
    private String Username,mEAppCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralClass.FullScreen(this);
        setContentView(R.layout.progress_report);

        setting = PreferenceManager.getDefaultSharedPreferences(ProgressReport.this);
        Username = setting.getString("UserNameWebservies", "");
        // mEAppCode is sent as eAppCode by all three tasks; if the key is absent, an empty code is
        // sent.
        mEAppCode = setting.getString("UserId", "");

        // Runs after both preferences are read, since init displays Username and starts the tasks
        // that read mEAppCode.
        init();
    }

    private void init() {

        btnback=(Button) findViewById(R.id.btnback);
        lbltotaltest=(TextView) findViewById(R.id.lbltotaltest);
        lblpersentage=(TextView) findViewById(R.id.lblpersentage);
        lblposition=(TextView) findViewById(R.id.lblposition);
        lblCourceName=(TextView) findViewById(R.id.lblCourceName);
        lblUserName=(TextView) findViewById(R.id.lblUserName);

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnBack();
            }
        });

        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        myPendingList = (RecyclerView) findViewById(R.id.my_pending_list);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setNestedScrollingEnabled(true);

        // Each RecyclerView needs its own LinearLayoutManager, because one instance can be
        // attached to only one RecyclerView. Reusing the first would throw when attaching it to
        // myPendingList.
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        myPendingList.setHasFixedSize(false);
        myPendingList.setNestedScrollingEnabled(true);

        mLayoutManager = new LinearLayoutManager(this);
        myPendingList.setLayoutManager(mLayoutManager);



        lblUserName.setText(Username);

        // AsyncTask.execute uses the default serial executor, so the three calls run one after
        // another in this order. The spinner task goes first and the two list calls wait behind
        // it.
        GetMarksStatus();

        GetSubwiseMarks();
        GetPendingExam();

    }

    /**
     * Each starter checks connectivity on its own. When offline, all three show the same toast,
     * one after another.
     */
    private void GetPendingExam() {
        if (GeneralClass.isConnected(this)) {
            new GetPendingExamRunner().execute();
        } else {

            Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
        }
    }

    private void GetSubwiseMarks() {
        if (GeneralClass.isConnected(this)) {
            new GetSubwiseRunner().execute();
        } else {

            Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
        }

    }

    private void GetMarksStatus() {
        if (GeneralClass.isConnected(this)) {
            new GetMarksStatussRunner().execute();
        } else {

            Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Finishes the activity and replaces the default close transition with the slide animations.
     */
    private void btnBack() {
        ProgressReport.this.finish();

        ProgressReport.this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

    }


    @Override
    public void onBackPressed() {
        // Sends the system back key through btnBack so it plays the same animation as the
        // on-screen button.
        btnBack();
    }



    /**
     * Binds strings of the form "left-right" to list_progress_item rows. Both lists use it, each
     * through a separate instance with its own data list.
     */
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {

        /**
         * The adapter keeps a reference to the list its task built, so remove changes that same
         * list.
         */
        ArrayList<String> mDataset;

        public MyAdapter1(ArrayList<String> DataSet) {
            mDataset = DataSet;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public MyAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_progress_item, parent, false);

            return new ViewHolder(v);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // - get element from your dataset at this position
            // - replace the contents of the view with that element
            try {
                // A row without "-" shows its whole text as the subject and an empty mark.
                String[] sp = mDataset.get(position).split("-");

                // A row that is only a hyphen or is empty splits to no usable parts and throws
                // here; the catch leaves that row's labels as they were.
                holder.lblSubjectName.setText("" + sp[0].toString());
                holder.lblSubjectMark.setText(sp.length > 1 ? sp[1] : "");

                //*****************added custom font style********************//

                roboto = Typeface.createFromAsset(getAssets(), "font/micross.ttf");
                //setting the fonts to the TextViews
                holder.lblSubjectName.setTypeface(roboto);
                // The text is set before the font is loaded, so a missing asset still leaves the
                // text shown, in the default typeface.
                holder.lblSubjectMark.setTypeface(roboto);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // One row is counted per comma-separated part of the reply, including empty parts
            // between commas. For example, "A-1,,B-2" gives three rows.
            return mDataset.size();
        }

        @Override
        public void onClick(View view) {
        }

        public class ViewHolder extends RecyclerView.ViewHolder  {

            // each data item is just a string in this case
            public TextView lblSubjectName,lblSubjectMark;
            /**
             * Looks up the two labels once per inflated view, so a bind only sets text and
             * typeface.
             */
            public ViewHolder(final View v) {
                super(v);

                lblSubjectName = (TextView) v.findViewById(R.id.lblSubjectName);
                lblSubjectMark = (TextView) v.findViewById(R.id.lblSubjectMark);


            }

        }

        /**
         * Removes one row and refreshes the rows after it, so they rebind with their shifted
         * positions. An out-of-range position throws from ArrayList.remove before any
         * notification.
         */
        public void remove(int position) {
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());
        }



    }


    /**
     * Fetches the pending-exam rows for myPendingList. It has no onPreExecute, so no spinner is
     * shown for it.
     */
    private class GetPendingExamRunner extends AsyncTask<String, String, String> {

        public final String SOAP_ACTION = "http://tempuri.org/GetPendingExam";
        public final String OPERATION_NAME = "GetPendingExam";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";
        private String resp;

        @Override
        protected String doInBackground(String... params) {
            try {


                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo pi = new PropertyInfo();
                pi.setName("eAppCode");
                pi.setValue(mEAppCode);
                pi.setType(String.class);
                request.addProperty(pi);



                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                // Transport and XML errors stop here and leave bodyIn null, so the task returns
                // null and onPostExecute shows the retry toast.
                try {
                    publishProgress(request.toString());

                    androidHttpTransport.call("http://tempuri.org/GetPendingExam", envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (envelope.bodyIn != null) {

                    SoapObject response;
                    response = (SoapObject) envelope.bodyIn;
                    resp = ((SoapPrimitive) response.getProperty(0)).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
            }
            // Null unless the reply was read, or an exception carried a message.
            return resp;
        }

        @Override
        protected void onProgressUpdate(String... text) {
        }

        @Override
        protected void onPostExecute(String result) {

            try{
                // The result carries the exception message from doInBackground. The first text
                // comes from casting a SoapFault body; the second comes from a first property that
                // is an object rather than a primitive. Either way the list is left untouched and
                // nothing is shown. A null result from a failed transport call shows the retry
                // toast.
                if (result == null) {
                    Toast.makeText(ProgressReport.this, "Data is not updated , please try again", Toast.LENGTH_SHORT).show();
                } else if (result.equals("org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject") || result.equals("org.ksoap2.serialization.SoapObject cannot be cast to org.ksoap2.serialization.SoapPrimitive"))
                {
                    // service error: nothing to show
                } else {

                    // "NA" means there are no rows: the list is hidden and the same retry toast as
                    // for a failed call is shown.
                    if (result.equals("NA")) {
                        myPendingList.setVisibility(View.GONE);
                        Toast.makeText(ProgressReport.this, "Data is not updated , please try again", Toast.LENGTH_SHORT).show();
                    } else {
                        // Two single quotes leave the list, and whether it is visible, as they
                        // were.
                        if (result.equals("''")) {

                        } else {
                            // A fresh list is built on each call, so the adapter already attached
                            // to the other RecyclerView keeps its own data even though RowList
                            // and mAdapter are reassigned here.
                            RowList = new ArrayList<String>();
                            // Each comma-separated part becomes one row. For example,
                            // "Maths-2,Physics-1" gives rows "Maths-2" and "Physics-1", which the
                            // adapter shows as Maths with 2 and Physics with 1.
                            String[] sp = result.split(",");
                            // A reply made only of commas splits to an empty array, so this access
                            // throws and the catch leaves the list unchanged with no toast.
                            sp[0].toString();






                            Integer Size = sp.length;

                            RowList.clear();

                            for (int i = 0; i < Size; i++) {
                                RowList.add(sp[i]);
                            }
                            // Set visible again because an earlier "NA" reply may have hidden it.
                            myPendingList.setVisibility(View.VISIBLE);
                            // A new adapter on each reply replaces the old one, so the whole list
                            // is redrawn.
                            mAdapter = new MyAdapter1(RowList);
                            myPendingList.setAdapter(mAdapter);

                        }
                    }
                }
            } catch (Exception ex) {
                // Errors are only logged; the user sees no message.
                ex.printStackTrace();
            }


        }
    }


    /**
     * Fetches subject-wise marks for mRecyclerView, with the same request and reply handling as
     * the pending-exam task and no spinner.
     */
    private class GetSubwiseRunner extends AsyncTask<String, String, String> {

        public final String SOAP_ACTION = "http://tempuri.org/GetSubwiseMarks";
        public final String OPERATION_NAME = "GetSubwiseMarks";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";
        private String resp;

        @Override
        protected String doInBackground(String... params) {
            try {


                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo pi = new PropertyInfo();
                pi.setName("eAppCode");
                pi.setValue(mEAppCode);
                pi.setType(String.class);
                request.addProperty(pi);



                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                // As in the other tasks, a failed call leaves bodyIn null, so the result is null
                // and the retry toast is shown.
                try {
                    publishProgress(request.toString());

                    androidHttpTransport.call("http://tempuri.org/GetSubwiseMarks", envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (envelope.bodyIn != null) {

                    SoapObject response;
                    response = (SoapObject) envelope.bodyIn;
                    resp = ((SoapPrimitive) response.getProperty(0)).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
            }
            // Null unless the reply was read, or an exception carried a message.
            return resp;
        }

        @Override
        protected void onProgressUpdate(String... text) {
        }

        @Override
        protected void onPostExecute(String result) {

            try{
                // Same fault handling as the pending-exam task: either cast message leaves the
                // list untouched, and a null result shows the retry toast.
                if (result == null) {
                    Toast.makeText(ProgressReport.this, "Data is not updated , please try again", Toast.LENGTH_SHORT).show();
                } else if (result.equals("org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject") || result.equals("org.ksoap2.serialization.SoapObject cannot be cast to org.ksoap2.serialization.SoapPrimitive"))
                {
                    // service error: nothing to show
                } else {

                    // "NA" hides the marks list and shows the retry toast.
                    if (result.equals("NA")) {
                        mRecyclerView.setVisibility(View.GONE);
                        Toast.makeText(ProgressReport.this, "Data is not updated , please try again", Toast.LENGTH_SHORT).show();
                    } else {
                        if (result.equals("''")) {

                        } else {
                            RowList = new ArrayList<String>();
                            // For example, "English-78,Science-64" gives two rows: English with 78
                            // and Science with 64.
                            String[] sp = result.split(",");
                            // A reply made only of commas throws here, as in the pending-exam
                            // task, and leaves the list unchanged.
                            sp[0].toString();


                            Integer Size = sp.length;
                            RowList.clear();
                            for (int i = 0; i < Size; i++) {
                                RowList.add(sp[i]);
                            }
                            // Undoes a hide left by an earlier "NA" reply.
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mAdapter = new MyAdapter1(RowList);
                            mRecyclerView.setAdapter(mAdapter);

                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }
    }


    /**
     * Fetches the summary for the four labels; it is the only task in this class that shows the
     * spinner.
     */
    private class GetMarksStatussRunner extends AsyncTask<String, String, String> {

        public final String SOAP_ACTION = "http://tempuri.org/GetMarksStatus";
        public final String OPERATION_NAME = "GetMarksStatus";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";
        private String resp;
        @Override
        protected void onPreExecute() {
            // Created here and dismissed in this task's onPostExecute, whether or not the list
            // tasks have finished.
            progress = new ProgressDialog(ProgressReport.this);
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
                PropertyInfo pi = new PropertyInfo();
                pi.setName("eAppCode");
                pi.setValue(mEAppCode);
                pi.setType(String.class);
                request.addProperty(pi);



                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    publishProgress(request.toString());

                    // Transport failures leave bodyIn null, which reaches onPostExecute as a null
                    // result and shows the retry toast.
                    androidHttpTransport.call("http://tempuri.org/GetMarksStatus", envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (envelope.bodyIn != null) {

                    SoapObject response;
                    response = (SoapObject) envelope.bodyIn;
                    // Any cast failure's message becomes the result. Only the SoapFault message is
                    // matched in onPostExecute; any other text goes to the parsing below.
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

            // Dismissed first so the spinner goes away even when the parsing below throws.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            try{
                // A SoapFault reply, which arrives here as the cast exception's message, or a null
                // result from a failed transport call shows the retry toast.
                if (result == null || result.equals("org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject"))
                {
                    Toast.makeText(ProgressReport.this, "Data is not updated , please try again", Toast.LENGTH_SHORT).show();
                } else {

                    // Two single quotes mean there is nothing to show, so the labels keep their
                    // layout text.
                    if (result.equals("''")) {

                    } else {


                        // Fields are positional. For example, "Java-12-76.5-3" sets course Java,
                        // 12 tests, 76.5 percent and position 3. With fewer than four parts, the
                        // labels before the missing index are set and the next index throws.
                        String[] sp = result.split("-");
                        lblCourceName.setText("" + sp[0].toString());
                        lbltotaltest.setText("" + sp[1].toString());
                        lblpersentage.setText("" + sp[2].toString());
                        lblposition.setText("" + sp[3].toString());
                    }
                }
            } catch (Exception ex) {
                // Only logged; unlike the fees screen, no toast is shown.
                ex.printStackTrace();
            }


        }
    }
}
