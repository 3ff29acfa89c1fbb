/*
 * Lists the items returned by a SOAP web service for the course name saved in default shared
 * preferences, and opens a detail screen for the item the user taps. onCreate reads the course
 * name and init wires the views, the back button and pull-to-refresh, then calls SubJect, which
 * starts GetExamQuesDetTaskRunner only when a connection is reported. The task sends the device id
 * and course name, and onPostExecute turns the comma-separated reply into a de-duplicated list
 * bound to MyAdapter1. Each row shows the text before its first hyphen and passes that same text
 * to NPSubjectDetailsActivity when tapped.
 */
package disha.infisoft.elearning.elearningdisha.OnlineChallenge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

public class ClickNewProfessionalHome extends AppCompatActivity {

    private SharedPreferences setting;
    private ImageView imageBack;
    private Typeface roboto;
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Rebuilt on each successful load; the adapter keeps this same list object, so
     * MyAdapter1.remove changes it too.
     */
    private ArrayList<String> RowList;
    private RecyclerView mRecyclerView;
    private MyAdapter1 mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * courceName and CoureceVideoLink are shared by all rows: each bind and each row click
     * overwrites them, so they hold only the most recent value.
     */
    private String CoureceVideoLink, courceName, USerCourceName, courceMin, courceDes, courImageName;
    private TextView txtHead;
    private String MyImage;
    String Url = "https://elearning.example/eappimage/";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);

        setting = PreferenceManager.getDefaultSharedPreferences(ClickNewProfessionalHome.this);
        // Empty when the key was never saved; the value titles the screen and is sent to the
        // service as the CNAme parameter.
        USerCourceName = setting.getString("USerCourceName", "");

        init();
    }

    private void init() {

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setNestedScrollingEnabled(true);
        mLayoutManager = new LinearLayoutManager(ClickNewProfessionalHome.this, LinearLayoutManager.VERTICAL, false);
        mLayoutManager = new LinearLayoutManager(ClickNewProfessionalHome.this);

        mRecyclerView.setLayoutManager(mLayoutManager);

        imageBack = (ImageView) findViewById(R.id.image_back);
        txtHead = (TextView) findViewById(R.id.txtHead);
        txtHead.setText(USerCourceName);

        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnBack();
            }
        });

        // The spinner shows from the start and is cleared by the task's onPostExecute, or at once
        // by the offline branch in SubJect.
        mSwipeRefreshLayout.setRefreshing(true);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden as soon as the user pulls, so the reload runs without the
                // refresh indicator.
                mSwipeRefreshLayout.setRefreshing(false);
                SubJect();
            }
        });
        SubJect();
    }

    private void SubJect() {

        // When offline no task starts and the current list stays on screen; only the spinner is
        // cleared and a toast is shown.
        if (GeneralClass.isConnected(ClickNewProfessionalHome.this)) {
            new GetExamQuesDetTaskRunner().execute();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.makeText(ClickNewProfessionalHome.this, "No internet connection!", Toast.LENGTH_SHORT).show();
        }

    }

    private void btnBack() {
        finish();
        // Slides back the opposite way from the forward transition used when a row opens the
        // detail screen.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Same exit as the header back button, so both paths animate alike.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {

        ArrayList<String> mDataset;

        public MyAdapter1(ArrayList<String> mDataset) {
            this.mDataset = mDataset;
        }

        /**
         * notifyItemRangeChanged rebinds the rows after the removed one, so the positions their
         * click listeners captured move down by one.
         */
        public void remove(int position) {
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());
        }


        // Create new views (invoked by the layout manager)
        @Override
        public MyAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_question_cource, parent, false);
            MyAdapter1.ViewHolder vh = new ViewHolder(view);
            return vh;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(MyAdapter1.ViewHolder holder, final int position) {
            try {
                // Only the part before the first hyphen is shown, e.g. "Physics-Part 1" gives
                // "Physics"; text without a hyphen is shown whole, and a leading hyphen gives an
                // empty label.
                String[] Coureceinfo = mDataset.get(position).split("-");
                courceName = Coureceinfo[0].toString();

                holder.txtNumber.setText(courceName);

                // The font is loaded from assets again on every bind.
                roboto = Typeface.createFromAsset(getAssets(), "font/micross.ttf");
                holder.txtNumber.setTypeface(roboto);

                // The listener reads the row at the position captured in this bind, not the
                // holder's current position.
                holder.linerVire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CoureceVideoLink = mDataset.get(position);
                        String Coureceinfo[] = CoureceVideoLink.split("-");
                        courceName = Coureceinfo[0].toString();

                        // Only the name is passed on; the image, description and free-flag extras
                        // are sent as empty strings.
                        Intent intent = new Intent(ClickNewProfessionalHome.this, NPSubjectDetailsActivity.class);
                        intent.putExtra("CourceNameSplit", courceName);
                        intent.putExtra("CourceImage", "");
                        intent.putExtra("courceDes", "");
                        intent.putExtra("Free", "");
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                });

            } catch (Exception e) {
                // Any failure while binding is only logged, so that row can keep the text from the
                // view it was recycled from.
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

        // Provide a reference to the views for each data item
        // Complex data items may need more than one view per item, and
        // you provide access to all the views for a data item in a view holder
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            // each data item is just a string in this case
            public TextView txtNumber;
            private final TextView txtMin, txtDetails;
            private View imgViewRemoveIcon;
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
            public void onClick(View view) {
                if (view.equals(imgViewRemoveIcon)) {
                    remove(getPosition());
                }
            }
        }
    }

    /**
     * Calls the GetExamQuesDet operation off the main thread and returns the first property of the
     * reply as a string, or null or an error message on failure.
     */
    private class GetExamQuesDetTaskRunner extends AsyncTask<String, String, String> {
        public final String SOAP_ACTION = "http://tempuri.org/GetExamQuesDet";
        public final String OPERATION_NAME = "GetExamQuesDet";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";

        private String resp;

        @Override
        protected String doInBackground(String... arg0) {

            try {

                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo propertyInfo = new PropertyInfo();
                propertyInfo.setName("Imei");
                // The device id from GeneralClass identifies the caller to the service.
                propertyInfo.setValue(GeneralClass.getDeviceId(ClickNewProfessionalHome.this));
                propertyInfo.setType(String.class);
                request.addProperty(propertyInfo);

                PropertyInfo propertyInfo1 = new PropertyInfo();
                propertyInfo1.setName("CNAme");
                propertyInfo1.setValue(USerCourceName);
                propertyInfo1.setType(String.class);
                request.addProperty(propertyInfo1);

                SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // Uses the .NET-style serialization that ksoap2 provides for ASMX services.
                soapEnvelope.dotNet = true;
                soapEnvelope.bodyOut = request;
                HttpTransportSE transportSE = new HttpTransportSE(SOAP_ADDRESS);
                // Network and parse errors are only logged; bodyIn then stays null and the method
                // returns resp, which is still null for this fresh task instance.
                try {
                    // The request text is published but onProgressUpdate ignores it.
                    publishProgress(new String[]{request.toString()});
                    transportSE.call(SOAP_ACTION, soapEnvelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                if (soapEnvelope.bodyIn != null) {
                    // If the service answers with a SoapFault, the cast to SoapObject throws a
                    // ClassCastException; its message is returned and matched in onPostExecute,
                    // while any other exception returns null.
                    SoapPrimitive result = (SoapPrimitive) ((SoapObject) soapEnvelope.bodyIn).getProperty(0);
                    resp = result.toString();
                    return resp;
                }

            } catch (Exception e) {
                e.printStackTrace();
                resp = (e instanceof ClassCastException) ? e.getMessage() : null;
            }
            return resp;
        }

        @Override
        protected void onProgressUpdate(String... text) {
        }

        @Override
        protected void onPreExecute() {


        }

        @Override
        protected void onPostExecute(String result) {
            try {
                mSwipeRefreshLayout.setRefreshing(false);
                // A null result leaves the current list in place and only shows a toast.
                if (result == null) {
                    Toast.makeText(ClickNewProfessionalHome.this, "Unable to load data, please try again", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A fault message or the literal two single quotes means no data, so nothing is
                // rebuilt and the old list stays.
                if (result.equals("org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject") || result.equals("''")) {

                } else {
                    RowList = new ArrayList<>();
                    // Items are comma-separated, e.g. "A-x,B-y,A-x" gives three entries; an empty
                    // reply gives one empty entry.
                    String[] CourceName = result.split(",");
                    String first = CourceName[0].toString();
                    Integer length = CourceName.length;
                    RowList.clear();
                    for (int i = 0; i < length; i++) {
                        RowList.add(CourceName[i]);
                    }

                    // drop duplicate entries, keeping the first occurrence
                    for (int i = 0; i < RowList.size(); i++) {
                        // j steps back after each removal because later items shift left:
                        // ["A","A","A"] with i=0 removes index 1, then index 1 again, leaving
                        // ["A"].
                        for (int j = i + 1; j < RowList.size(); j++) {
                            if (RowList.get(i).equals(RowList.get(j))) {
                                RowList.remove( j);
                                j--;
                            }
                        }
                    }


                    mSwipeRefreshLayout.setRefreshing(false);

                    // A new adapter replaces the previous one on every successful load.
                    mAdapter = new MyAdapter1(RowList);
                    mRecyclerView.setAdapter(mAdapter);


                }
            } catch (Exception ex) {
                // Parse or binding failures are only logged; the spinner was already cleared
                // above.
                ex.printStackTrace();

            }
        }
    }

}
