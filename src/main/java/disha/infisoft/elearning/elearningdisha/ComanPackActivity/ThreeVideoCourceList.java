/*
 * Shows the video lessons of one course in a scrolling list and lets the user switch the lesson
 * language or open a lesson in the video player. On each resume, when a connection is available,
 * two background SOAP calls start: one sends the course name joined with the stored language code
 * and gets back the lesson rows, and the other sends stored user values and gets back progress
 * counts for the three round buttons. The lesson response is split into rows, and the adapter
 * splits each row again into fields while binding it. Tapping a row saves course values to shared
 * preferences and starts the player. The language spinner writes the chosen language and its code
 * back to preferences, rebuilds the request key and reloads the list.
 */
package disha.infisoft.elearning.elearningdisha.ComanPackActivity;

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

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class ThreeVideoCourceList extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    Toolbar toolbar;
    TextView txtName;
    /**
     * Replaced with a new adapter each time a lesson response arrives.
     */
    private MyAdapter1 mAdapter;
    ListView lv;
    /**
     * Shared between the lesson task, which creates and dismisses it, and onDestroy, which
     * dismisses it if it is still showing.
     */
    ProgressDialog progress;

    private Intent sourceIntent;
    /**
     * CourceName comes from the "CourceNameSplit" intent extra. It is used as the title, as the
     * first half of the request key and as the value saved when a lesson is opened.
     */
    private String CourceName,CourceFree;
    /**
     * Hold the five dash-separated parts of the progress response, in response order.
     */
    private String strCount1,strCount2,strCount3,strCount4,strCount5;
    private SharedPreferences setting;
    private String IMEI,strSelectLanguage,UserId;
    private Button first_Round,sec_Round,three_Round;

    private RecyclerView mRecyclerView;

    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * One entry per lesson row from the latest lesson response. The progress task also assigns a
     * new empty list here, but the adapter keeps its own reference to the list it was given.
     */
    private ArrayList<String> RowList;

    private TextView txtSubjectName,txtCont2,txtCont22;
    private TextView txtCount1,txtCount2,txtCount3;
    /**
     * Fourth field of the tapped row. It is passed to the player and saved under "CourceId".
     */
    private String CoureceId;
    private String CoureceVideoLink1;

    private Button btnCancel;
    private Button btnLanguage;
    private Dialog dialog1;
    private TelephonyManager telephonyManager;
    String[] languageNames={"Change Language","English","Marathi","Hindi"};
    private Spinner spinner;
    private Button btnSppiner;
    private String MyImage;
    /**
     * Base address for thumbnails; the first field of each row is appended to it.
     */
    String Url="https://elearning.example/eappimage/";
    private Button btnback;
    private String CoureceVideoLink;
    /**
     * These fields are overwritten by every row bind, so after a scroll they hold whichever row
     * was bound last.
     */
    private String CoureceTitleId;
    private String CoureceTitle;
    private String CourceNameSplit;
    private String CourceImageSplit;
    private Typeface roboto;
    /**
     * strFlag is the seventh row field. It is parsed as an int to decide whether a lesson is
     * locked.
     */
    private String strDes,strFlag;
    private String strHrs;
    /**
     * Read from the "IMEI" preference with a default of "1", so a missing value is treated the
     * same as "1".
     */
    private String DemoIMEI;
    private Button btnMOdule;
    private String strLangung;
    /**
     * code is the language code "0", "1" or "2". strCode is the request key "<course>-<code>", for
     * example "Physics-1" for Hindi.
     */
    private String code,strCode;
    private String USerCourceName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the window flags are in place when the layout is attached.
        GeneralClass.FullScreen(this);
        this.setContentView(R.layout.cource_video_list);

        sourceIntent = getIntent();
        CourceName = sourceIntent.getStringExtra("CourceNameSplit");
        CourceFree = sourceIntent.getStringExtra("Free");

        setting = PreferenceManager.getDefaultSharedPreferences(ThreeVideoCourceList.this);
        // IMEI and UserId both read the "USerName" preference. UserId is later sent as the
        // eAppCode parameter.
        IMEI = setting.getString("USerName", "");
        UserId = setting.getString("USerName", "");
        strLangung=setting.getString("SelectLaung", "");
        code=setting.getString("Code", "");
        USerCourceName=setting.getString("USerCourceName", "");

        // With no stored code, "0" is saved and used, so the first visit requests English, for
        // example "Physics-0".
        if (code.equals("")) {

            PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = setting.edit();
            editor.putString("Code", "0");
            editor.commit();

            strCode = CourceName + "-" + "0";

        }else {

            strCode = CourceName + "-" + code;
        }
        // init must run after CourceName is read, because it writes the name into the title and
        // module button.
        init();

        toolbar = (Toolbar)findViewById(R.id.toolbar);
    }
    private void CourceList(){
        // A new task is created on every call because an AsyncTask instance can only be executed
        // once.
        new CourceList().execute();
    }
    private void CountWebservies(){
        new AsyncTaskRunner1().execute();
    }

   private void init(){
       btnback=(Button)findViewById(R.id.btnback);
       btnMOdule=(Button)findViewById(R.id.btnMOdule);
       txtSubjectName=(TextView)findViewById(R.id.txtSubjectName);
       txtSubjectName.setText(CourceName);

       btnLanguage=(Button)findViewById(R.id.btnLanguage);
       spinner=(Spinner)findViewById(R.id.spinner);
       btnSppiner=(Button)findViewById(R.id.btnSppiner);
       txtCount1=(TextView)findViewById(R.id.txtCount1);
       txtCount2=(TextView)findViewById(R.id.txtCount2);
       txtCont22=(TextView)findViewById(R.id.txtCont22);
       txtCont2=(TextView)findViewById(R.id.txtCont2);
       txtCount3=(TextView)findViewById(R.id.txtCount3);
       first_Round=(Button)findViewById(R.id.first_Round);
       sec_Round=(Button)findViewById(R.id.sec_Round);
       three_Round=(Button)findViewById(R.id.three_Round);

       // Label shows the course and the stored language, separated by two spaces.
       btnMOdule.setText(CourceName + "  " + strLangung);

       // The listener is registered before the adapter is set. The spinner reports its initial
       // position 0, the "Change Language" placeholder, which the handler ignores.
       spinner.setOnItemSelectedListener(this);
       // The order here differs from languageNames. The handler matches on the item text, so the
       // order has no effect on which code is stored.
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
           public void onClick(View view) {
               btnBack();
           }
       });

   }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so coming back from the player refreshes the list and
        // the progress counts. Without a connection, nothing is requested and the list keeps its
        // previous contents.
        if(GeneralMethod.isConnected(getApplicationContext())) {
            CourceList();
            CountWebservies();
        }
        else
        {
            Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
        }

    }
   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
       String item = parent.getItemAtPosition(position).toString();

       // The placeholder never overwrites the button text, so the button keeps showing the last
       // real choice.
       if (!item.equals("Change Language")) btnSppiner.setText(item);

       if (item.equals("Change Language")) {
           // Placeholder entry, nothing to change
       } else if (item.equals("English")) {
           PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
           SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
           SharedPreferences.Editor editor = setting.edit();
           // Language name and code are saved together with commit, which writes synchronously, so
           // the values read back just below are the new ones. The mapping is English "0", Hindi
           // "1", Marathi "2".
           editor.putString("SelectLaung", item);
           editor.putString("Code", "0");
           editor.commit();

           code=setting.getString("Code", "");
           strLangung=setting.getString("SelectLaung", "");

           // Rebuilt here because the lesson task reads strCode when it runs, for example
           // "Physics-0" after choosing English.
           strCode = CourceName + "-" + code;

           btnMOdule.setText(CourceName + " " + strLangung+ " ");
           // English only reloads the list, while Hindi and Marathi also run init again first.
           CourceList();

       } else if (item.equals("Hindi")) {
           PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
           SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
           SharedPreferences.Editor editor = setting.edit();
           editor.putString("SelectLaung", item);
           editor.putString("Code", "1");
           editor.commit();

           code=setting.getString("Code", "");
           strLangung=setting.getString("SelectLaung", "");

           strCode = CourceName + "-" + code;

           btnMOdule.setText(CourceName + " " + strLangung+ " ");

           // init rebinds the views, gives the spinner a new adapter whose first entry is the
           // placeholder, and resets the module label to its two-space form before the list
           // reloads.
           init();
           CourceList();
       }
       else if (item.equals("Marathi")) {
           PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
           SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
           SharedPreferences.Editor editor = setting.edit();
           editor.putString("SelectLaung", item);
           editor.putString("Code", "2");
           editor.commit();

           code=setting.getString("Code", "");
           strLangung=setting.getString("SelectLaung", "");
           strCode = CourceName + "-" + code;
           btnMOdule.setText(CourceName + " " + strLangung+ " ");
           init();
           CourceList();
       }

   }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }

    private void btnBack() {
        // overridePendingTransition must follow finish directly so the slide animation replaces
        // the default exit animation.
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onBackPressed() {
        // The hardware back key takes the same path as the on-screen back button, so both use the
        // slide animation.
        btnBack();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog from outliving its window when the activity is destroyed
        // while a lesson request is still running.
        if ((progress != null) && progress.isShowing()) {
            progress.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Fetches the lesson rows for the current strCode behind a blocking dialog, then builds the
     * list from the "~~"-separated response.
     */
    private class CourceList extends AsyncTask<String, String, String> {

        public final  String SOAP_ACTION = "http://tempuri.org/GetSubVideo";
        public final  String  OPERATION_NAME = "GetSubVideo";
        public   final  String  WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public   final String  SOAP_ADDRESS = "https://elearning.example/service.asmx";

        private String resp;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ThreeVideoCourceList.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Not cancelable, so the screen stays blocked until onPostExecute dismisses the
            // dialog.
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();

        }

        @Override
        protected String doInBackground(String... params) {
            try {

                SoapObject Request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo sourceProp = new PropertyInfo();

                sourceProp.setName("CNAmeStr");

                // strCode is read when the background work starts, so it reflects the latest
                // spinner choice made before the task began.
                sourceProp.setValue(strCode);

                Request.addProperty(sourceProp);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

                // ksoap2's .NET compatibility mode, which matches the .asmx service the request is
                // sent to.
                envelope.dotNet = true;
                envelope.setOutputSoapObject(Request);

                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    // The request text goes to onProgressUpdate, which does nothing with it.
                    publishProgress(Request.toString());
                    // Network and XML errors are only printed. bodyIn then stays null, resp stays
                    // null, and onPostExecute shows the load-failure toast.
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (envelope.bodyIn != null) {

                    // When the server answers with a SOAP fault, bodyIn is a SoapFault and this
                    // cast throws. The catch below stores the exception message in resp, and that
                    // message is the exact text compared in onPostExecute.
                    SoapObject response = (SoapObject) envelope.bodyIn;
                    // The first property carries the whole result as one string.
                    SoapPrimitive resultsRequestSOAP = (SoapPrimitive) response.getProperty(0);

                    this.resp = resultsRequestSOAP.toString();

                }

            } catch (Exception e) {
                e.printStackTrace();
                // The error message becomes the result, so onPostExecute sees either the fault
                // text or another message. Any other message is treated as row data.
                resp = e.getMessage();
            }

            return resp;
        }

        @Override
        protected void onPostExecute(String result) {

            if ((progress != null) && progress.isShowing()) {
                progress.dismiss();
            }
            try {
                if(result == null){
                    Toast.makeText(ThreeVideoCourceList.this, "Unable to load videos. Please try again.", Toast.LENGTH_LONG).show();
                }
                else if(result.equals("org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject")){
                    Toast.makeText(ThreeVideoCourceList.this, "Choose Another Language To View Video..", Toast.LENGTH_LONG).show();
                }
                else {
                    RowList = new ArrayList<String>();

                    // Rows are separated by "~~". For example, "r1~~r2" gives two rows, a response
                    // without "~~" gives one row, and an empty response gives one empty row.
                    String[] StringResult = result.split("~~");
                    String item = StringResult[0].toString();
                    Integer length = StringResult.length;

                    RowList.clear();
                    for (int a = 0; a < length; a++) {
                        RowList.add(StringResult[a]);
                    }

                    // The list is rebuilt on each response with a new layout manager and adapter,
                    // so earlier scroll position is not kept.
                    mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);

                // Not fixed-size, because the row count changes with every response.
                mRecyclerView.setHasFixedSize(false);

                mRecyclerView.setNestedScrollingEnabled(true);
                // use a linear layout manager
                mLayoutManager = new LinearLayoutManager(ThreeVideoCourceList.this);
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
     * Fetches the user's progress counts without a dialog and writes them into the three round
     * buttons.
     */
    private class AsyncTaskRunner1 extends AsyncTask<String, String, String> {

        public final String SOAP_ACTION = "http://tempuri.org/GetGrpathDet";
        public final String OPERATION_NAME = "GetGrpathDet";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";

        private String resp;

        protected String doInBackground(String... params) {
            try {

                SoapObject Request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo sourceProp = new PropertyInfo();

                sourceProp.setName("eAppCode");
                // The user code comes from UserId and the course from the "USerCourceName"
                // preference, not from the intent.
                sourceProp.setValue(UserId);
                sourceProp.setType(String.class);
                Request.addProperty(sourceProp);

                PropertyInfo sourceProp1 = new PropertyInfo();

                sourceProp1.setName("CNAme");
                sourceProp1.setValue(USerCourceName);
                sourceProp1.setType(String.class);
                Request.addProperty(sourceProp1);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

                envelope.dotNet = true;
                envelope.setOutputSoapObject(Request);

                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    publishProgress(Request.toString());
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (envelope.bodyIn != null) {

                    SoapObject response = (SoapObject) envelope.bodyIn;
                    SoapPrimitive resultsRequestSOAP = (SoapPrimitive) response.getProperty(0);

                    this.resp = resultsRequestSOAP.toString();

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

                // A failed call returns early, so the buttons keep their previous text.
                if (result == null) {
                    Toast.makeText(ThreeVideoCourceList.this, "Unable to load progress. Please try again.", Toast.LENGTH_LONG).show();
                    return;
                }

                RowList = new ArrayList<String>();

                // The response must have at least five dash-separated parts. For example,
                // "3-10-1-10-2" shows "3 / 10", "1 / 10" and "2". With fewer parts, the index
                // throws and the catch leaves the buttons partly or fully unchanged.
                String[] StringResult = result.split("-");
                strCount1 = StringResult[0].toString();
                strCount2= StringResult[1].toString();
                strCount3= StringResult[2].toString();
                strCount4 = StringResult[3].toString();
                strCount5= StringResult[4].toString();

                first_Round.setText(strCount1+" / "+strCount2);
                sec_Round.setText(strCount3+" / "+strCount4);
                three_Round.setText(strCount5);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        protected void onProgressUpdate(String... text) {
        }

    }
    /**
     * Binds lesson rows. Each row is a "--"-separated string with at least seven fields: thumbnail
     * file, video link, title, id, description, duration and flag.
     */
    private class MyAdapter1 extends RecyclerView.Adapter<ThreeVideoCourceList.MyAdapter1.ViewHolder> implements View.OnClickListener
    {
        private String value;
        ArrayList<String> mDataset;

        // Adapter's constructor, requires data items to be represented
        public MyAdapter1(ArrayList<String> myDataset)
        {
            // Keeps the list it is given rather than a copy, so changes to that list show up in
            // the adapter.
            mDataset = myDataset;

        }

        // Removes the item that wants to be deleted.
        public void remove(int position)
        {
            // Removing shifts later positions. The range-changed notice rebinds those rows so
            // their click listeners capture the new positions.
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position,mDataset.size());

        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType)
        {
            // Create a new view.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video, parent, false);

            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position)
        {
            try {
                value = mDataset.get(position);

                // For example, "pic.jpg--link--Intro--12--About--00:10--2" splits into seven
                // fields. A row with fewer fields throws before any text is set, so a recycled
                // view keeps the previous row's contents.
                String[] StringResult =value.split("--");

                CourceNameSplit = StringResult[0].toString();

                CoureceVideoLink = StringResult[1].toString();
                CoureceTitle=StringResult[2].toString();
                CoureceTitleId = StringResult[3].toString();

                strDes = StringResult[4].toString();
                strHrs= StringResult[5].toString();
                strFlag=StringResult[6].toString();

                String strValue = "Duration: " + strHrs;

                holder.txtNumber.setText(CoureceTitle);
                holder.details.setText(strDes);
                holder.duration.setText(strValue);

                // Thumbnail address is the base URL followed by the row's first field.
                MyImage = Url + CourceNameSplit;

                // Picasso loads the image off the main thread and replaces any earlier request for
                // the same recycled ImageView.
                Picasso.with(ThreeVideoCourceList.this)
                        .load(MyImage)
                        .into(holder.ImageViewCource);

                // The font is loaded from assets on every bind and applied only to the title.
                roboto = Typeface.createFromAsset(getAssets(), "font/micross.ttf");

                holder.txtNumber.setTypeface(roboto);

                // A non-numeric flag throws here, so for that row neither lock icon is set and no
                // click listener is attached.
                int a= Integer.parseInt(strFlag);

                DemoIMEI = setting.getString("IMEI", "1");

               // Demo accounts ("1" or "2") may only open videos whose flag is up to 3
               if(DemoIMEI.equals("1")||DemoIMEI.equals("2")) {

                   // For accounts "1" and "2", a flag of 3 or less shows the unlock icon and a
                   // higher flag shows the lock icon. For example, 2 is unlocked and 4 is locked.
                   // For any other account value, this code sets neither icon's visibility.
                   if (a <= 3) {

                       holder.imageUnLock.setVisibility(View.VISIBLE);
                       holder.imageLock.setVisibility(View.GONE);

                   } else {

                       holder.imageLock.setVisibility(View.VISIBLE);
                       holder.imageUnLock.setVisibility(View.GONE);
                   }

               }

                // The listener captures the bind-time position and rereads that row when tapped,
                // so the values sent come from mDataset rather than from fields written by later
                // binds.
                holder.linerVire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        value = mDataset.get(position);

                        String[] StringResult =value.split("--");

                        CourceNameSplit = StringResult[0].toString();

                        CoureceVideoLink1 = StringResult[1].toString();
                        CoureceTitle=StringResult[2].toString();
                        CoureceId = StringResult[3].toString();

                        strDes = StringResult[4].toString();
                        strHrs= StringResult[5].toString();
                        strFlag=StringResult[6].toString();

                        int a= Integer.parseInt(strFlag);

                        DemoIMEI = setting.getString("IMEI", "1");

                        // Same rule as binding: accounts "1" and "2" can open only flags up to 3,
                        // and every other account opens any row.
                        if(DemoIMEI.equals("1")||DemoIMEI.equals("2")) {
                            if (a <= 3) {
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                SharedPreferences.Editor editor = setting.edit();
                                // Saved with a synchronous commit before the player starts, so the
                                // values are already written when it launches.
                                editor.putString("CourceName", CourceName);
                                editor.putString("CourceId", CoureceId);
                                editor.commit();

                                Intent intent = new Intent(ThreeVideoCourceList.this, VideoPlayerActivity.class);
                                // These extra keys, including the spelling "VideoTilte", are the
                                // names the player receives.
                                intent.putExtra("VideoLink", CoureceVideoLink1);
                                intent.putExtra("VideoLinkId", CoureceId);
                                intent.putExtra("VideoTilte", CoureceTitle);
                                intent.putExtra("VideoDes", strDes);
                                intent.putExtra("VideoHrs", strHrs);

                                startActivity(intent);
                            }else{
                                // Locked rows show this message and do not start the player.
                                Toast.makeText(getApplicationContext(),"Activate your account from nearest Example Branch",Toast.LENGTH_SHORT).show();
                            }
                        }

                        else{

                            PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            SharedPreferences.Editor editor = setting.edit();
                            editor.putString("CourceName", CourceName);
                            editor.putString("CourceId", CoureceId);
                            editor.commit();

                            Intent intent = new Intent(ThreeVideoCourceList.this, VideoPlayerActivity.class);
                            intent.putExtra("VideoLink", CoureceVideoLink1);
                            intent.putExtra("VideoLinkId", CoureceId);
                            intent.putExtra("VideoTilte", CoureceTitle);
                            intent.putExtra("VideoDes", strDes);
                            intent.putExtra("VideoHrs", strHrs);

                            startActivity(intent);
                        }

                    }
                });

            }

            catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        // Return the size of your data set (invoked by the
        // layout manager)
        @Override
        public int getItemCount() {

            // One list item per entry in the list given to the constructor.
            return mDataset.size();
        }

        /**
         * Row taps go through each holder's linerVire listener, so this adapter-level handler does
         * nothing.
         */
        @Override
        public void onClick(View view) {

        }
        /**
         * Caches the row's views once at creation so binding does not repeat findViewById.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
            public TextView details,duration,txtNumber;
            View imgViewRemoveIcon;
            private LinearLayout linerVire;
            private ImageView ImageViewCource;
            private ImageView imageLock;
            private ImageView imageUnLock;

            public ViewHolder(View itemView) {super(itemView);
                details=(TextView)itemView.findViewById(R.id.txtdet);

                duration=(TextView)itemView.findViewById(R.id.txtdur);
                txtNumber = (TextView)itemView.findViewById(R.id.txtCource);
                linerVire = (LinearLayout)itemView.findViewById(R.id.linerVire);
                ImageViewCource = (ImageView)itemView.findViewById(R.id.ImageViewCource);
                imageLock = (ImageView)itemView.findViewById(R.id.imageLock);
                imageUnLock = (ImageView)itemView.findViewById(R.id.imageUnLock);
            }
            public void onClick(View view)
            {
                if (view.equals(imgViewRemoveIcon)){
                    remove(getPosition());
                }
            }
        }
    }
    /**
     * Sends the same GetSubVideo request, building the key inline from CourceName and code, and
     * shows the raw result in a toast instead of building the list.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        public final String SOAP_ACTION = "http://tempuri.org/GetSubVideo";
        public final String OPERATION_NAME = "GetSubVideo";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";

        private String resp;

        protected String doInBackground(String... params) {
            try {

                SoapObject Request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo sourceProp = new PropertyInfo();

                sourceProp.setName("CNAmeStr");
                // Produces the same "<course>-<code>" text as strCode, using the code value at the
                // time the task runs.
                sourceProp.setValue( CourceName + "-" + code);
                sourceProp.setType(String.class);
                Request.addProperty(sourceProp);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

                envelope.dotNet = true;
                envelope.setOutputSoapObject(Request);

                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    publishProgress(Request.toString());
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (envelope.bodyIn != null) {

                    SoapObject response = (SoapObject) envelope.bodyIn;
                    SoapPrimitive resultsRequestSOAP = (SoapPrimitive) response.getProperty(0);

                    this.resp = resultsRequestSOAP.toString();

                }

            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();

            }

            return resp;
        }

        @Override
        protected void onPostExecute(String result) {

            Toast.makeText(ThreeVideoCourceList.this,result, Toast.LENGTH_LONG).show();

        }

        protected void onProgressUpdate(String... text) {
        }

    }
}
