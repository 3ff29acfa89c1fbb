/*
 * Shows the details of courses for the course name saved in preferences and opens the
 * question-bank test for the tapped entry. onCreate reads preferences, picks the IMEI to send and
 * binds the header views. Each onResume rereads the course name and starts an AsyncTaskRunner.
 * That task shows a blocking progress dialog, sends GetCourseDet with the IMEI and course name,
 * and passes the reply string to onPostExecute. There it is split on commas into rows, and each
 * row is split on hyphens by MyAdapter1 into name, image file, count and title. Tapping a row
 * starts TestActivity with the row's name part and the TestType "QuestionBank".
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

import com.squareup.picasso.Picasso;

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

/**
 * Screen that lists course details from GetCourseDet for the course stored in preferences. Tapping
 * a row opens TestActivity on its question-bank page.
 */
public class QuestionView1
        extends AppCompatActivity {
    private MyAdapter1 mAdapter;
    private RecyclerView mRecyclerView;
    private ArrayList<String> RowList;
    private LinearLayoutManager mLayoutManager;
    private Typeface roboto;
    private Intent intent;
    private Button btnback;
    private String CourceName, USerCourceName, UserId, TestType;
    private SharedPreferences setting;
    private String IMEI, DemoIMEI;
    private Toolbar toolbar;
    private TextView txtName, txtCount3, txtCount2, txtCount1, txtCourceName, txtCont2, txtCont22;
    private ProgressDialog progress;
    /**
     * The split fields below are shared by all rows and overwritten on each bind or tap, so they
     * hold only the values of the row handled last.
     */
    private String CourceNameSplit, strCount1, strCount2, strCount3, strCount4, strCount5, UserIdLogin, UserPassword, CourceName1, CourceName2, CourceName3, CourceName4, CourceName5, CourceImageSplit, CourceMin,
            CourceTitle, MyImage;
    private ArrayList<String> RowList1;
    /**
     * Base address for course images; the image file name from each row is appended to it.
     */
    String Url = "https://elearning.example/eappimage/";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cource_question1);
        intent = getIntent();
        TestType = intent.getStringExtra("TestType");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        UserId = setting.getString("UserId", "0123456789");
        // CourceName is both the header text and the CNAme value sent with the request.
        CourceName = setting.getString("USerCourceName", "");
        UserIdLogin = setting.getString("UserId", "");
        UserPassword = setting.getString("UserPassword", "");

        txtCourceName = findViewById(R.id.txtCourceName);
        txtCourceName.setText(CourceName);
        DemoIMEI = setting.getString("IMEI", "");
        // When the stored IMEI preference is "1", that value is sent as-is. Otherwise the device
        // id is read.
        if (!DemoIMEI.equals("1")) {
            // The device id comes from GeneralClass and is read once here, so it stays the same
            // for every request this screen makes.
            IMEI = GeneralClass.getDeviceId(this);
        } else {
            IMEI = DemoIMEI;
        }

        init();
        btnback = findViewById(R.id.btnback);
        // Both this button and onBackPressed open HomeGride and finish. Back therefore
        // always goes there, not to the previous screen.
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QuestionView1.this, HomeGride.class);
                startActivity(intent);
                finish();

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The course name is reread before each fetch. This picks up changes made on other screens
        // and restores the value after a row tap has overwritten CourceName with the row text.
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        CourceName = setting.getString("USerCourceName", "");
        if (GeneralMethod.isConnected(QuestionView1.this)) {
            // A fresh task per resume, since an AsyncTask instance can run only once.
            new QuestionView1.AsyncTaskRunner().execute();
        } else {
            Toast.makeText(QuestionView1.this, "No internet connection!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(QuestionView1.this, HomeGride.class);
        startActivity(intent);
        finish();
    }

    private void init() {
        txtCount1 = (TextView) findViewById(R.id.txtCount1);
        txtCount2 = (TextView) findViewById(R.id.txtCount2);
        txtCont22 = (TextView) findViewById(R.id.txtCont22);
        txtCont2 = (TextView) findViewById(R.id.txtCont2);
        txtCount3 = (TextView) findViewById(R.id.txtCount3);
    }


    private class MyAdapter1
            extends RecyclerView.Adapter<MyAdapter1.ViewHolder>
            implements View.OnClickListener {
        ArrayList<String> mDataset;

        public MyAdapter1(ArrayList<String> myDataset) {
            mDataset = myDataset;
        }

        /**
         * Notifying the range after the removed index makes later rows rebind with their new
         * positions.
         */
        public void remove(int position) {
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());
        }

        public class ViewHolder
                extends RecyclerView.ViewHolder
                implements View.OnClickListener {

            public TextView txtNumber;
            private LinearLayout linerVire;
            private final TextView txtMin;
            private final TextView txtDetails;
            private ImageView ImageViewCource;
            private View imgViewRemoveIcon;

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
                    remove(getPosition());
                }
            }
        }

        @Override
        public MyAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_question_cource1, parent, false);
            QuestionView1.MyAdapter1.ViewHolder vh = new QuestionView1.MyAdapter1.ViewHolder(v);
            return vh;
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public void onBindViewHolder(final QuestionView1.MyAdapter1.ViewHolder holder, final int position) {
            try {
                // A row must have at least four hyphen-separated parts, such as
                // "Alpha-a.png-12-Intro". That gives name "Alpha", image "a.png", "COURSES-12" and
                // details "Intro". With fewer parts the exception skips every setter and the click
                // listener, and a hyphen inside a value shifts all later fields.
                String data = mDataset.get(position);
                final String[] strArray = data.split("-");
                CourceNameSplit = strArray[0].toString();
                CourceImageSplit = strArray[1].toString();
                CourceMin = strArray[2].toString();
                CourceTitle = strArray[3].toString();

                holder.txtNumber.setText(CourceNameSplit);
                holder.txtMin.setText("COURSES-" + CourceMin);
                holder.txtDetails.setText(CourceTitle);
                MyImage = Url + CourceImageSplit;

                // Picasso loads the image asynchronously into the row's ImageView, so the row
                // shows before the picture arrives.
                Picasso.with(QuestionView1.this)
                        .load(MyImage).into(holder.ImageViewCource);
                roboto = Typeface.createFromAsset(getAssets(), "font/micross.ttf");
                holder.txtNumber.setTypeface(roboto);

                // The listener is attached only after all four parts parsed, so the second split
                // in onClick always finds at least two parts for the same row.
                holder.linerVire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CourceName = mDataset.get(position);
                        String[] strArray2 = CourceName.split("-");
                        CourceName1 = strArray2[0].toString();
                        CourceName2 = strArray2[1].toString();

                        Intent intent = new Intent(QuestionView1.this, TestActivity.class);
                        // Only the first hyphen part, the course name, is passed on, and the test
                        // type is fixed to the question bank.
                        intent.putExtra("CourceNameSplit", CourceName1);
                        intent.putExtra("TestType", "QuestionBank");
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

    }


    private class AsyncTaskRunner
            extends AsyncTask<String, String, String> {
        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/GetCourseDet";
        public final String OPERATION_NAME = "GetCourseDet";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";


        @Override
        protected String doInBackground(String... params) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                // The Imei parameter carries either the stored "1" or the device id chosen in
                // onCreate.
                PropertyInfo pi1 = new PropertyInfo();
                pi1.setName("Imei");
                pi1.setValue(IMEI);
                pi1.setType(String.class);
                request.addProperty(pi1);

                // The parameter name "CNAme" must match the service's spelling exactly, since SOAP
                // parameters are matched by name.
                PropertyInfo pi2 = new PropertyInfo();
                pi2.setName("CNAme");
                pi2.setValue(CourceName);
                pi2.setType(String.class);
                request.addProperty(pi2);

                SoapSerializationEnvelope envelope =
                        new SoapSerializationEnvelope(SoapEnvelope.VER11);

                envelope.dotNet = true;
                envelope.bodyOut = request;
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    publishProgress(request.toString());
                    // Network and XML parse errors are printed and swallowed. bodyIn then stays
                    // null on this fresh envelope and the task returns null.
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (envelope.bodyIn != null) {
                    // A SoapFault response makes this cast throw. The caught exception then leaves
                    // the result null.
                    resp = ((SoapPrimitive) ((SoapObject) envelope.bodyIn).getProperty(0)).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Every failure, including the cast failure on a fault reply, collapses to null,
                // which onPostExecute reports with a toast.
                resp = null;
            }
            return resp;
        }

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(QuestionView1.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
            // dismisses it.
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // The dialog is dismissed before the null check, so it closes on every result,
                // including failures.
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                if (result == null) {
                    Toast.makeText(QuestionView1.this, "Unable to load courses. Please try again.", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // A reply of two single quotes means no rows. Nothing is changed and no
                    // message is shown, so any list set by an earlier load stays on screen.
                    if (!result.equals("''")) {
                        RowList = new ArrayList<String>();
                        String str = result;
                        // Rows are separated by commas and parts within a row by hyphens. For
                        // example, "A-a.png-3-X,B-b.png-5-Y" gives two rows of four parts each.
                        String[] strArray = str.split(",");
                        strArray[0].toString();
                        Integer aData = strArray.length;
                        RowList.clear();
                        for (int i = 0; i < aData; i++) {
                            RowList.add(strArray[i]);
                        }
                        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
                        mRecyclerView.setHasFixedSize(false);
                        mRecyclerView.setNestedScrollingEnabled(true);
                        mLayoutManager = new LinearLayoutManager(QuestionView1.this);
                        mRecyclerView.setLayoutManager(mLayoutManager);
                        // A new adapter is set on each successful load, replacing whatever list
                        // was shown before.
                        mAdapter = new QuestionView1.MyAdapter1(RowList);
                        mRecyclerView.setAdapter(mAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onProgressUpdate(String... text) {

        }
    }
}
