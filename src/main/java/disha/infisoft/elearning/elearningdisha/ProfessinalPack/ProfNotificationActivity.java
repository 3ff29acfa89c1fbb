/*
 * Shows a list of notifications fetched from a SOAP service and opens one in detail when its row
 * is tapped. Each onResume with a connection, as reported by GeneralClass.isConnected, starts a
 * fresh AsyncTaskRunner. Its doInBackground calls GetAllNotification, and its onPostExecute splits
 * the reply on "~" into RowList and hands that list to a new MyAdapter1. The adapter splits each
 * row on "--" to bind a title and a date, and its click handler builds an Intent for
 * NotificationSingleView from other fields of the same row. The progress field is shared between
 * onPreExecute and onPostExecute, so the spinner shown before the call is the one dismissed after
 * it.
 */
package disha.infisoft.elearning.elearningdisha.ProfessinalPack;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import disha.infisoft.elearning.elearningdisha.ComanPackActivity.NotificationSingleView;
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

public class ProfNotificationActivity extends AppCompatActivity {

    private Button btnback;
    private TextView txtHead;
    private ProgressDialog progress;
    /**
     * Rows of the last reply, one "~"-separated piece each. It is recreated by onPostExecute and
     * passed by reference to MyAdapter1, so the adapter's remove edits this same list.
     */
    private ArrayList<String> RowList;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private MyAdapter1 mAdapter;
    private String CourceImageSplit;
    private String CourceNameSplit;
    private String CourceNameSplit1;
    private Typeface roboto;
    private String strdaysOffress;
    private String ImageUrl;
    private String OfferTitle;
    private String OfferDes;
    private String OfferDes1;
    private String OfferDetails;
    private String NotificationTitle;
    private String NotificationDate;
    private String MyImage;

