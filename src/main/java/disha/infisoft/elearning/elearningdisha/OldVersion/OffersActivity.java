/*
 * Lists the current offers and opens the chosen one in SingleView. Each onResume, when online,
 * runs AsyncTaskRunner, which calls the GenOffer SOAP operation with IMEI fixed to "1". The reply
 * is split on "~" into rows. MyAdapter1 splits each row on "--" into an image name, title,
 * description and details, shows the title, and loads the image with Picasso from Url plus the
 * image name. Tapping a row passes the four fields to SingleView with Section set to "Offers".
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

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

import com.squareup.picasso.Picasso;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralMethod;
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

public class OffersActivity extends AppCompatActivity {

    private Button btnback;
    private TextView txtHead;
    private String MyImage, OfferTitle, OfferDes, OfferDes1, OfferDetails;
    private Typeface roboto;
    /**
     * Base address for offer images. Each row's first field is added to the end of it to form the
     * image URL.
     */
    String Url = "http://elearning.example/OfferImage/";
    private String CourceImageSplit, CourceNameSplit, CourceNameSplit1;
    private String strdaysOffress;
    private ProgressDialog progress;
    private RecyclerView mRecyclerView;
    private MyAdapter1 mAdapter;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<String> RowList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offers_listview);

        init();

    }

    private void init() {

        btnback = (Button) findViewById(R.id.btnback);
        txtHead = (TextView) findViewById(R.id.txtHead);

        txtHead.setText("OFFERS");

        btnback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent(OffersActivity.this, HomeGride.class);
                startActivity(i);
                finish();
            }
        });

    }

    /**
     * Dismisses the dialog if the activity is destroyed while the request is still running, before
     * the window it belongs to is torn down.
     */
    @Override
    protected void onDestroy() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        startActivity(new Intent(OffersActivity.this, HomeGride.class));
        finish();
    }

    /**
     * The offers are fetched again every time the screen becomes visible, including when returning
     * from SingleView.
     */
    @Override
    public void onResume() {

        super.onResume();

        if (GeneralMethod.isConnected(this)) {

            new AsyncTaskRunner().execute();

        } else {

            Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
        }

    }

    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        private String resp;

        public final String SOAP_ACTION = "http://tempuri.org/GenOffer";
        public final String OPERATION_NAME = "GenOffer";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(OffersActivity.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Create Request
            try {
                SoapObject Request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                // Unlike the test list, this request never reads the device ID. The IMEI parameter
                // is always the literal "1".
                PropertyInfo offerPi = new PropertyInfo();
                offerPi.setName("IMEI");
                offerPi.setValue("1");
                offerPi.setType(String.class);
                Request.addProperty(offerPi);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

                envelope.dotNet = true;
                envelope.bodyOut = Request;
                HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    publishProgress(Request.toString());
                    httpTransportSE.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (envelope.bodyIn != null) {
                    SoapObject ic = (SoapObject) envelope.bodyIn;
                    SoapPrimitive j = (SoapPrimitive) ic.getProperty(0);
                    resp = j.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
                // Any other exception message is turned into null so that it is reported as a
                // failure. Only the cast message gets through, and onPostExecute skips it.
                if (!"org.ksoap2.serialization.SoapObject cannot be cast to org.ksoap2.serialization.SoapPrimitive".equals(resp)) {
                    resp = null;
                }
            }
            return resp;

        }

        @Override
        protected void onProgressUpdate(String... strings) {
        }

        @Override
        protected void onPostExecute(String s) {

            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }

            // Returning here leaves any list from an earlier load on screen.
            if (s == null) {
                Toast.makeText(OffersActivity.this, "Unable to load offers.", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                // Matches the exact message produced when the first response property is a
                // SoapObject, which doInBackground returns as the result. Other failures arrive
                // as null and are reported above.
                if (!s.equals("org.ksoap2.serialization.SoapObject cannot be cast to org.ksoap2.serialization.SoapPrimitive")) {
                    RowList = new ArrayList<>();
                    // For example, "a.jpg--T1--D1--X1~b.jpg--T2--D2--X2" gives two rows, each of
                    // which is split again by the adapter.
                    String[] values = s.split("~");
                    String es = values[0].toString();
                    Integer len = values.length;
                    RowList.clear();
                    for (int i = 0; i < len; i++) {
                        RowList.add(values[i]);
                    }
                    mRecyclerView = (RecyclerView) OffersActivity.this.findViewById(R.id.my_recycler_view);

                    mRecyclerView.setHasFixedSize(false);
                    mRecyclerView.setNestedScrollingEnabled(true);
                    mLayoutManager = new LinearLayoutManager(OffersActivity.this);
                    mRecyclerView.setLayoutManager(mLayoutManager);

                    mAdapter = new MyAdapter1(RowList);
                    mRecyclerView.setAdapter(mAdapter);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Binds each "~"-separated reply row to a list_offres item. Each row must hold at least four
     * "--"-separated fields.
     */
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {

        ArrayList<String> mDataset;

        public MyAdapter1(ArrayList<String> myDataset) {
            mDataset = myDataset;
        }

        public void remove(int pos) {

            mDataset.remove(pos);
            notifyItemRemoved(pos);
            notifyItemRangeChanged(pos, mDataset.size());

        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView txtNumber;
            public TextView daysOffress;
            private LinearLayout linerVire;
            private View imgViewRemoveIcon;
            private ImageView ImageViewCource;

            public ViewHolder(View itemView) {
                super(itemView);
                txtNumber = (TextView) itemView.findViewById(R.id.txtCource);
                daysOffress = (TextView) itemView.findViewById(R.id.txtDays);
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
                    .inflate(R.layout.list_offres, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {
                String str = mDataset.get(position);
                // "a.jpg--T1--D1--X1" gives image "a.jpg", title "T1", description "D1" and
                // details "X1". A row with fewer than four fields makes values[3] throw, which the
                // catch below handles.
                String[] values = str.split("--");
                CourceImageSplit = values[0].toString();
                OfferTitle = values[1].toString();
                OfferDes = values[2].toString();
                OfferDetails = values[3].toString();

                holder.txtNumber.setText(OfferTitle);
                holder.daysOffress.setText(strdaysOffress);

                // Picasso loads the image asynchronously into this holder's ImageView, so a
                // recycled holder may still receive an earlier request until it is cancelled or
                // replaced.
                MyImage= Url+CourceImageSplit;
                Picasso.with(OffersActivity.this).load(MyImage).into(holder.ImageViewCource);

                roboto = Typeface.createFromAsset(OffersActivity.this.getAssets(), "font/micross.ttf");
                holder.txtNumber.setTypeface(roboto);

                holder.linerVire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // The row is split again at click time because CourceImageSplit,
                        // OfferTitle and the other fields are shared. They hold whichever row was
                        // bound last, not necessarily this one.
                        String str = mDataset.get(position);
                        String[] values = str.split("--");
                        CourceImageSplit = values[0].toString();
                        OfferTitle = values[1].toString();
                        OfferDes = values[2].toString();
                        OfferDetails = values[3].toString();


                        // SingleView receives the raw image name, not the full URL, and Section
                        // tells it the data came from this screen.
                        Intent intent = new Intent(OffersActivity.this, SingleView.class);
                        intent.putExtra("ImageName", CourceImageSplit);
                        intent.putExtra("OfferTitle", OfferTitle);
                        intent.putExtra("OfferDes", OfferDes);
                        intent.putExtra("OfferDetails", OfferDetails);
                        intent.putExtra("Section", "Offers");

                        startActivity(intent);

                    }
                });
            } catch (Exception e) {
                // Holders are recycled, so a row that fails to parse is cleared. Its text, click
                // handler, pending image load and drawable are all reset so it does not keep
                // showing and acting on an earlier row.
                e.printStackTrace();
                holder.txtNumber.setText("");
                holder.linerVire.setOnClickListener(null);
                Picasso.with(OffersActivity.this).cancelRequest(holder.ImageViewCource);
                holder.ImageViewCource.setImageDrawable(null);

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
