/*
 * Shows the video lessons of one course in the chosen language and, beside them, a row of progress
 * counts, both loaded from a SOAP service. onCreate takes the course name from the launching
 * intent and the language code from default SharedPreferences, then builds the request key strCode
 * as "course-code". On each resume with a connection, CourceList fetches the lesson rows and
 * AsyncTaskRunner1 fetches the counts. MyAdapter1 splits each row into seven fields, sets lock
 * icons and starts VideoPlayerActivity on a click. Picking a language in the spinner rewrites the
 * stored language and code, rebuilds strCode and reloads the list.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralMethod;
import disha.infisoft.elearning.elearningdisha.ProfessinalPack.VideoPlayerActivity;
import disha.infisoft.elearning.elearningdisha.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class VideoCourceList extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Base address for lesson thumbnails; the first field of each row is appended to it to form
     * the image address.
     */
    String Url = "https://portal.example/eappimage/";
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private MyAdapter1 mAdapter;
    /**
     * strCode is the key sent as CNAmeStr, for example course "Physics" with code "1" gives
     * "Physics-1". code is the language code kept in preferences under "Code".
     */
    private String code, strSelectLanguage, strCode, strLangung, USerCourceName;
    private ArrayList<String> RowList;
    private TextView txtCount1, txtCount2, txtCont22, txtCont2, txtCount3;
    private Button btnCancel, btnback, btnSppiner, first_Round, sec_Round, three_Round;
    private SharedPreferences setting;
    private TextView txtName, txtSubjectName;
    private Intent i;
    private ListView lv;
    private Button btnMOdule, btnLanguage;
    private TelephonyManager telephonyManager;
    private String IMEI, UserId, DemoIMEI;
    private Dialog dialog1;
    private String CourceName, CourceFree, strFlag;
    /**
     * These fields are overwritten by every row binding and every click, so they hold the values
     * of whichever row was bound or clicked last, not a stable selection.
     */
    private String CourceImageSplit, CourceNameSplit, CoureceVideoLink, CoureceVideoLink1, CoureceTitle, CoureceId, CoureceTitleId, strDes, strHrs;
    private Spinner spinner;
    private Typeface roboto;
    private String strCount1, strCount2, strCount3, strCount4, strCount5;
    private String MyImage;
    String[] languageNames = {"Change Language", "English", "Marathi", "Hindi"};
    /**
     * Shared between CourceList's onPreExecute, which creates and shows it, and its onPostExecute,
     * which dismisses it.
     */
    private ProgressDialog progress;
    private Toolbar toolbar;

    /**
     * Reads the course from the intent and the language from preferences before init(), because
     * init() writes both into the title and module button. Loading waits for onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralClass.FullScreen(this);
        setContentView(R.layout.disha_cource_video_list);
        i = getIntent();
        CourceName = i.getStringExtra("CourceNameSplit");
        CourceFree = i.getStringExtra("Free");

        setting = PreferenceManager.getDefaultSharedPreferences(this);
        // IMEI and UserId both receive the value stored under "USerName"; only UserId is sent, as
        // eAppCode in AsyncTaskRunner1.
        IMEI = setting.getString("USerName", "");
        UserId = setting.getString("USerName", "");
        strLangung = setting.getString("SelectLaung", "");
        code = setting.getString("Code", "");
        USerCourceName = setting.getString("USerCourceName", "");
        // With no stored code, "0" (the code English is given in onItemSelected) is saved, so
        // later reads and the request key agree, e.g. "Physics-0".
        if (!code.equals("")) {
            strCode = CourceName + "-" + code;
        } else {
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = defaultSharedPreferences.edit();
            editor.putString("Code", "0");
            editor.commit();
            strCode = CourceName + "-0";
        }
        init();

        toolbar = (Toolbar) findViewById(R.id.toolbar);


    }

    /**
     * A fresh task is created for every load, because an AsyncTask instance can only be executed
     * once.
     */
    private void CourceList() {
        CourceList As = new CourceList();
        As.execute();

    }

    /**
     * Same pattern as CourceList(): a new task for each count request.
     */
    private void CountWebservies() {
        AsyncTaskRunner1 as1 = new AsyncTaskRunner1();
        as1.execute();
    }

    /**
     * Binds the views, fills the language spinner and wires the back button. It is called again
     * from onItemSelected, so it replaces the listener and adapter each time it runs.
     */
    private void init() {
        btnback = (Button) findViewById(R.id.btnback);
        btnMOdule = (Button) findViewById(R.id.btnMOdule);
        txtSubjectName = (TextView) findViewById(R.id.txtSubjectName);
        txtSubjectName.setText(CourceName);
        btnLanguage = (Button) findViewById(R.id.btnLanguage);
        spinner = (Spinner) findViewById(R.id.spinner);
        btnSppiner = (Button) findViewById(R.id.btnSppiner);
        txtCount1 = (TextView) findViewById(R.id.txtCount1);
        txtCount2 = (TextView) findViewById(R.id.txtCount2);
        txtCont22 = (TextView) findViewById(R.id.txtCont22);
        txtCont2 = (TextView) findViewById(R.id.txtCont2);
        txtCount3 = (TextView) findViewById(R.id.txtCount3);
        first_Round = (Button) findViewById(R.id.first_Round);
        sec_Round = (Button) findViewById(R.id.sec_Round);
        three_Round = (Button) findViewById(R.id.three_Round);


        // The module button shows the course and the stored language; an empty stored language
        // leaves just the course name.
        btnMOdule.setText(CourceName + "  " + strLangung);
        spinner.setOnItemSelectedListener(this);
        //Creating the ArrayAdapter instance having the language list
        List<String> categories = new ArrayList<String>();
        categories.add("Change Language");
        categories.add("English");
        categories.add("Hindi");
        categories.add("Marathi");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnBack();
            }
        });


    }

    /**
     * Runs on first start and on every return, for example back from VideoPlayerActivity, so both
     * the list and the counts are fetched again each time. Offline, only a toast is shown and any
     * list already on screen stays.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (GeneralMethod.isConnected(getApplicationContext())) {
            CourceList();
            CountWebservies();
        } else {
            Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The placeholder "Change Language" is the first entry and is skipped, so the selection the
     * spinner reports when its adapter is set changes nothing.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
        // On selecting a spinner item
        String item = parent.getItemAtPosition(position).toString();
        if (!item.equals("Change Language")) btnSppiner.setText(item);
        if (!item.equals("Change Language")) {
            if (item.equals("English")) {
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor = defaultSharedPreferences.edit();
                editor.putString("SelectLaung", item);
                // English saves code "0"; Hindi saves "1" and Marathi "2" below. The value is read
                // back from preferences to form strCode.
                editor.putString("Code", "0");
                editor.commit();
                code = defaultSharedPreferences.getString("Code", "");
                strLangung = defaultSharedPreferences.getString("SelectLaung", "");
                strCode = CourceName + "-" + code;
                btnMOdule.setText(CourceName + " " + strLangung + " ");
                CourceList();


            } else if (item.equals("Hindi")) {
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor = defaultSharedPreferences.edit();
                editor.putString("SelectLaung", item);
                editor.putString("Code", "1");
                editor.commit();
                code = defaultSharedPreferences.getString("Code", "");
                strLangung = defaultSharedPreferences.getString("SelectLaung", "");
                strCode = CourceName + "-" + code;
                btnMOdule.setText(CourceName + " " + strLangung + " ");
                // Calling init() again installs a new spinner adapter, which puts the spinner back
                // on the placeholder entry that the guard above ignores.
                init();
                CourceList();

            } else if (item.equals("Marathi")) {
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor = defaultSharedPreferences.edit();
                editor.putString("SelectLaung", item);
                editor.putString("Code", "2");
                editor.commit();
                code = defaultSharedPreferences.getString("Code", "");
                strLangung = defaultSharedPreferences.getString("SelectLaung", "");
                strCode = CourceName + "-" + code;
                btnMOdule.setText(CourceName + " " + strLangung + " ");
                init();
                CourceList();
            }
        }
    }

    /**
     * overridePendingTransition must follow finish() directly for the slide animation to apply to
     * this exit.
     */
    private void btnBack() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onBackPressed() {
        btnBack();

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Adapter over the raw lesson rows from CourceList; each string is one lesson whose fields are
     * joined by "--". It keeps the list it was given and does not copy it.
     */
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {

        ArrayList<String> mDataset;


        public MyAdapter1(ArrayList<String> myDataset) {
            mDataset = myDataset;
        }

        /**
         * notifyItemRangeChanged makes the rows after the removed one rebind, so click handlers
         * that captured positions get their new positions.
         */
        public void remove(int position) {
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());
        }


        @Override
        public MyAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        /**
         * Splits the row into image name, video link, title, id, description, duration and flag,
         * fills the views, and sets lock icons and the click action from the flag. A row with
         * fewer than seven fields or a non-integer flag throws inside the try. The exception is
         * only logged, and the row keeps whatever was already set.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {

                final String strCource = mDataset.get(position);
                // Example: "p.png--v1--Intro--12--Basics--10 min--2" gives image "p.png", title
                // "Intro", id "12", duration "10 min" and flag 2.
                String[] strCourceID = strCource.split("--");

                CourceNameSplit = strCourceID[0].toString();
                CoureceVideoLink = strCourceID[1].toString();
                CoureceTitle = strCourceID[2].toString();
                CoureceTitleId = strCourceID[3].toString();
                strDes = strCourceID[4].toString();
                strHrs = strCourceID[5].toString();
                strFlag = strCourceID[6].toString();
                String myTime = "Duration: " + strHrs;


                holder.txtNumber.setText(CoureceTitle);
                holder.details.setText(strDes);
                holder.duration.setText(myTime);

                // The thumbnail address is Url followed by the row's first field; Picasso loads it
                // into the row's image view.
                MyImage = Url + CourceNameSplit;
                Picasso.with(VideoCourceList.this).load(MyImage).into(holder.ImageViewCource);

                // The font is loaded from assets on every bind and applied only to the title.
                roboto = Typeface.createFromAsset(getAssets(), "font/micross.ttf");
                holder.txtNumber.setTypeface(roboto);


                // Lock icons change only when the value stored under "IMEI" is "1" or "2". Then
                // flags up to 3 show the unlocked icon and higher flags the lock. For any other
                // stored value both icons are left as they are.
                int flag = Integer.parseInt(strFlag);
                DemoIMEI = setting.getString("IMEI", "");
                if (DemoIMEI.equals("1") || DemoIMEI.equals("2")) {
                    if (flag <= 3) {
                        holder.imageUnLock.setVisibility(View.VISIBLE);
                        holder.imageLock.setVisibility(View.GONE);
                    } else {
                        holder.imageLock.setVisibility(View.VISIBLE);
                        holder.imageUnLock.setVisibility(View.GONE);
                    }

                }

                // The handler captures this binding's position and reads the row again on click,
                // because the shared fields may have been overwritten by later bindings.
                holder.linerVire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CoureceVideoLink = mDataset.get(position);
                        String[] strCourceID = CoureceVideoLink.split("--");

                        CourceNameSplit = strCourceID[0].toString();
                        CoureceVideoLink1 = strCourceID[1].toString();
                        CoureceTitle = strCourceID[2].toString();
                        CoureceId = strCourceID[3].toString();
                        strDes = strCourceID[4].toString();
                        strHrs = strCourceID[5].toString();
                        strFlag = strCourceID[6].toString();

                        int flag = Integer.parseInt(strFlag);

                        DemoIMEI = setting.getString("IMEI", "");
                        if (DemoIMEI.equals("1") || DemoIMEI.equals("2")) {
                            // The course name and lesson id are saved to preferences first, then
                            // the player is started with link, id, title, description and duration
                            // as extras. A flag above 3 only shows the activation toast.
                            if (flag <= 3) {
                                // To save
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                SharedPreferences.Editor editor = defaultSharedPreferences.edit();
                                editor.putString("CourceName", CourceName);
                                editor.putString("CourceId", CoureceId);
                                editor.commit();

                                Intent intent = new Intent(VideoCourceList.this, VideoPlayerActivity.class);
                                intent.putExtra("VideoLink", CoureceVideoLink1);
                                intent.putExtra("VideoLinkId", CoureceId);
                                intent.putExtra("VideoTilte", CoureceTitle);
                                intent.putExtra("VideoDes", strDes);
                                intent.putExtra("VideoHrs", strHrs);
                                startActivity(intent);

                            } else {
                                Toast.makeText(getApplicationContext(),
                                        "Activate your account from nearest Example Branch", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            // To save
                            PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            // When the stored "IMEI" value is neither "1" nor "2", the click saves
                            // the course name and lesson id but does not start the player.
                            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            SharedPreferences.Editor editor = defaultSharedPreferences.edit();
                            editor.putString("CourceName", CourceName);
                            editor.putString("CourceId", CoureceId);
                            editor.commit();

                        }
                    }
                });


            } catch (Exception ex) {
                // Any parsing failure on a row is swallowed here, so one bad row does not stop the
                // others from binding.
                ex.printStackTrace();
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
         * Holds the row views found in list_item_video. linerVire is the clickable area that the
         * adapter wires in onBindViewHolder.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private ImageView imageLock, imageUnLock;
            private View imgViewRemoveIcon;
            public TextView details, duration, txtNumber;
            private LinearLayout linerVire;
            private ImageView ImageViewCource;

            public ViewHolder(View mLinear) {
                super(mLinear);
                details = (TextView) mLinear.findViewById(R.id.txtdet);
                duration = (TextView) mLinear.findViewById(R.id.txtdur);
                txtNumber = (TextView) mLinear.findViewById(R.id.txtCource);

                linerVire = (LinearLayout) mLinear.findViewById(R.id.linerVire);

                ImageViewCource = (ImageView) mLinear.findViewById(R.id.ImageViewCource);
                imageLock = (ImageView) mLinear.findViewById(R.id.imageLock);
                imageUnLock = (ImageView) mLinear.findViewById(R.id.imageUnLock);
            }


            @Override
            public void onClick(View v) {
                if (v.equals(imgViewRemoveIcon)) {
                    remove(getPosition());
                }
            }

        }
    }

    /**
     * Loads the lesson rows for strCode behind a modal progress dialog and rebuilds the list from
     * the "~~"-separated reply.
     */
    private class CourceList extends AsyncTask<String, String, String> {

        public final String SOAP_ACTION = "http://tempuri.org/GetSubVideo";
        public final String OPERATION_NAME = "GetSubVideo";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://portal.example/service.asmx";
        private String resp;

        /**
         * The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
         * dismisses it.
         */
        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(VideoCourceList.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();
        }

        @Override
        protected String doInBackground(String... params) {

            try {

                // GetSubVideo takes one parameter, CNAmeStr, set to strCode as it is when the task
                // runs in the background.
                SoapObject Request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo pi1 = new PropertyInfo();
                pi1.setName("CNAmeStr");
                pi1.setValue(strCode);
                Request.addProperty(pi1);
                SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // dotNet makes ksoap2 encode the request the way an ASP.NET service expects.
                soapEnvelope.dotNet = true;
                soapEnvelope.bodyOut = Request;
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    publishProgress(Request.toString());
                    // Network and parse errors are only logged here; bodyIn then stays null, resp
                    // stays null and onPostExecute shows the retry toast.
                    androidHttpTransport.call(SOAP_ACTION, soapEnvelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                // If bodyIn is a fault rather than a SoapObject, the cast throws and the catch
                // below returns the exception message instead of data.
                if (soapEnvelope.bodyIn != null) {
                    SoapObject result = (SoapObject) soapEnvelope.bodyIn;
                    SoapPrimitive response = (SoapPrimitive) result.getProperty(0);
                    resp = response.toString();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                // The exception message becomes the task result, which onPostExecute compares
                // against the fault text.
                resp = ex.getMessage();
            }

            return resp;


        }

        @Override
        protected void onProgressUpdate(String... text) {


        }

        @Override
        protected void onPostExecute(String v) {
            // Dismissed before the result is checked, so the dialog closes on success and on every
            // failure path.
            if (progress != null) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }


            try {

                // This exact ClassCastException text means the server faulted for this course and
                // language. A null result means the request failed; a message is shown and the
                // previous list stays on screen.
                if (v == null) {
                    Toast.makeText(VideoCourceList.this, "Unable to load videos. Please try again.", Toast.LENGTH_LONG).show();
                } else if (v.equals("org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject")) {
                    Toast.makeText(VideoCourceList.this, "Choose Another Language To View Video..", Toast.LENGTH_LONG).show();
                } else {
                    RowList = new ArrayList<String>();
                    // Example: "a--...--1~~b--...--4" becomes two rows. An empty reply yields one
                    // empty row, which the adapter skips when binding throws.
                    String[] strButton = v.split("~~");
                    strButton[0].toString();
                    Integer getCount = strButton.length;
                    RowList.clear();
                    for (int i = 0; i < getCount; i++) {
                        RowList.add(strButton[i]);
                    }

                    // The layout manager and adapter are recreated on every load, so the list
                    // always shows only the latest reply.
                    mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);

                    mRecyclerView.setHasFixedSize(false);
                    mRecyclerView.setNestedScrollingEnabled(true);
                    mLayoutManager = new LinearLayoutManager(VideoCourceList.this);
                    mRecyclerView.setLayoutManager(mLayoutManager);
                    mAdapter = new MyAdapter1(RowList);
                    mRecyclerView.setAdapter(mAdapter);

                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Makes the same GetSubVideo request, but builds the key from CourceName and code directly and
     * shows the raw reply as a toast without a progress dialog.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        public final String SOAP_ACTION = "http://tempuri.org/GetSubVideo";
        public final String OPERATION_NAME = "GetSubVideo";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://portal.example/service.asmx";
        private String resp;

        @Override
        protected String doInBackground(String... params) {

            try {

                SoapObject Request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo pi1 = new PropertyInfo();
                pi1.setName("CNAmeStr");
                // The key is built at run time, for example "Physics-2", and the parameter is
                // declared as a String.
                pi1.setValue(CourceName + "-" + code);
                pi1.setType(String.class);
                Request.addProperty(pi1);
                SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                soapEnvelope.dotNet = true;
                soapEnvelope.bodyOut = Request;
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    publishProgress(Request.toString());
                    androidHttpTransport.call(SOAP_ACTION, soapEnvelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (soapEnvelope.bodyIn != null) {
                    SoapObject result = (SoapObject) soapEnvelope.bodyIn;
                    SoapPrimitive response = (SoapPrimitive) result.getProperty(0);
                    resp = response.toString();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                resp = ex.getMessage();
            }

            return resp;


        }

        @Override
        protected void onProgressUpdate(String... text) {


        }

        @Override
        protected void onPostExecute(String v) {

            // The whole reply string, or an exception message, or null on failure, is shown as-is.
            Toast.makeText(VideoCourceList.this, v, Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Fetches progress counts for the user and the stored course name and shows them on the three
     * round buttons.
     */
    private class AsyncTaskRunner1 extends AsyncTask<String, String, String> {

        public final String SOAP_ACTION = "http://tempuri.org/GetGrpathDet";
        public final String OPERATION_NAME = "GetGrpathDet";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://portal.example/service.asmx";
        private String resp;

        @Override
        protected String doInBackground(String... params) {

            try {

                SoapObject Request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);


                PropertyInfo pi1 = new PropertyInfo();
                pi1.setName("eAppCode");
                // eAppCode is UserId, read from "USerName", and CNAme is the "USerCourceName"
                // preference, both read in onCreate.
                pi1.setValue(UserId);
                pi1.setType(String.class);
                Request.addProperty(pi1);

                PropertyInfo pi2 = new PropertyInfo();
                pi2.setName("CNAme");
                pi2.setValue(USerCourceName);
                pi2.setType(String.class);
                Request.addProperty(pi2);

                SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                soapEnvelope.dotNet = true;
                soapEnvelope.bodyOut = Request;
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    publishProgress(Request.toString());
                    androidHttpTransport.call(SOAP_ACTION, soapEnvelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (soapEnvelope.bodyIn != null) {
                    SoapObject result = (SoapObject) soapEnvelope.bodyIn;
                    SoapPrimitive response = (SoapPrimitive) result.getProperty(0);
                    resp = response.toString();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                resp = ex.getMessage();
            }

            return resp;


        }

        @Override
        protected void onProgressUpdate(String... text) {


        }

        @Override
        protected void onPostExecute(String v) {
            try {

                RowList = new ArrayList<String>();
                // Example reply "3-10-5-8-70" shows "3 / 10", "5 / 8" and "70". With fewer than
                // five parts, or a null reply, the parsing throws, the error is logged and the
                // buttons keep their previous text.
                String[] strButton = v.split("-");
                strCount1 = strButton[0].toString();
                strCount2 = strButton[1].toString();
                strCount3 = strButton[2].toString();
                strCount4 = strButton[3].toString();
                strCount5 = strButton[4].toString();


                first_Round.setText(strCount1 + " / " + strCount2);
                sec_Round.setText(strCount3 + " / " + strCount4);
                three_Round.setText(strCount5);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
