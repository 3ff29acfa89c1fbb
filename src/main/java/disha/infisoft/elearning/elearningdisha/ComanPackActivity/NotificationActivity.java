/*
 * Shows a list of notifications fetched from a SOAP web service each time the screen resumes.
 * onResume checks connectivity and starts AsyncTaskRunner. AsyncTaskRunner shows a spinner, makes
 * the GetAllNotification call on a background thread and passes the reply text to onPostExecute on
 * the UI thread. That reply is split on "~" into rows, each row a "--"-separated record, and the
 * rows become the dataset of MyAdapter1 on the RecyclerView. Tapping a row opens
 * NotificationSingleView with that row's image URL, title, description and details as extras.
 */
package disha.infisoft.elearning.elearningdisha.ComanPackActivity;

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

public class NotificationActivity extends AppCompatActivity {

    private MyAdapter1 mAdapter;
    private LinearLayoutManager mLayoutManager;
    private TextView txtHead;
    private ImageView imageBack;
    private Button btnback;
    private RecyclerView mRecyclerView;
    /**
     * Holds one entry per "~" segment of the last reply. It is replaced by a new list on each
     * load, and the adapter holds this same list object rather than a copy.
     */
    private ArrayList<String> RowList;
    /**
     * The title, date and offer fields are shared by every row. They are overwritten on each bind
     * or tap, so they only hold the values of the row handled most recently.
     */
    private String NotificationTitle,NotificationDate,strdaysOffress,CourceNameSplit1,CourceImageSplit,CourceNameSplit,OfferDes,OfferDes1,OfferTitle,OfferDetails,ImageUrl,MyImage;
    private ProgressDialog progress;
    private Typeface roboto;
    /**
     * A row's image file name is appended to this base to build the ImageName extra for the detail
     * screen.
     */
    String Url="http://training-portal.example/NotificationImages/";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralClass.FullScreen(NotificationActivity.this);
        setContentView(R.layout.offers_listview);
        init();
    }

    /**
     * Sets only the header and back arrow here, because the list is wired up once data arrives in
     * onPostExecute.
     */
    private void init() {
        imageBack=(ImageView)findViewById(R.id.image_back);
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnBack();
            }
        });
        txtHead=(TextView)findViewById(R.id.txtHead);
        txtHead.setText("Notification");
    }
    /**
     * Shared by the back arrow and the back key. The slide animation is applied right after finish
     * so the exit slides left to right.
     */
    private void btnBack() {
        NotificationActivity.this.finish();
        NotificationActivity.this.overridePendingTransition(R.anim.slide_from_left,R.anim.slide_to_right);
    }
    @Override
    public void onBackPressed() {
        btnBack();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a detail screen fetches the list again. When
        // offline only a toast is shown, and any list already on screen stays as it was.
        boolean bChkInternet = GeneralClass.isConnected(NotificationActivity.this);
        if(bChkInternet){
            new AsyncTaskRunner().execute();
        }else{
            Toast.makeText(NotificationActivity.this, "No internet connection!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Takes no parameters. The result is the reply's first property as text, the cast-failure
     * message, or null.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        public final String SOAP_ACTION = "http://tempuri.org/GetAllNotification";
        public final String OPERATION_NAME = "GetAllNotification";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://training-portal.example/service.asmx";
        /**
         * Stays null when the call leaves bodyIn null, because resp is assigned only inside that
         * check.
         */
        private String resp;
        @Override
        protected void onPreExecute() {
            // Cannot be cancelled, so the user waits until onPostExecute dismisses it.
            progress=new ProgressDialog(NotificationActivity.this);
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
                // The service takes one string parameter named IMEI, and the fixed value "1" is
                // sent for it.
                PropertyInfo unameProp = new PropertyInfo();
                unameProp.setName("IMEI");
                unameProp.setValue("1");
                unameProp.setType(String.class);
                request.addProperty(unameProp);
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                        SoapEnvelope.VER11);
                // Marks the envelope for a .NET-style service, which changes how ksoap2 namespaces
                // the request parameters.
                envelope.dotNet = true;
                envelope.bodyOut = request;
                HttpTransportSE androidHttpTransport = new HttpTransportSE(
                        SOAP_ADDRESS);

                try {
                    // onProgressUpdate has an empty body, so this shows nothing on screen.
                    publishProgress(request.toString());
                    // I/O and XML parse errors are only logged here. Execution then falls through
                    // to the bodyIn check.
                    androidHttpTransport.call(SOAP_ACTION, envelope);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                // The reply is expected to be an object whose first property is a primitive
                // string. If that property is a nested object instead, the cast throws the
                // ClassCastException handled in the outer catch.
                if (envelope.bodyIn != null) {
                    SoapObject soap2 = (SoapObject) envelope.bodyIn;
                    SoapPrimitive soapPrimitive = (SoapPrimitive) soap2
                            .getProperty(0);
                    resp = soapPrimitive.toString();
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Only a cast failure's text is returned as the result; any other error returns
                // null.
                resp = (e instanceof ClassCastException) ? e.getMessage() : null;
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String o) {
            // Dismisses before the null check's early return, so the spinner is closed on every
            // path.
            if(progress != null)
            {
                if (progress.isShowing())
                {
                    progress.dismiss();
                }
            }
            if (o == null) {
                Toast.makeText(NotificationActivity.this, "Unable to load notifications!", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Matches the cast-failure message from doInBackground, and that case builds no
                // list.
                if(o.equals("org.ksoap2.serialization.SoapObject cannot be cast to org.ksoap2.serialization.SoapPrimitive")){

                }else {
                    RowList = new ArrayList<>();
                    // For example, "a--b~c--d" gives the two rows "a--b" and "c--d". An empty
                    // reply still gives one empty row, because split returns the whole string as a
                    // single element. That row then binds with blank text.
                    String[] RowSplit = o.split("~");
                    String str = RowSplit[0];
                    Integer j = RowSplit.length;
                    RowList.clear();
                    for (int i = 0; i < j.intValue(); i++) {
                        RowList.add(RowSplit[i]);
                    }
                    if(RowList.size() != 0){
                        // The view, layout manager and a new adapter are set up again on each
                        // load, and the new adapter replaces the one from the previous load.
                        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
                        mRecyclerView.setHasFixedSize(false);
                        mRecyclerView.setNestedScrollingEnabled(true);
                        // use a linear layout manager
                        mLayoutManager = new LinearLayoutManager(NotificationActivity.this);
                        mRecyclerView.setLayoutManager(mLayoutManager);
                        // specify an adapter
                        mAdapter = new MyAdapter1(RowList);
                        mRecyclerView.setAdapter(mAdapter);

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        protected void onProgressUpdate(String... text) {
        }
    }

    /**
     * Binds each "--"-separated row string to a list_notification item view. It reads from the
     * list passed to its constructor.
     */
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {

        ArrayList<String> mDataset;

        public void remove(int position){
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());
        }

        public MyAdapter1(ArrayList<String> myDataset){
            mDataset = myDataset;
        }

        /**
         * Inflates with attachToRoot false because the RecyclerView attaches item views itself.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = (View) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_notification, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder ,int position) {
            try{
                // Fields by index are 1 image file, 2 title, 3 description, 4 details and 5 date.
                // Fewer than six parts throws before any text is set. The catch then clears the
                // row's text and click handler.
                final String[] NotificationName = mDataset.get(position).split("--");
                NotificationTitle = NotificationName[2].toString();
                NotificationDate = NotificationName[5].toString();
                holder.txtNotificationTitle.setText(NotificationTitle);
                holder.txtDate.setText(NotificationDate);
                // Loads the font from assets on every bind and applies it only to the title, not
                // the date.
                roboto = Typeface.createFromAsset(NotificationActivity.this.getAssets(), "font/micross.ttf");
                holder.txtNotificationTitle.setTypeface(roboto);
                // The listener splits the row again at tap time using the bound position, so it
                // reads whatever the dataset holds at that moment.
                holder.linerVire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String[] CourceName = mDataset.get(position).split("--");
                        CourceImageSplit = CourceName[1].toString();
                        OfferTitle = CourceName[2].toString();
                        OfferDes = CourceName[3].toString();
                        OfferDetails = CourceName[4].toString();
                        // For example, the file "a.png" becomes Url followed by "a.png".
                        ImageUrl=Url+CourceImageSplit;
                        Intent i = new Intent(NotificationActivity.this, NotificationSingleView.class);
                        i.putExtra("ImageName", ImageUrl);
                        i.putExtra("OfferTitle", OfferTitle);
                        i.putExtra("OfferDes", OfferDes);
                        i.putExtra("OfferDetails", OfferDetails);
                        // Section is always sent as an empty string, and NotificationSingleView
                        // does not read it.
                        i.putExtra("Section", "");
                        startActivity(i);
                        NotificationActivity.this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
                holder.txtNotificationTitle.setText("");
                holder.txtDate.setText("");
                holder.linerVire.setOnClickListener(null);
            }
        }

        @Override
        public int getItemCount() {
            return mDataset.size();
        }

        @Override
        public void onClick(View v) {

        }

        /**
         * Looks up the title, date and tappable row container once for each inflated item view.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView txtNotificationTitle,txtDate;

            private View imgViewRemoveIcon;
            private ImageView ImageViewCource;
            private LinearLayout linerVire;
            public ViewHolder(View v) {
                super(v);
                txtNotificationTitle=(TextView)v.findViewById(R.id.txtNotificationTitle);
                txtDate=(TextView)v.findViewById(R.id.txtDate);
                linerVire=(LinearLayout)v.findViewById(R.id.linerVire);
            }

            @Override
            public void onClick(View v) {
                if(v.equals( imgViewRemoveIcon )){
                    remove( getPosition() );
                }
            }
        }

    }
}
