/*
 * Shows one course's video list in a chosen language and the user's progress counts, both loaded
 * from a SOAP web service. onCreate reads the course name and the "Free" flag from the intent and
 * the language code from default preferences, then joins them into a course-code key. Each
 * onResume with a connection starts two AsyncTasks. One fetches the video rows for that key and
 * fills a RecyclerView through MyAdapter1. The other fetches five dash-separated counts for the
 * three round buttons. Picking a language writes the new code to preferences and reloads the list,
 * and each row's numeric flag and the "IMEI" preference decide its lock icon and whether a click
 * opens VideoPlayerActivity.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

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

/**
 * The activity, its three AsyncTask classes and the adapter all share the fields below; each
 * task's onPostExecute runs on the main thread and writes these fields and views directly.
 */
public class VideoValidCourceList extends AppCompatActivity implements AdapterView.OnItemSelectedListener {


    /**
     * Each row's first field is appended to this base to form its image address, so a field
     * "a.jpg" loads Url + "a.jpg".
     */
    String Url="https://learnhub.example/eappimage/";

    private ListView lv;
    private Toolbar toolbar;
    private Button btnback,btnMOdule,btnLanguage;
    private MyAdapter1 mAdapter;
    private TextView txtSubjectName,txtCount1,txtCount2,txtCount3,txtCont2,txtCont22;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    /**
     * Holds one raw "--"-separated string per video; each CourceList result rebuilds it and passes
     * it to MyAdapter1 as the adapter's list.
     */
    private ArrayList<String> RowList;
    private Spinner spinner;
    private Button btnSppiner;
    private Intent i;
    /**
     * The per-row fields such as CourceNameSplit, CoureceVideoLink, strDes and strFlag are
     * overwritten on every bind and every click, so they only hold the last row touched.
     */
    private  String CourceName,CoureceTitleId,MyImage, strSelectLanguage,code,strCode,IMEI,strLangung,CourceNameSplit,CoureceVideoLink,
            CoureceVideoLink1,CoureceTitle,UserId,USerCourceName,strDes,CourceImageSplit,CoureceId,strHrs,
            strFlag,DemoIMEI,strCount1,strCount2,strCount3,strCount4,strCount5,CourceFree;
    /**
     * All CourceList runs share this dialog, so a new run can close a dialog still shown by an
     * earlier one.
     */
    private ProgressDialog progress;
    private Typeface roboto;
    String[] languageNames = {"Change Language","English", "Marathi", "Hindi"};
    private SharedPreferences setting;
    private TelephonyManager telephonyManager;
    private Button three_Round,first_Round,sec_Round;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cource_video_list);
        i=getIntent();
        // The course name is both the first half of the request key and the subject title; the
        // "Free" extra later decides where back leads.
        CourceName=i.getStringExtra("CourceNameSplit");
        CourceFree=i.getStringExtra("Free");
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        // IMEI and UserId both read the "USerName" preference, so the count request sends the user
        // name as eAppCode.
        IMEI = setting.getString("USerName", "");
        UserId= setting.getString("USerName","");
        strLangung=setting.getString("SelectLaung","");
        code=setting.getString("Code","");
        USerCourceName=setting.getString("USerCourceName","");

        // An empty code means no language has been chosen yet.
        if(!code.equals("")) {
            // With CourceName "Physics" and code "2", the key is "Physics-2".
            strCode = CourceName + "-" + code;
        }
        else{
            // Stores "0" with commit, which writes synchronously, so later reads of "Code" in this
            // screen find a value; the key then becomes for example "Physics-0".
            SharedPreferences mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences sharedPrefs=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor=sharedPrefs.edit();
            editor.putString("Code","0");
            editor.commit();
            strCode = CourceName + "-0";

        }
        // init must run after CourceName and strLangung are set, because it writes both into the
        // header views.
        init();
        toolbar = (Toolbar) findViewById(R.id.toolbar);

    }
    // CourceList Web services is Use for getting ListSubject
    private void CourceList() {
        // Each call creates a new task object because an AsyncTask instance can only be executed
        // once.
        CourceList runner = new CourceList();
        runner.execute();
    }

    /**
     * Starts the request for the progress counts shown on the three round buttons.
     */
    private void CountWebservies() {
        AsyncTaskRunner1 runner1 = new AsyncTaskRunner1();
        runner1.execute();

    }

    /**
     * Sends GetSubVideo with CourceName and code joined by a dash, the same key form as strCode,
     * and shows the returned text in a toast, whether that text is a reply or an exception
     * message.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/GetSubVideo";
        public final String OPERATION_NAME = "GetSubVideo";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://learnhub.example/service.asmx";

        @Override
        protected String doInBackground(String... params) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo unameProp = new PropertyInfo();
                unameProp.setName("CNAmeStr");
                unameProp.setValue(CourceName+"-"+code);
                unameProp.setType(String.class);
                request.addProperty(unameProp);
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE httpTransport = new HttpTransportSE(SOAP_ADDRESS);
                // Transport and parse errors are only printed here; bodyIn then stays null, so
                // resp keeps its initial null.
                try {
                    publishProgress(request.toString());
                    httpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (envelope.bodyIn != null) {
                    // When the reply is a fault, bodyIn is a SoapFault and this cast throws, so
                    // the outer catch puts the exception message into resp.
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    SoapPrimitive sa = (SoapPrimitive) result.getProperty(0);
                    resp = sa.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(VideoValidCourceList.this,result,Toast.LENGTH_LONG).show();
        }

        @Override
        protected void onProgressUpdate(String... text) {
        }
    }

    /**
     * Fetches the user's progress counts with GetGrpathDet, sending UserId as eAppCode and
     * USerCourceName as CNAme.
     */
    private class AsyncTaskRunner1 extends AsyncTask<String, String, String> {
        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/GetGrpathDet";
        public final String OPERATION_NAME = "GetGrpathDet";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://learnhub.example/service.asmx";

        @Override
        protected String doInBackground(String... params) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo unameProp = new PropertyInfo();
                unameProp.setName("eAppCode");
                unameProp.setValue(UserId);
                unameProp.setType(String.class);
                request.addProperty(unameProp);

                PropertyInfo unameProp1 = new PropertyInfo();
                unameProp1.setName("CNAme");
                unameProp1.setValue(USerCourceName);
                unameProp1.setType(String.class);
                request.addProperty(unameProp1);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE httpTransport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    publishProgress(request.toString());
                    httpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (envelope.bodyIn != null) {
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    // The first property of the reply body carries the whole reply as one string.
                    SoapPrimitive sa = (SoapPrimitive) result.getProperty(0);
                    resp = sa.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {

            try {
                RowList = new ArrayList<String>();
                // For the reply "3-10-1-5-40" the buttons read "3 / 10", "1 / 5" and "40". Parsing
                // finishes before any setText, so a null result or a reply with fewer than five
                // parts throws into the catch and leaves all three buttons unchanged.
                String[] strListCourceName = result.split("-");
                strCount1 = strListCourceName[0].toString();
                strCount2 = strListCourceName[1].toString();
                strCount3 = strListCourceName[2].toString();
                strCount4 = strListCourceName[3].toString();
                strCount5 = strListCourceName[4].toString();
                first_Round.setText(strCount1+" / "+strCount2);
                sec_Round.setText(strCount3+" / "+strCount4);
                three_Round.setText(strCount5);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onProgressUpdate(String... text) {
        }
    }

    // Binds the views and sets up the language spinner
    private void init() {

        // Runs from onCreate and again after a Hindi or Marathi pick, so each call finds the views
        // again, gives the spinner a new adapter and attaches the back listener again.
        btnback=(Button)findViewById(R.id.btnback);
        btnMOdule=(Button)findViewById(R.id.btnMOdule);
        txtSubjectName=(TextView)findViewById(R.id.txtSubjectName);
        txtSubjectName.setText(CourceName);
        btnLanguage=(Button)findViewById(R.id.btnLanguage);
        spinner=(Spinner)findViewById(R.id.spinner);
        btnSppiner=(Button)findViewById(R.id.btnSppiner);
        txtCount1=(TextView) findViewById(R.id.txtCount1);
        txtCount2=(TextView) findViewById(R.id.txtCount2);
        txtCont22=(TextView) findViewById(R.id.txtCont22);
        txtCont2= (TextView)findViewById(R.id.txtCont2);
        txtCount3=(TextView) findViewById(R.id.txtCount3);
        first_Round =(Button)findViewById(R.id.first_Round);
        sec_Round =(Button)findViewById(R.id.sec_Round);
        three_Round=(Button)findViewById(R.id.three_Round);


        // The header shows the course name and the stored language name, which is empty until a
        // language is chosen.
        btnMOdule.setText(CourceName+"  "+strLangung);
        spinner.setOnItemSelectedListener(this);
        //Creating the ArrayAdapter instance having the language list
        List<String> categories = new ArrayList<>();
        // The entries are in the order placeholder, English, Hindi, Marathi; onItemSelected
        // matches them by their text, not by position.
        categories.add("Change Language");
        categories.add("English");
        categories.add("Hindi");
        categories.add("Marathi");
        ArrayAdapter<String> dataAdapter =new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Giving the spinner a new adapter resets its selection to the placeholder at position 0.
        spinner.setAdapter(dataAdapter);


        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent must carry the "Free" extra, because calling equals on a null value
                // throws. With "1" the back action opens HomeGride. Any other value only
                // finishes this screen.
                if(CourceFree.equals("1")){
                    Intent i = new Intent(VideoValidCourceList.this,HomeGride.class);
                    startActivity(i);
                    finish();

                }
                else {
                    finish();
                }

            }
        });

    }
    // this has method has override is Use for checking internet Connection Available or Not Using Genaral Method
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate and each return from the
        // player, so both requests run each time the screen comes back.
        if (GeneralMethod.isConnected(getApplicationContext())) {
            // execute uses AsyncTask's serial executor, so the count request starts only after the
            // list request's background work has ended.
            CourceList();
            CountWebservies();
            // Connection Available
        }

        else {
            Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
        }
    }

    // This method is used for Set Language In Drop Down
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The chosen entry's text drives every branch below; choosing the placeholder changes
        // neither btnSppiner nor the preferences.
        strSelectLanguage= parent.getItemAtPosition(position).toString();
        if (!strSelectLanguage.equals("Change Language")) btnSppiner.setText(strSelectLanguage);
        if(strSelectLanguage.equals("Change Language")){
        }
        else if(strSelectLanguage.equals("English")){
            SharedPreferences mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            mSharedPreference=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

            SharedPreferences sharedPrefs=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor=sharedPrefs.edit();
            // The language name and its code are stored together: English "0", Hindi "1", Marathi
            // "2".
            editor.putString("SelectLaung",strSelectLanguage);
            editor.putString("Code","0");
            editor.commit();
            // Both values are read back from the preferences just committed, so here code is "0"
            // and strLangung is "English".
            code=mSharedPreference.getString("Code", "");
            strLangung=mSharedPreference.getString("SelectLaung", "");
            // For CourceName "Physics" this gives "Physics-0", the key that CourceList sends.
            strCode = CourceName + "-" + code;
            btnMOdule.setText(CourceName +" "+strLangung + " ");
            // Only the video list reloads; the progress counts are not requested again.
            CourceList();

        }
        else if(strSelectLanguage.equals("Hindi")){

            SharedPreferences mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            mSharedPreference=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences sharedPrefs=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor=sharedPrefs.edit();
            editor.putString("SelectLaung",strSelectLanguage);
            editor.putString("Code","1");
            editor.commit();
            code=mSharedPreference.getString("Code","");
            strLangung=mSharedPreference.getString("SelectLaung", "");
            strCode = CourceName + "-" + code;
            btnMOdule.setText(CourceName +" "+strLangung + " ");
            // Unlike the English branch, this calls init, which resets the spinner adapter and
            // sets btnMOdule again with its own spacing.
            init();
            CourceList();
        }
        else if(strSelectLanguage.equals("Marathi")){

            SharedPreferences mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            mSharedPreference=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences sharedPrefs=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor=sharedPrefs.edit();
            editor.putString("SelectLaung",strSelectLanguage);
            editor.putString("Code","2");
            editor.commit();
            code=mSharedPreference.getString("Code","");
            strLangung=mSharedPreference.getString("SelectLaung", "");
            strCode = CourceName + "-" + code;
            btnMOdule.setText(CourceName + " " + strLangung + " ");
            // Same steps as Hindi, but with code "2".
            init();
            CourceList();
        }

    }

    /**
     * Nothing is restored here; the last choice stays in the preferences.
     */
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }

    @Override
    public void onBackPressed() {
        // Same rule as the back button in init: "Free" must be present, and "1" routes to
        // HomeGride.
        if(CourceFree.equals("1")){
            Intent i = new Intent(VideoValidCourceList.this, HomeGride.class);
            startActivity(i);
            finish();
        }
        else {
            finish();
        }


    }

    /**
     * Loads the video rows for strCode with GetSubVideo while a non-cancelable spinner dialog
     * covers the screen, then rebuilds the RecyclerView from the reply.
     */
    private class CourceList extends AsyncTask<String, String, String> {
        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/GetSubVideo";
        public final String OPERATION_NAME = "GetSubVideo";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://learnhub.example/service.asmx";

        @Override
        protected void onPreExecute() {
            // Closing an open dialog first keeps overlapping runs, such as a language pick while
            // onResume's load is still running, from stacking dialogs.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            progress = new ProgressDialog(VideoValidCourceList.this);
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
                PropertyInfo unameProp = new PropertyInfo();
                unameProp.setName("CNAmeStr");
                // strCode is read on the background thread when the task runs, so a language pick
                // must update it before calling CourceList.
                unameProp.setValue(strCode);
                request.addProperty(unameProp);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE httpTransport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    // The call's transport and parse errors are caught here, so the code below
                    // still runs with an empty envelope.
                    publishProgress(request.toString());

                    httpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (envelope.bodyIn != null) {
                    // If the reply is a fault, this cast throws a ClassCastException whose message
                    // becomes resp, and onPostExecute compares the result with that message.
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    SoapPrimitive sa = (SoapPrimitive) result.getProperty(0);
                    resp = sa.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {

            // The dialog closes before parsing, so it also closes when the result can't be used.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            try {
                // A null result comes from a transport error, which leaves resp unset.
                if (result == null) {
                    Toast.makeText(VideoValidCourceList.this,"Unable to load videos. Please try again.",Toast.LENGTH_LONG).show();
                }
                else if(result.equals("org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject")){
                    Toast.makeText(VideoValidCourceList.this,"Choose Another Language To View Video..",Toast.LENGTH_LONG).show();
                }
                else {
                    RowList = new ArrayList<String>();
                    // Rows are separated by "~~", so "r1~~r2" gives two rows and a reply with no
                    // separator gives a single row.
                    String[] strListCourceName = result.split("~~");
                    String strCourceName1 = strListCourceName[0].toString();
                    Integer iLengthCoureceList = strListCourceName.length;
                    RowList.clear();
                    for (int i = 0; i < iLengthCoureceList; i++) {
                        RowList.add(strListCourceName[i]);
                    }
                    // A new layout manager and adapter are attached on every load, so the list
                    // only ever shows the latest reply.
                    mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
                    mRecyclerView.setHasFixedSize(false);
                    mRecyclerView.setNestedScrollingEnabled(true);
                    mLayoutManager = new LinearLayoutManager(VideoValidCourceList.this);
                    mRecyclerView.setLayoutManager(mLayoutManager);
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
     * Shows one video per row string, parsing its seven "--"-separated fields when the row is
     * bound and again when it is clicked.
     */
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {
        ArrayList<String> mDataset;


        @Override
        public void onClick(View v) {

        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView details;
            public TextView duration;
            public TextView txtNumber;
            private View imgViewRemoveIcon;
            private LinearLayout linerVire;
            private ImageView ImageViewCource;
            private ImageView imageLock, imageUnLock;
            public ViewHolder(View itemView) {
                super(itemView);
                details = (TextView) itemView.findViewById(R.id.txtdet);
                duration = (TextView) itemView.findViewById(R.id.txtdur);
                txtNumber = (TextView) itemView.findViewById(R.id.txtCource);
                linerVire = (LinearLayout) itemView.findViewById(R.id.linerVire);
                ImageViewCource = (ImageView) itemView.findViewById(R.id.ImageViewCource);
                imageLock = (ImageView) itemView.findViewById(R.id.imageLock);
                imageUnLock = (ImageView) itemView.findViewById(R.id.imageUnLock);

            }
            @Override
            public void onClick(View view) {
                if (view.equals(imgViewRemoveIcon)) {
                    remove(getPosition());
                }

            }

        }
        /**
         * Removes the row from the list passed to the constructor and tells RecyclerView that the
         * rows after it moved up by one.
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
            // attachToRoot is false because RecyclerView adds the row view to its parent itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            try {
                // The fields, in order, are image file, video link, title, id, description,
                // duration and lock flag. For "a.jpg--v.mp4--Intro--7--Basics--1 hr--2" the row
                // shows "Intro", "Basics" and "Duration: 1 hr", with flag 2.
                String[] strListCourse = mDataset.get(position).split("--");

                CourceNameSplit = strListCourse[0].toString();
                CoureceVideoLink = strListCourse[1].toString();
                CoureceTitle = strListCourse[2].toString();
                CoureceTitleId = strListCourse[3].toString();
                strDes = strListCourse[4].toString();
                strHrs = strListCourse[5].toString();
                strFlag = strListCourse[6].toString();

                String strDuration = "Duration: " + strHrs;
                holder.txtNumber.setText(CoureceTitle);
                holder.details.setText(strDes);
                holder.duration.setText(strDuration);
                MyImage = Url + CourceNameSplit;
                Picasso.with(VideoValidCourceList.this).load(MyImage).into(holder.ImageViewCource);
                // The font is loaded from assets again on every bind.
                roboto = Typeface.createFromAsset(getAssets(), "font/micross.ttf");
                holder.txtNumber.setTypeface(roboto);
                // A non-numeric flag, or a row with fewer than seven fields, throws here or above
                // into the catch, which skips the lock icons and the click listener for that row.
                int iFreeCource=Integer.parseInt(strFlag);
                DemoIMEI= setting.getString("IMEI", "");
                // Rows are locked only when the "IMEI" preference is "1" or "2": flag 3 shows the
                // open icon and flag 4 shows the lock. Any other value leaves both icons as the
                // layout defines them.
                if(DemoIMEI.equals("1")||DemoIMEI.equals("2")) {
                    if (iFreeCource <=3) {
                        holder.imageUnLock.setVisibility(View.VISIBLE);
                        holder.imageLock.setVisibility(View.GONE);
                    }
                    else {
                        holder.imageLock.setVisibility(View.VISIBLE);
                        holder.imageUnLock.setVisibility(View.GONE);
                    }
                }

                holder.linerVire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking writes "Available" = "NotView" and plays the row unless it is
                        // locked under the "IMEI" check. A locked row only shows a toast.
                        CoureceVideoLink = mDataset.get(position);
                        String[] strListCourse = CoureceVideoLink.split("--");
                        CourceNameSplit = strListCourse[0].toString();
                        CoureceVideoLink1 = strListCourse[1].toString();
                        CoureceTitle = strListCourse[2].toString();
                        CoureceId = strListCourse[3].toString();
                        strDes = strListCourse[4].toString();
                        strHrs = strListCourse[5].toString();
                        strFlag = strListCourse[6].toString();
                        int iFreeCource=Integer.parseInt(strFlag);
                        DemoIMEI= setting.getString("IMEI", "");
                        if(DemoIMEI.equals("1")||DemoIMEI.equals("2")){

                            if (iFreeCource <=3) {
                                SharedPreferences mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                SharedPreferences sharedPrefs=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                SharedPreferences.Editor editor=sharedPrefs.edit();
                                editor.putString("Available","NotView");
                                editor.commit();
                                // The player gets this row's link, id, title, description and
                                // duration, taken from fields 1, 3, 2, 4 and 5.
                                VideoPlayerActivity.play(VideoValidCourceList.this, CoureceVideoLink1, CoureceId, CoureceTitle, strDes, strHrs);

                            }
                            else {
                               Toast.makeText(getApplicationContext(),"Activate your account from nearest Northwind Branch",Toast.LENGTH_SHORT).show();

                            }
                        }
                        else {
                            // With any other "IMEI" value no row is locked, so every click plays
                            // the video.
                            SharedPreferences mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            SharedPreferences sharedPrefs=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            SharedPreferences.Editor editor=sharedPrefs.edit();
                            editor.putString("Available","NotView");
                            editor.commit();
                            VideoPlayerActivity.play(VideoValidCourceList.this, CoureceVideoLink1, CoureceId, CoureceTitle, strDes, strHrs);

                        }


                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Counts the list that was passed to the constructor.
            return mDataset.size();
        }

    }



}
