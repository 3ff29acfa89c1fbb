/*
 * Lists subjects fetched from a SOAP service and opens VideoValidCourceList for the one tapped.
 * onCreate reads the user key and free-trial state from the default SharedPreferences, init wires
 * the header, and each onResume starts an AsyncTaskRunner when a connection exists. The runner
 * sends the "USerName" preference as the IMEI parameter, splits the comma-separated reply into
 * rows and hands them to MyAdapter1, which splits each row on '-' to fill a card. For free-trial
 * users a tap also updates two remembered subject slots, kept both in preferences and in the
 * OneI/OneT/TwoI/TwoT fields.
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

public class AvailableValidActivity extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private MyAdapter1 mAdapter;
    private ArrayList<String> RowList;
    private String IMEI;
    private String UserId;
    private ProgressDialog progress;
    private Button btnback;
    private TextView txtHead;
    private Typeface roboto;
    /**
     * Base address for card images; each row's image field is appended unchanged, so an image
     * field "a.png" loads Url + "a.png".
     */
    String Url="https://elearning.example/eappimage/";
    /**
     * Scratch fields shared by binding and tapping; every bind overwrites them, so at any moment
     * they hold only the row last bound or tapped.
     */
    private String MyImage,courceName,courImageName,courceMin,courceDes,CoureceId,CoureceVideoLink,CoureceVideoLink1,FreeTrailTwoTitle;

    private SharedPreferences setting;
    private SharedPreferences.Editor editor;
    /**
     * Copies of the free-trial preferences, read once in onCreate; FreeFlagTrail must equal
     * "FreeTrial" for the slot logic in the tap handler to run.
     */
    private String FreeFlagTrail,FreeFlagImageVIew,FreeTrailOneImage,FreeTrailOneTitle,FreeTrailTwoImage;
    /**
     * Working copies of the two remembered slots (slot one image and title, slot two image and
     * title); the tap handler changes them together with the preferences, so later taps on this
     * screen see the new state without rereading preferences.
     */
    private String OneI="";
    private String OneT="";
    private String TwoI="";
    private String TwoT="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offers_listview);
        setting = PreferenceManager.getDefaultSharedPreferences(AvailableValidActivity.this);
        // A missing key yields "", which is then sent as the IMEI parameter.
        IMEI = setting.getString("USerName", "");
        UserId = setting.getString("UserId", "3594607109");
        FreeFlagTrail=setting.getString("FreeFlagTrail","");
        FreeFlagImageVIew=setting.getString("FreeFlagImageVIew","");

        FreeTrailOneImage=setting.getString("FreeTrailOneImage","");
        FreeTrailOneTitle=setting.getString("FreeTrailOneTitle","");
        FreeTrailTwoImage=setting.getString("FreeTrailTwoImage","");
        FreeTrailTwoTitle=setting.getString("FreeTrailTwoTitle","");
        OneI = FreeTrailOneImage;
        OneT = FreeTrailOneTitle;
        TwoI = FreeTrailTwoImage;
        TwoT = FreeTrailTwoTitle;
        // init must run after setContentView because it looks up views in that layout.
        init();
    }

    private void init()
    {
        btnback = findViewById(R.id.btnback);
        txtHead = findViewById(R.id.txtHead);
        // Only the header is set here; the list itself appears after the first successful fetch in
        // onPostExecute.
        txtHead.setText("Available Subjects");
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Opened by an old home ("OldHome", which finished itself), back starts HomeGride; else it
     * returns to the screen that opened this one.
     */
    @Override
    public void onBackPressed() {
        // A missing extra defaults to false, so only an explicit true starts HomeGride before
        // finishing.
        if (getIntent().getBooleanExtra("OldHome", false)) {
            startActivity(new Intent(AvailableValidActivity.this, HomeGride.class));
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the video list, so the list is fetched
        // and rebuilt each time; offline, the toast shows and whatever list was already shown
        // stays.
        if (GeneralMethod.isConnected(AvailableValidActivity.this)) {
            new AsyncTaskRunner().execute();
        } else
            Toast.makeText(AvailableValidActivity.this, "No internet connection!", Toast.LENGTH_SHORT).show();
    }

    /**
     * A new instance is made on each resume because an AsyncTask can be executed only once.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        /**
         * Starts null in each new runner, so if the call fails before bodyIn is set, null is
         * returned.
         */
        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/getCourseList";
        public final String OPERATION_NAME = "getCourseList";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";

        @Override
        protected String doInBackground(String... params) {
            try {
                // Builds a getCourseList request carrying a single string property named IMEI.
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo propInfo = new PropertyInfo();
                propInfo.setName("IMEI");
                propInfo.setValue(IMEI);
                propInfo.setType(String.class);
                request.addProperty(propInfo);
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // dotNet makes ksoap2 encode the request the way an ASP.NET .asmx service expects.
                envelope.dotNet = true;
                envelope.bodyOut = request;
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    // publishProgress hands the request text to onProgressUpdate on the UI thread,
                    // which does nothing with it.
                    publishProgress(request.toString());
                    // Network and parse failures are printed and swallowed here; bodyIn then stays
                    // null and resp stays null.
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                // The reply is read as the first property of the response body as a primitive; a
                // body of any other shape throws and is caught by the outer handler.
                if (envelope.bodyIn != null) {
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    resp = ((SoapPrimitive) result.getProperty(0)).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The result is left null, so onPostExecute reports the failure.
                resp = null;
            }
            return resp;
        }

        @Override
        protected void onPreExecute() {
            // Created on the UI thread before the background work; because it is not cancelable,
            // the screen is blocked until onPostExecute dismisses it.
            progress = new ProgressDialog(AvailableValidActivity.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();
        }

        @Override
        protected void onPostExecute(String result) {
            // Dismissed before the result is checked, so a failed fetch never leaves the spinner
            // showing.
            if (progress != null && progress.isShowing())
                progress.dismiss();
            if (result == null) {
                Toast.makeText(AvailableValidActivity.this, "Unable to load subjects!", Toast.LENGTH_SHORT).show();
                return;
            }
            String matchtext;
            try {
                // The literal two-quote string "''" means no rows, and the list is left as it was.
                // A null result is reported above and never reaches here.
                if (!result.equals("''")) {
                    RowList = new ArrayList<String>();
                    // Example: "A-a.png-30-Intro,B-b.png-45-Basics" gives two rows,
                    // "A-a.png-30-Intro" and "B-b.png-45-Basics"; a comma inside a field would
                    // break it across rows.
                    String[] results = result.split(",");
                    matchtext = results[0].toString();
                    Integer len = results.length;
                    RowList.clear();
                    for (int i = 0; i < len; i++) {
                        RowList.add(results[i]);
                    }
                    // The layout manager and adapter are rebuilt on every successful fetch, so
                    // scroll position and earlier removals are not kept across resumes.
                    mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
                    mRecyclerView.setHasFixedSize(false);
                    mRecyclerView.setNestedScrollingEnabled(true);
                    mLayoutManager = new LinearLayoutManager(AvailableValidActivity.this);
                    mRecyclerView.setLayoutManager(mLayoutManager);
                    // The adapter keeps a reference to RowList itself, so removals made in the
                    // adapter change RowList too.
                    mAdapter = new MyAdapter1(RowList);
                    mRecyclerView.setAdapter(mAdapter);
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
     * Adapter over the raw row strings; each item view is inflated from R.layout.list_item.
     */
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {
        ArrayList<String> mDataset;

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView txtCource, txtMin, txtDetails;
            public ImageView ImageViewCource;
            public LinearLayout linerVire;
            private View imgViewRemoveIcon;

            public ViewHolder(View v) {
                super(v);
                txtCource = (TextView) v.findViewById(R.id.txtCource);
                txtMin = (TextView) v.findViewById(R.id.txtMin);
                txtDetails = (TextView) v.findViewById(R.id.txtDetails);
                ImageViewCource = (ImageView) v.findViewById(R.id.ImageViewCource);
                linerVire = (LinearLayout) v.findViewById(R.id.linerVire);

            }

            @Override
            public void onClick(View v) {
                if (v.equals(imgViewRemoveIcon)) {
                    remove(getPosition());
                }
            }
        }

        /**
         * Removing shifts later rows up; notifyItemRangeChanged rebinds them so their click
         * listeners capture their new positions.
         */
        public void remove(int position) {
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());
        }

        public MyAdapter1(ArrayList<String> myDataset) {
            mDataset = myDataset;
        }

        @Override
        public MyAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                // Fields are name, image, minutes, description, split on '-'. A row with fewer
                // than four parts throws, and the catch leaves the row blank. A dash
                // inside any field shifts every later field.
                holder.txtCource.setText("");
                holder.txtMin.setText("");
                holder.txtDetails.setText("");
                // Text and listener are cleared first so that a recycled holder whose new row
                // fails to parse shows blanks and ignores taps, instead of keeping the previous
                // row's content and action.
                holder.linerVire.setOnClickListener(null);
                // Example: "A-a.png-30-Intro" gives name A, image a.png, minutes 30, description
                // Intro.
                String[] list = mDataset.get(position).split("-");
                courceName = list[0].toString();
                courImageName = list[1].toString();
                courceMin = list[2].toString();
                courceDes = list[3].toString();
                holder.txtCource.setText(courceName);
                holder.txtMin.setText(courceMin);
                holder.txtDetails.setText(courceDes);
                // The typeface is loaded from assets on every bind and applied only to the title.
                roboto = Typeface.createFromAsset(getAssets(), "font/micross.ttf");
                holder.txtCource.setTypeface(roboto);
                MyImage = Url + courImageName;
                // Picasso loads the image asynchronously into this holder's ImageView.
                Picasso.with(AvailableValidActivity.this).load(MyImage).into(holder.ImageViewCource);

                // The listener captures the position at bind time; remove() triggers a rebind of
                // later rows, so the captured position stays current after removals.
                holder.linerVire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The row is split again from the data set rather than read from
                        // courceName, because those shared fields hold whatever row was bound
                        // last, not necessarily the tapped one.
                        CoureceVideoLink = mDataset.get(position);
                        String[] split = CoureceVideoLink.split("-");
                        courceName = split[0].toString();
                        courImageName = split[1].toString();
                        // CoureceId receives the third field, the same part shown as minutes on
                        // the card.
                        CoureceId = split[2].toString();

                        // Free trial users: remember the most recently opened subjects
                        if (FreeFlagTrail.equals("FreeTrial")) {

                            // First tap while slot one is empty: the subject is stored in slot one
                            // and opened; slot two is untouched.
                            if (OneI.equals("") && true) {

                                setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                editor = setting.edit();

                                editor.putString("FreeTrailOneImage", courImageName);
                                editor.putString("FreeTrailOneTitle", courceName);
                                editor.commit();

                                OneI = courImageName;
                                OneT = courceName;

                                Intent intent = new Intent(AvailableValidActivity.this, VideoValidCourceList.class);
                                // Only the title and an empty "Free" extra go to the next screen,
                                // so it identifies the subject by name.
                                intent.putExtra("CourceNameSplit", courceName);
                                intent.putExtra("Free", "");

                                startActivity(intent);
                                // The custom transition is applied right after startActivity so
                                // that it covers this launch.
                                overridePendingTransition(R.animator.animation, R.animator.animation1);

                            } else if (!OneI.equals("") && true) {

                                if (TwoI.equals("")) {
                                    // Slots are matched by image name, not title; tapping slot
                                    // one's subject again only opens it and writes nothing.
                                    if (OneI.equals(courImageName)) {
                                        Intent intent = new Intent(AvailableValidActivity.this, VideoValidCourceList.class);
                                        intent.putExtra("CourceNameSplit", courceName);
                                        intent.putExtra("Free", "");
                                        startActivity(intent);
                                        overridePendingTransition(R.animator.animation, R.animator.animation1);
                                    } else {
                                        // A different subject takes slot one and the old slot one
                                        // moves to slot two, dropping whatever slot two held;
                                        // example: One=A and Two=B, tapping C gives One=C and
                                        // Two=A, and tapping A next gives One=A and Two=C.
                                        setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                        setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                        editor = setting.edit();

                                        editor.putString("FreeTrailOneImage", courImageName);
                                        editor.putString("FreeTrailOneTitle", courceName);
                                        editor.commit();

                                        setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                        setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                        editor = setting.edit();

                                        editor.putString("FreeTrailTwoImage", OneI);
                                        editor.putString("FreeTrailTwoTitle", OneT);
                                        editor.commit();
                                        // The fields are updated after the commits so that they
                                        // mirror what the preferences now hold.
                                        TwoI = OneI;
                                        TwoT = OneT;
                                        OneI = courImageName;
                                        OneT = courceName;

                                        Intent intent = new Intent(AvailableValidActivity.this, VideoValidCourceList.class);
                                        intent.putExtra("CourceNameSplit", courceName);
                                        intent.putExtra("Free", "");
                                        startActivity(intent);
                                        overridePendingTransition(R.animator.animation, R.animator.animation1);
                                    }
                                } else if (!TwoI.equals("")) {
                                    if (OneI.equals(courImageName)) {
                                        Intent intent = new Intent(AvailableValidActivity.this, VideoValidCourceList.class);
                                        intent.putExtra("CourceNameSplit", courceName);
                                        intent.putExtra("Free", "");
                                        startActivity(intent);
                                        overridePendingTransition(R.animator.animation, R.animator.animation1);
                                    } else {
                                        // Same shift as the empty-slot-two case; the subject that
                                        // was in slot two is no longer remembered.
                                        setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                        setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                        editor = setting.edit();

                                        editor.putString("FreeTrailOneImage", courImageName);
                                        editor.putString("FreeTrailOneTitle", courceName);
                                        editor.commit();

                                        setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                        setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                        editor = setting.edit();

                                        editor.putString("FreeTrailTwoImage", OneI);
                                        editor.putString("FreeTrailTwoTitle", OneT);
                                        editor.commit();

                                        TwoI = OneI;
                                        TwoT = OneT;
                                        OneI = courImageName;
                                        OneT = courceName;

                                        Intent intent = new Intent(AvailableValidActivity.this, VideoValidCourceList.class);
                                        intent.putExtra("CourceNameSplit", courceName);
                                        intent.putExtra("Free", "");
                                        startActivity(intent);
                                        overridePendingTransition(R.animator.animation, R.animator.animation1);
                                    }
                                }

                            }

                        } else {

                            // Not on a free trial: the subject opens with no slot bookkeeping.
                            Intent intent = new Intent(AvailableValidActivity.this, VideoValidCourceList.class);
                            intent.putExtra("CourceNameSplit", courceName);
                            intent.putExtra("Free", "");
                            startActivity(intent);
                            overridePendingTransition(R.animator.animation, R.animator.animation1);
                        }



                    }
                });
            } catch (Exception e) {
                // Parsing failures while binding end here, leaving the blank text and null
                // listener set above.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // mDataset is never null here, since the adapter is only built from a freshly filled
            // list.
            return mDataset.size();
        }


        @Override
        public void onClick(View v) {
        }
    }
}