    /**
     * Base that a row's image-name field is appended to: a row whose field 1 is "p.jpg" gives
     * ImageUrl equal to Url + "p.jpg".
     */
    String Url = "http://learnapp.example/NotificationImages/";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offers_listview);
        init();
    }
    private void init() {
        btnback = (Button) findViewById(R.id.btnback);
        txtHead = (TextView) findViewById(R.id.txtHead);

        txtHead.setText("Notification");
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnBack();
            }
        });
    }

    /**
     * Shared by the on-screen back button and the system back key, so both close the activity with
     * the same left-to-right slide. overridePendingTransition comes right after finish so the
     * animation applies to this exit.
     */
    private void btnBack() {
        ProfNotificationActivity.this.finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onBackPressed() {
        btnBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning from NotificationSingleView
        // reloads the list and builds a new adapter. When offline, any list already on screen
        // stays and only a toast appears.
        if(GeneralClass.isConnected(ProfNotificationActivity.this)){
            AsyncTaskRunner courseDisplay = new AsyncTaskRunner();
            courseDisplay.execute();
        }else {
            Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Binds each "--"-separated row string to a list_notification item. It keeps the list it was
     * given rather than a copy.
     */
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {

        ArrayList<String> mDataset;

        public MyAdapter1(ArrayList<String> myDataset) {
            mDataset = myDataset;
        }

        /**
         * Removes a row and then rebinds the rows after it, because notifyItemRemoved alone would
         * leave later holders with the positions captured by their click listeners in
         * onBindViewHolder.
         */
        public void remove(int position) {
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());

        }


        @Override
        public void onClick(View view) {
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView txtNotificationTitle;
            public TextView txtDate;
            private View imgViewRemoveIcon;
            private LinearLayout linerVire;
            private ImageView ImageViewCource;

            public ViewHolder(View view) {
                super(view);


                txtNotificationTitle = (TextView) view.findViewById(R.id.txtNotificationTitle);
                txtDate = (TextView) view.findViewById(R.id.txtDate);
                linerVire = (LinearLayout) view.findViewById(R.id.linerVire);
            }


            @Override
            public void onClick(View view) {

                    if (view.equals(imgViewRemoveIcon)) {
                        remove(getPosition());
                    }

            }
        }


        // Create new views (invoked by the layout manager)
        @Override
        public MyAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_notification, parent, false);
            ViewHolder vh = new ViewHolder(itemView);
            return vh;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(MyAdapter1.ViewHolder holder, final int position) {

            try {
                // Fields by index are: 1 image file name, 2 title, 3 description, 4 details, 5
                // date; field 0 is not read. Example: "a--p.jpg--T--D--X--Y" shows title T and
                // date Y.
                final String Row = mDataset.get(position);
                 final String[] SplitView = Row.split("--");

                // title at index 2, date at index 5
                NotificationTitle = SplitView[2].toString();
                // A row with fewer than six fields throws ArrayIndexOutOfBoundsException here, and
                // the catch below blanks the item instead.
                NotificationDate = SplitView[5].toString();

                holder.txtNotificationTitle.setText(NotificationTitle);
                holder.txtDate.setText(NotificationDate);

                // The typeface is loaded from assets again on every bind; every holder's title
                // uses the same font.
                roboto = Typeface.createFromAsset(getAssets(),"font/micross.ttf");
                holder.txtNotificationTitle.setTypeface(roboto);

                // The listener re-reads the row at the position captured at bind time. For the
                // example row it sends ImageName Url + "p.jpg", OfferTitle T, OfferDes D and
                // OfferDetails X. Section is always an empty string from this screen.
                holder.linerVire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String Row = mDataset.get(position);
                        final String[] SplitView = Row.split("--");

                        CourceImageSplit = SplitView[1].toString();

                        OfferTitle = SplitView[2].toString();

                        OfferDes = SplitView[3].toString();
                        OfferDetails = SplitView[4].toString();

                        ImageUrl = Url+CourceImageSplit;

                        Intent i = new Intent(ProfNotificationActivity.this, NotificationSingleView.class);
                        i.putExtra("ImageName", ImageUrl);
                        i.putExtra("OfferTitle",OfferTitle);
                        i.putExtra("OfferDes",OfferDes);
                        i.putExtra("OfferDetails",OfferDetails);
                        i.putExtra("Section","");

                        startActivity(i);
                    }
                });

            }catch (Exception e){
                // Clearing the texts and the listener matters because holders are recycled.
                // Without it, a malformed row would keep the previous row's text and would open
                // that row's details.
                e.printStackTrace();
                holder.txtNotificationTitle.setText("");
                holder.txtDate.setText("");
                holder.linerVire.setOnClickListener(null);
            }
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataset.size();
        }
    }

    /**
     * An AsyncTask instance runs only once, so onResume creates a new one for each load, and resp
     * starts null on every run.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        /**
         * The action, operation name and namespace together identify the GetAllNotification method
         * to the service; they must match its definition for the call to be routed.
         */
        public final String SOAP_ACTION = "http://tempuri.org/GetAllNotification";
        public final String OPERATION_NAME = "GetAllNotification";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://learnapp.example/service.asmx";
        private String resp;


        @Override
        protected void onPreExecute() {
            // Dismisses any spinner left from an earlier run before the reference is replaced,
            // since only the object currently held in progress gets dismissed later.
            if(progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            progress = new ProgressDialog(ProfNotificationActivity.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Not cancelable, so the screen stays blocked until onPostExecute dismisses it,
            // whether the call succeeded or failed.
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo propertyInfo = new PropertyInfo();
                // The IMEI parameter is always sent as the fixed string "1".
                propertyInfo.setName("IMEI");
                propertyInfo.setValue("1");
                propertyInfo.setType(String.class);
                request.addProperty(propertyInfo);


                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // dotNet switches the envelope to the encoding style that .NET asmx services
                // expect for parameters.
                envelope.dotNet = true;
                envelope.bodyOut = request;

                HttpTransportSE transport = new HttpTransportSE(SOAP_ADDRESS);
                // Transport and parse errors are only logged. Execution then falls through to the
                // bodyIn check, which leaves resp null when nothing arrived.
                try {
                    publishProgress(request.toString());
                    transport.call(SOAP_ACTION, envelope);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (envelope.bodyIn !=null) {
                    SoapObject resSOAP = (SoapObject) envelope.bodyIn;
                    // The first property of the response body carries the whole notification list
                    // as one delimited string.
                    resp= ((SoapPrimitive) resSOAP.getProperty(0)).toString();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                // From here there is no data. onPostExecute's equals call on the null result
                // throws into its own catch, so no list is shown.
                resp = null;
            }
            return resp;
        }


        @Override
        protected void onProgressUpdate(String... text) {
        }

        @Override
        protected void onPostExecute(String result) {
            // execution of result of Long time consuming operation
            if(progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            try {
                //---------------------------------
                // Result From WebService
                //---------------------------------

                if(!result.equals("org.ksoap2.serialization.SoapObject "+
                        "cannot be cast to org.ksoap2.serialization.SoapPrimitive")) {

                    RowList = new ArrayList<>();
                    final String Reply = result;
                    // split never returns an empty array for a non-null string, so RowList always
                    // gets at least one element. An empty reply becomes one blank row whose bind
                    // fails and shows empty texts. Example: "r0~r1~r2" gives three rows, r0
                    // included.
                    final String[] SplitView = Reply.split("~");
                    final String SiteURL = SplitView[0].toString();

                    //size of Array Length check
                    Integer size = SplitView.length;
                    RowList.clear();
                    for(int i =0;i<size;i++){
                        RowList.add(SplitView[i]);

                    }

                    if(RowList.size()!=0)
                    {
                        // A new layout manager and adapter are attached on each successful load,
                        // replacing the old ones rather than updating them.
                        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
                        mRecyclerView.setHasFixedSize(false);
                        mRecyclerView.setNestedScrollingEnabled(true);

                        mLayoutManager = new LinearLayoutManager(ProfNotificationActivity.this);
                        mRecyclerView.setLayoutManager(mLayoutManager);
                        mAdapter = new MyAdapter1(RowList);
                        mRecyclerView.setAdapter(mAdapter);
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();

            }
        }


    }


}
