/*
 * Shows a list of course names fetched from a SOAP service and opens a description screen for the
 * tapped one. Each onResume starts an AsyncTaskRunner that sends the myQb request on a background
 * thread and hands the raw reply string to onPostExecute. There it is split on commas into
 * RowList, wrapped in a fresh MyAdapter1 and set on the RecyclerView. The swipe layout is turned
 * on in init, which runs from onCreate before the first onResume. Every reply path in
 * onPostExecute that reaches its branches turns the spinner off again. Tapping a row stores the
 * name in SharedPrefs and starts NPDescActivity with that name as an extra.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.NPDescActivity;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralMethod;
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

/**
 * Screen that lists course names returned by the myQb SOAP call. Tapping a row saves that name and
 * opens NPDescActivity.
 */
public class QuestionView extends AppCompatActivity {
    private MyAdapter1 mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Rebuilt from scratch on every successful load, so rows from an earlier reply never carry
     * over.
     */
    private ArrayList<String> RowList;
    private LinearLayoutManager mLayoutManager;
    private Typeface roboto;
    private Intent intent;
    private ImageView btnback;
    /**
     * CourceName starts as the "SelectCourceName" intent extra and is overwritten with the row
     * text whenever a row is tapped.
     */
    private String CourceName, USerCourceName;
    private SharedPreferences setting;
    private TelephonyManager telephonyManager;
    private String IMEI, UserId;
    /**
     * Used only as a busy indicator: it is set refreshing in init and cleared in onPostExecute or
     * by a pull.
     */
    SwipeRefreshLayout mSwipeRefreshLayout;
    String Url = "https://elearning.example/eappimage/";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralClass.FullScreen(this);
        setContentView(R.layout.cource_question);
        intent=getIntent();
        CourceName=intent.getStringExtra("SelectCourceName");
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        UserId = setting.getString("UserId", "");
        USerCourceName = setting.getString("USerCourceName", "");
        // init must run here, before onResume fires the request, because onPostExecute calls
        // setRefreshing on the swipe layout that init looks up.
        init();
        btnback=findViewById(R.id.image_back);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnBack();

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched in onResume, not onCreate, so it reloads every time the screen comes
        // back, for example on return from NPDescActivity.
        if (GeneralMethod.isConnected(QuestionView.this)) {
            // A new task object is created each time because an AsyncTask instance can be executed
            // only once.
            new QuestionView.AsyncTaskRunner().execute();
        } else {
            GeneralClass.sweetAlertDialogWarning(QuestionView.this, "Ooops!!!", "No Internet Connection found Check your ");
        }
    }

    /**
     * Finishing first and then overriding the transition makes the closing screen slide out to the
     * right instead of using the default animation.
     */
    private void btnBack() {
        finish();
        overridePendingTransition(R.anim.slide_from_left,R.anim.slide_to_right);
    }
    @Override
    public void onBackPressed() {
        btnBack();
    }
    private void init() {
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        // The spinner is switched on before any data arrives and stays on until onPostExecute
        // reaches one of its branches.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A pull gesture only clears the spinner and issues no request; the list
                        // is refetched only when onResume runs.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
        );

    }
    /**
     * Binds one plain course-name string per row; the list it holds is the same RowList instance
     * built in onPostExecute.
     */
    private class MyAdapter1
            extends RecyclerView.Adapter<MyAdapter1.ViewHolder>
            implements View.OnClickListener {
        ArrayList<String> mDataset;


        public MyAdapter1(ArrayList<String> myDataset) {
            mDataset = myDataset;
        }

        /**
         * Notifying the range after the removed index makes later rows rebind, so their click
         * handlers read the shifted positions.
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
                    .inflate(R.layout.list_question_cource, parent, false);
            QuestionView.MyAdapter1.ViewHolder vh = new QuestionView.MyAdapter1.ViewHolder(v);
            return vh;
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public void onBindViewHolder(final QuestionView.MyAdapter1.ViewHolder holder, final int position) {
            // The row text is the reply segment exactly as split, with no trimming, so spaces
            // around commas stay visible.
            String data = mDataset.get(position);
            holder.txtNumber.setText(data);
            roboto = Typeface.createFromAsset(getAssets(), "font/micross.ttf");
            holder.txtNumber.setTypeface(roboto);
            holder.linerVire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The name is read back from the dataset by the position captured when the row
                    // was bound.
                    CourceName = mDataset.get(position);
                    // Stored under "course_name" so screens opened later can read the selected
                    // course without the intent.
                    SharedPrefs.savePrefValue("course_name",CourceName);
                    Intent intent = new Intent(QuestionView.this, NPDescActivity.class);
                    intent.putExtra("CourceNameSplit", CourceName);
                    intent.putExtra("MockFlag", "");
                    startActivity(intent);
                    overridePendingTransition(R.animator.animation, R.animator.animation1);
                }
            });

        }

        @Override
        public int getItemCount() {
            return mDataset.size();
        }

    }


    /**
     * Performs one myQb SOAP 1.1 call off the main thread and returns the first property of the
     * response body as text, or an exception message, or null.
     */
    private class AsyncTaskRunner
            extends AsyncTask<String, String, String> {
        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/myQb";
        public final String OPERATION_NAME = "myQb";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";


        @Override
        protected String doInBackground(String... params) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo unameProp = new PropertyInfo();
                unameProp.setName("Imei");
                // The Imei parameter is always the literal "1" here; no device id or stored value
                // is sent.
                unameProp.setValue("1");
                unameProp.setType(String.class);
                request.addProperty(unameProp);

                SoapSerializationEnvelope envelope =
                        new SoapSerializationEnvelope(SoapEnvelope.VER11);

                // The dotNet flag makes ksoap2 write the request in the form an ASP.NET .asmx
                // service expects.
                envelope.dotNet = true;
                envelope.bodyOut = request;
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    publishProgress(request.toString());
                    // Network and XML parse errors are printed and swallowed here. bodyIn then
                    // stays null on this fresh envelope, resp stays null and onPostExecute shows
                    // the load warning.
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (envelope.bodyIn != null) {
                    // For a reply such as "Maths,Physics" this yields that whole string; splitting
                    // into rows happens later, on the main thread.
                    resp = ((SoapPrimitive) ((SoapObject) envelope.bodyIn).getProperty(0)).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception's message becomes the result string, which is what the SoapFault
                // text comparison in onPostExecute matches against.
                resp = e.getMessage();
            }
            return resp;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // Depends on the exact ClassCastException text produced by the runtime for a
                // SoapFault response. A null result stops the spinner and shows a warning.
                if (result == null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    GeneralClass.sweetAlertDialogWarning(QuestionView.this, "Ooops!!!", "Could not load the list. Please try again.");
                    return;
                }
                if (!result.equals("org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject")) {
                    // A reply of two single quotes means no rows. The list is left unset, the
                    // spinner stops and a message is shown.
                    if (!result.equals("''")) {
                        RowList = new ArrayList<String>();
                        String str = result;
                        // "Maths,Physics" gives two rows. String.split drops trailing empty
                        // pieces, so "A,B," also gives two, while "A,,B" keeps an empty middle
                        // row.
                        String[] strArray = str.split(",");
                        strArray[0].toString();
                        Integer aData = strArray.length;
                        RowList.clear();
                        for (int i = 0; i < aData; i++) {
                            RowList.add(strArray[i]);
                        }
                        // The layout manager and adapter are recreated on every load, so each
                        // reply replaces the displayed list instead of appending to it.
                        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
                        mRecyclerView.setHasFixedSize(false);
                        mRecyclerView.setNestedScrollingEnabled(true);
                        mLayoutManager = new LinearLayoutManager(QuestionView.this);
                        mSwipeRefreshLayout.setRefreshing(false);
                        mRecyclerView.setLayoutManager(mLayoutManager);
                        mAdapter = new QuestionView.MyAdapter1(RowList);
                        mRecyclerView.setAdapter(mAdapter);
                    } else {
                        mSwipeRefreshLayout.setRefreshing(false);
                        GeneralClass.sweetAlertDialogWarning(QuestionView.this, "No records found", "There are no courses to show.");
                    }
                } else {
                    // Reached when the result is exactly the cast-failure message, meaning the
                    // service answered with a fault instead of data.
                    mSwipeRefreshLayout.setRefreshing(false);
                    GeneralClass.sweetAlertDialogWarning(QuestionView.this, "No records found", "There was no record based on the details you entered.Please contact the system,administrator.");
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
