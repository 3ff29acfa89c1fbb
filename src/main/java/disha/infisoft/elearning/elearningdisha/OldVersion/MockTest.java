/*
 * Shows the tests available for the user's stored course and opens a selected one in TestActivity.
 * onCreate reads TestType from the launching intent, reads the course name and IMEI setting from
 * default SharedPreferences, and wires the back button. Each onResume re-reads the course name
 * and, when a connection is available, starts AsyncTaskRunner. That task sends Imei and CNAme to
 * the GetCourseDet1 SOAP operation off the main thread, splits the comma-separated reply into rows
 * and hands them to MyAdapter1. The adapter shows the text before the first "-" of each row and
 * starts TestActivity with that text when the row is tapped.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import disha.infisoft.elearning.elearningdisha.ComanPackActivity.TestActivity;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralMethod;
import disha.infisoft.elearning.elearningdisha.R;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;

import java.io.IOException;
import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class MockTest extends AppCompatActivity {

    private TextView txtCount1, txtCount2, txtCont22, txtCont2, txtCount3;

    private Toolbar toolbar;

    private SharedPreferences setting;
    private SharedPreferences.Editor editor;

    /**
     * State shared by the activity, the task and the adapter. CourceName is written in three
     * places: onCreate, onResume (both from preferences) and the row click handler (the tapped
     * row).
     */
    private String UserId, IMEI, strCount1, strCount2, TestType,
            strCount3, strCount4, strCount5, CourceName, DemoIMEI, USerCourceName, CourceTitle,
            CourceMin, MyImage, CourceImageSplit, UserIdLogin, UserPassword,
            CourceName1, CourceName2, CourceName3, CourceName4, CourceName5;
    private Button btnback;

    private ProgressDialog progress;

    private TextView txtName, txtCourceName;
    private Intent i;
    private Typeface roboto;

    private String CourceNameSplit;

    private ArrayList<String> RowList, RowList1;
    private RecyclerView mRecyclerView;
    private MyAdapter1 mAdapter;
    private LinearLayoutManager mLayoutManager;
    String Url = "https://elearning.example/eappimage/";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cource_question1);

        // TestType is only passed on unchanged to TestActivity with each tapped row, so it is null
        // there whenever this activity was started without the extra.
        i = getIntent();
        TestType = i.getStringExtra("TestType");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        UserId = setting.getString("UserId", "3594607109");
        CourceName = setting.getString("USerCourceName", "");
        UserIdLogin = setting.getString("UserId", "");
        UserPassword = setting.getString("UserPassword", "");

        txtCourceName = (TextView) findViewById(R.id.txtCourceName);
        txtCourceName.setText(CourceName);

        DemoIMEI = setting.getString("IMEI", "");
        // A stored IMEI of exactly "1" is sent as the Imei parameter as it is. Any other value,
        // including the empty default, makes the device ID be read instead.
        if (!DemoIMEI.equals("1")) {

            IMEI = GeneralClass.getDeviceId(this);
        } else {
            IMEI = DemoIMEI;
        }
        // init looks its views up in the layout inflated by setContentView above, so it has to run
        // after that call.
        init();

        btnback = (Button) findViewById(R.id.btnback);
        // The back button and onBackPressed both start a new HomeGride and finish this screen, so
        // going back never returns to a previous screen on the stack.
        btnback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent(MockTest.this, HomeGride.class);
                startActivity(i);
                finish();
            }
        });
    }

    @Override
    public void onResume() {

        super.onResume();

        // The row click handler overwrites CourceName with the tapped row. Re-reading the stored
        // name here means the request made after returning from TestActivity still sends the
        // stored course name and not that row.
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        CourceName = setting.getString("USerCourceName", "");

        // When there is no connection only a toast is shown, and any list built on an earlier
        // resume stays on screen.
        if (GeneralMethod.isConnected(this)) {
            new AsyncTaskRunner().execute();
        } else {
            Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {

        startActivity(new Intent(MockTest.this, HomeGride.class));
        finish();
    }


    private void init() {

        txtCount1 = (TextView) findViewById(R.id.txtCount1);
        txtCount2 = (TextView) findViewById(R.id.txtCount2);
        txtCont22 = (TextView) findViewById(R.id.txtCont22);
        txtCont2 = (TextView) findViewById(R.id.txtCont2);
        txtCount3 = (TextView) findViewById(R.id.txtCount3);

    }

    /**
     * A new instance is created on each onResume. onPreExecute and onPostExecute run on the main
     * thread around doInBackground, which makes the blocking SOAP call on a worker thread.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        /**
         * Starts as null on each new task instance and stays null if the call fails before a reply
         * body arrives.
         */
        private String resp;

        public final String SOAP_ACTION = "http://tempuri.org/GetCourseDet1";
        public final String OPERATION_NAME = "GetCourseDet1";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(MockTest.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // With a spinner that cannot be cancelled, the screen is blocked until onPostExecute
            // dismisses it.
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Create Request
            try {
                SoapObject Request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo IMEIPI = new PropertyInfo();
                IMEIPI.setName("Imei");
                IMEIPI.setValue(IMEI);
                IMEIPI.setType(String.class);
                Request.addProperty(IMEIPI);

                PropertyInfo CNamePI = new PropertyInfo();
                CNamePI.setName("CNAme");
                CNamePI.setValue(CourceName);
                CNamePI.setType(String.class);
                Request.addProperty(CNamePI);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

                // Turns on ksoap2's .NET mode, which is used with .asmx services like the address
                // above.
                envelope.dotNet = true;
                envelope.bodyOut = Request;
                HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    publishProgress(Request.toString());
                    // IOException and XmlPullParserException are caught here and not passed to the
                    // outer catch. envelope.bodyIn then stays null and doInBackground returns
                    // null.
                    httpTransportSE.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (envelope.bodyIn != null) {
                    // The reply's first property is read as a SoapPrimitive. If the cast or the
                    // lookup throws, the outer catch returns the exception's message as the
                    // result.
                    SoapObject ic = (SoapObject) envelope.bodyIn;
                    SoapPrimitive j = (SoapPrimitive) ic.getProperty(0);
                    resp = j.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
            }
            return resp;

        }

        @Override
        protected void onProgressUpdate(String... strings) {
        }

        @Override
        protected void onPostExecute(String s) {

            try {
                // The spinner is dismissed before the reply is looked at, so it goes away whatever
                // the result is.
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }

                if (s == null) {
                    Toast.makeText(MockTest.this, "Unable to load tests. Please try again.", Toast.LENGTH_SHORT).show();
                }

                try {
                    // A reply of exactly two single quotes is taken to mean there are no rows. The
                    // recycler view is then left as it was.
                    if (!s.equals("''")) {
                        RowList = new ArrayList<>();
                        // For example, "Mock A-30,Mock B-45" becomes the two rows "Mock A-30" and
                        // "Mock B-45". String.split drops trailing empty entries, so a trailing
                        // comma adds no blank row.
                        String[] values = s.split(",");
                        String es = values[0].toString();
                        Integer len = values.length;
                        RowList.clear();
                        for (int i = 0; i < len; i++) {
                            RowList.add(values[i]);
                        }
                        // A new layout manager and adapter are set on each successful reply, so
                        // the list always shows the latest response and not a merge with earlier
                        // ones.
                        mRecyclerView = (RecyclerView) MockTest.this.findViewById(R.id.my_recycler_view);

                        mRecyclerView.setHasFixedSize(false);
                        mRecyclerView.setNestedScrollingEnabled(true);
                        mLayoutManager = new LinearLayoutManager(MockTest.this);
                        mRecyclerView.setLayoutManager(mLayoutManager);

                        mAdapter = new MyAdapter1(RowList);
                        mRecyclerView.setAdapter(mAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Binds each reply row to a list_question_cource1 item. The list it is given is used as it is,
     * not copied.
     */
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {

        ArrayList<String> mDataset;

        public MyAdapter1(ArrayList<String> myDataset) {
            mDataset = myDataset;
        }

        /**
         * Click handlers capture the position at bind time. notifyItemRangeChanged makes every row
         * after the removed one rebind, so each row captures its new index.
         */
        public void remove(int pos) {

            mDataset.remove(pos);
            notifyItemRemoved(pos);
            notifyItemRangeChanged(pos, mDataset.size());

        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView txtNumber;
            private final TextView txtDetails, txtMin;
            private LinearLayout linerVire;
            private View imgViewRemoveIcon;
            private ImageView ImageViewCource;

            public ViewHolder(View itemView) {
                super(itemView);
                txtNumber = (TextView) itemView.findViewById(R.id.txtCource);
                txtMin = (TextView) itemView.findViewById(R.id.txtMin);
                txtDetails = (TextView) itemView.findViewById(R.id.txtDetails);
                linerVire = (LinearLayout) itemView.findViewById(R.id.linerVire);
                ImageViewCource = (ImageView) itemView.findViewById(R.id.ImageViewCource);

            }

            @Override
            public void onClick(View view) {

                if (view.equals(imgViewRemoveIcon)) {

                    remove(getPosition());

                }

            }
        }

        @Override
        public MyAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_question_cource1, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {
                // Only the part before the first "-" is shown. "Mock A-30" displays "Mock A", and
                // a row with no "-" is shown whole.
                String str = mDataset.get(position);
                String[] values = str.split("-");
                CourceNameSplit = values[0].toString();

                holder.txtNumber.setText(CourceNameSplit);

                // The font is loaded from assets again on every bind and stored in the shared
                // roboto field.
                roboto = Typeface.createFromAsset(MockTest.this.getAssets(), "font/micross.ttf");
                holder.txtNumber.setTypeface(roboto);

                holder.linerVire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The row is looked up through the position captured when it was bound.
                        // The full row string goes into the activity-wide CourceName, which
                        // onResume later resets from preferences.
                        CourceName = mDataset.get(position);
                        String[] values = CourceName.split("-");
                        CourceName1 = values[0].toString();

                        // This activity is not finished here, so going back from TestActivity
                        // lands here again and onResume reloads the list.
                        Intent intent = new Intent(MockTest.this, TestActivity.class);
                        intent.putExtra("CourceNameSplit", CourceName1);
                        intent.putExtra("TestType", TestType);
                        startActivity(intent);
                        overridePendingTransition(R.animator.animation, R.animator.animation1);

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
}
