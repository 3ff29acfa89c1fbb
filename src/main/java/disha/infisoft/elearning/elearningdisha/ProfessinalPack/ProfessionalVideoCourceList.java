/*
 * Shows the video lessons of one course in a chosen language and opens a player for the lesson the
 * user taps. On creation, the course name from the launching intent and the stored language code
 * are joined into a key such as "Java-1". The CourceList task sends this key to a SOAP service,
 * and its reply is split into rows that MyAdapter1 parses and binds into a RecyclerView. Choosing
 * a language in the spinner stores the new code in default shared preferences and reloads the
 * list. Tapping a row stores the course name and lesson id, then starts VideoPlayerActivity with
 * the lesson's details.
 */
package disha.infisoft.elearning.elearningdisha.ProfessinalPack;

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
 * The activity is its own spinner listener; its fields are shared by the adapter and the three
 * tasks, whose background steps read them and whose results are written back on the main thread.
 */
public class ProfessionalVideoCourceList extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Per-row fields such as CourceNameSplit, CoureceTitle and strFlag are overwritten each time a
     * row is bound or clicked, so they hold only the most recently processed row; strCode is the
     * request key sent by CourceList.
     */
    private String CoureceTitle,CoureceTitleId,CoureceVideoLink1,CoureceVideoLink,CoureceId,CourceNameSplit,strLangung,
            MyImage,strResult,code,strCode,strHrs,strDes,CourceName,CourceImageSplit,strFlag,CourceFree,strSelectLanguage;
    private Button btnback,btnMOdule,btnSppiner,btnLanguage,btnCancel,first_Round,sec_Round,three_Round;
    private ProgressDialog progress;
    private TextView txtSubjectName,txtName,txtCont2,txtCont22,txtCount1,txtCount2,txtCount3;
    private SharedPreferences setting;
    /**
     * IMEI, UserId and USerCourceName come from default shared preferences in init; strCount1 to
     * strCount5 hold the five parts of the GetGrpathDet reply.
     */
    private String IMEI,USerCourceName,UserId,DemoIMEI,strCount1,strCount2,strCount3,strCount4,strCount5;
    private Dialog dialog1;
    /**
     * Prefix joined with the first field of each row to build the lesson image address, so "a.jpg"
     * becomes this prefix followed by "a.jpg".
     */
    String  Url = "https://learnportal.example/eappimage/";
    /**
     * Rows of the last successful GetSubVideo reply, one "--"-separated lesson per entry; the
     * adapter keeps its own reference to the list it was built with.
     */
    private ArrayList<String> RowList;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private MyAdapter1 mAdapter;
    private  Toolbar toolbar;
    private Typeface roboto;
    private Spinner spinner;
    private Intent i;
    private ListView lv;
    private TelephonyManager telephonyManager;
    String languageNames[]= {"Change Language","English", "Marathi", "Hindi"};

    /**
     * The course name and free flag are read from the intent before init, since init builds the
     * request key and the header text from CourceName; a missing extra leaves it null, which
     * concatenates as the text "null".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralClass.FullScreen(this);
        setContentView(R.layout.cource_video_list);
        i = getIntent();
        CourceName = i.getStringExtra("CourceNameSplit");
        CourceFree = i.getStringExtra("Free");
        init();
        toolbar = (Toolbar) findViewById(R.id.toolbar);

    }


    /**
     * Each call creates a new task instance, because an AsyncTask can be executed only once.
     */
    private void CourceList() {
        new CourceList().execute();

    }

    /**
     * Starts the GetGrpathDet count request, whose reply fills the three round buttons.
     */
    private void CountWebservies() {
        new AsyncTaskRunner1().execute();

    }
    /**
     * Reads the user and language settings, binds the views, fills the language spinner and loads
     * the list when online. It runs again after Hindi or Marathi is chosen, so it re-reads the
     * preferences that were just written and reloads the list.
     */
    private void init() {
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        IMEI = setting.getString("USerName", "");
        UserId = setting.getString("USerName", "");
        strLangung = setting.getString("SelectLaung", "");
        code = setting.getString("Code", "");
        USerCourceName = setting.getString("USerCourceName", "");
        // A stored code is reused, so course "Java" with code "1" gives the key "Java-1". With no
        // stored code, "0" is written and used, giving "Java-0", so later reads find a code.
        if (!code.equals("")) {
            strCode = CourceName + "-" + code;
        }
        else {
            SharedPreferences setting1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            editor.putString("Code","0");
            editor.commit();
            strCode = CourceName + "-" +  "0";
        }
        btnback = (Button) findViewById(R.id.btnback);
        btnMOdule = (Button) findViewById(R.id.btnMOdule);
        txtSubjectName=(TextView)findViewById(R.id.txtSubjectName);
        txtSubjectName.setText(CourceName) ;
        btnLanguage = (Button) findViewById(R.id.btnLanguage);
        spinner = (Spinner)findViewById(R.id.spinner);
        btnSppiner = (Button) findViewById(R.id.btnSppiner);
        txtCount1 =(TextView) findViewById(R.id.txtCount1);
        txtCount2 =(TextView) findViewById(R.id.txtCount2);
        txtCont22 =(TextView) findViewById(R.id.txtCont22);
        txtCont2 =(TextView) findViewById(R.id.txtCont2);
        txtCount3 =(TextView) findViewById(R.id.txtCount3);
        first_Round=(Button) findViewById(R.id.first_Round);
        sec_Round = (Button) findViewById(R.id.sec_Round);
        three_Round =(Button) findViewById(R.id.three_Round);
        // The header shows the course name and the stored language name, which is empty until a
        // language has been picked.
        btnMOdule.setText(CourceName + "  " +   strLangung);
        spinner.setOnItemSelectedListener(this);
        // Position 0 is a prompt, not a language; onItemSelected ignores it, so only the three
        // languages below change the code.
        List<String> categories = new ArrayList<String>();
        categories.add("Change Language");
        categories.add("English");
        categories.add("Hindi");
        categories.add("Marathi");
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
        // Drop down layout style
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);

        // Without a connection no request is sent, and the list stays empty apart from the toast.
        if (GeneralClass.isConnected(getApplicationContext())) {
            CourceList();
        } else {
            Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
        }
        // The back button finishes with the same reverse slide as onBackPressed.
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_from_left,
                        R.anim.slide_to_right);


            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();


    }


    /**
     * Maps the chosen name to a language code (English "0", Hindi "1", Marathi "2"), commits both
     * to default shared preferences, and rebuilds strCode and the header. English then calls
     * CourceList directly, while Hindi and Marathi go through init, which re-reads the same
     * settings and also re-creates the spinner adapter.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String LaungName = parent.getItemAtPosition(position).toString();

        // The spinner button mirrors the choice; the prompt entry leaves both the button and the
        // settings unchanged.
        if (!LaungName.equals("Change Language")) btnSppiner.setText(LaungName);
        if (!LaungName.equals("Change Language")) {
            if (LaungName.equals("English")) {
                SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor.putString("SelectLaung", LaungName);
                editor.putString("Code", "0");
                // commit writes synchronously, so the getString calls just below already see the
                // new values.
                editor.commit();
                code = setting.getString("Code", "");
                strLangung = setting.getString("SelectLaung", "");
                strCode = CourceName + "-" +  code;
                btnMOdule.setText(CourceName + " " + strLangung + " ");
                if (GeneralClass.isConnected(getApplicationContext())) {
                    CourceList();
                } else {
                    Toast.makeText(ProfessionalVideoCourceList.this, "No internet connection!", Toast.LENGTH_SHORT).show();
                }
            } else if (LaungName.equals("Hindi")) {
                SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor.putString("SelectLaung", LaungName);
                editor.putString("Code","1");
                editor.commit();
                code = setting.getString("Code", "");
                strLangung = setting.getString("SelectLaung", "");
                strCode = CourceName + "-" +  code;
                btnMOdule.setText(CourceName + " " + strLangung + " ");
                init();
            } else if (LaungName.equals("Marathi")) {

                SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor.putString("SelectLaung", LaungName);
                editor.putString("Code", "2");
                editor.commit();
                code = setting.getString("Code", "");
                strLangung = setting.getString("SelectLaung", "");
                strCode = CourceName + "-" +code;
                btnMOdule.setText(CourceName + " " + strLangung + " ");
                init();
            }
        }


    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }



    /**
     * Each dataset entry is one lesson as seven "--"-separated fields: image file, video link,
     * title, id, description, duration and flag.
     */
    private class MyAdapter1 extends RecyclerView.Adapter<ProfessionalVideoCourceList.MyAdapter1.ViewHolder> implements View.OnClickListener{
        ArrayList<String> mDataset;
        public MyAdapter1(ArrayList<String> myDataset) {
            mDataset = myDataset;
        }
        /**
         * Notifying the range after the removed position makes later rows rebind, which matters
         * because each bound click listener captures its position.
         */
        public void remove(int position){
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());
        }
        @Override
        public ProfessionalVideoCourceList.MyAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                                    int viewType) {
            // create a new  view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_video, parent, false);
            ProfessionalVideoCourceList.MyAdapter1.ViewHolder vh = new ProfessionalVideoCourceList.MyAdapter1.ViewHolder(v);
            return vh;
        }
        @Override
        public void onBindViewHolder(ProfessionalVideoCourceList.MyAdapter1.ViewHolder holder,
                                     final int position) {
            // For "a.jpg--v1--Intro--12--Basics--10 min--0" the row shows title "Intro", details
            // "Basics", "Duration: 10 min" and the image from Url + "a.jpg". An entry with fewer
            // than seven fields throws before any view is set, and the catch only prints the
            // error.
            String[] Split;
            try {
                Split = mDataset.get(position).split("--");
                CourceNameSplit = Split[0].toString();
                CoureceVideoLink = Split[1].toString();
                CoureceTitle = Split[2].toString();
                CoureceTitleId = Split[3].toString();
                strDes = Split[4].toString();
                strHrs = Split[5].toString();
                strFlag = Split[6].toString();
                String hrs = "Duration: " + strHrs ;
                holder.txtNumber.setText(CoureceTitle);
                holder.details.setText(strDes);
                holder.duration.setText(hrs);
                MyImage = Url+CourceNameSplit;
                Picasso.with(ProfessionalVideoCourceList.this).load(MyImage).into(holder.ImageViewCource);
                // The font is loaded from assets again on every bind.
                roboto = Typeface.createFromAsset(ProfessionalVideoCourceList.this.getAssets(), "font/micross.ttf");
                holder.txtNumber.setTypeface(roboto);
                // The listener re-parses the entry by its bound position instead of using the
                // shared fields, which by click time may hold another row's values.
                holder.linerVire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CoureceVideoLink = mDataset.get(position);
                        String[] Split = CoureceVideoLink.split("--");
                        CourceNameSplit = Split[0].toString();
                        CoureceVideoLink1 = Split[1].toString();
                        CoureceTitle = Split[2].toString();
                        CoureceId = Split[3].toString();
                        strDes = Split[4].toString();
                        strHrs = Split[5].toString();
                        strFlag = Split[6].toString();
                        // The flag must be numeric; a malformed entry fails here
                        Integer.parseInt(strFlag);
                        // DemoIMEI is read through the activity's settings field, because the
                        // local setting variable below is declared only after this line.
                        DemoIMEI =  setting.getString("IMEI","");
                        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(ProfessionalVideoCourceList.this.getApplicationContext());
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                        // CourceName and the lesson id are committed before the player starts, so
                        // they are already stored when the next screen opens.
                        editor.putString("CourceName",CourceName);
                        editor.putString("CourceId",CoureceId);
                        editor.commit();

                        // Only the link, id, title, description and duration go to the player as
                        // extras; the image name and flag are not passed.
                        Intent i = new Intent(ProfessionalVideoCourceList.this, VideoPlayerActivity.class);
                        i.putExtra("VideoLink", CoureceVideoLink1);
                        i.putExtra("VideoLinkId", CoureceId);
                        i.putExtra("VideoTilte", CoureceTitle);
                        i.putExtra("VideoDes", strDes);
                        i.putExtra("VideoHrs", strHrs);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_from_right,
                                R.anim.slide_to_left);

                    }

                });

            }
            catch (Exception e){
                e.printStackTrace();
            }

        }
        @Override
        public int getItemCount() {
            return mDataset.size();
        }
        @Override
        public void onClick(View v) {



        }
        public class ViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener {
            private View imgViewRemoveIcon;
            public TextView details;
            public TextView duration;
            public TextView txtNumber;
            private LinearLayout linerVire;
            private ImageView ImageViewCource,imageLock,imageUnLock;


            public ViewHolder(View view) {
                super(view);
                details = (TextView) view.findViewById(R.id.txtdet);
                duration = (TextView) view.findViewById(R.id.txtdur);
                txtNumber = (TextView) view.findViewById(R.id.txtCource);
                linerVire = (LinearLayout)view.findViewById(R.id.linerVire);
                ImageViewCource = (ImageView)view.findViewById(R.id.ImageViewCource);
                imageLock = (ImageView)view.findViewById(R.id.imageLock);
                imageUnLock = (ImageView)view.findViewById(R.id.imageUnLock);

            }


            @Override
            public void onClick(View v) {
                // Removal happens only when the clicked view is imgViewRemoveIcon.
                if (v.equals(imgViewRemoveIcon)){
                    remove(getPosition());
                }
            }
        }
    }

    /**
     * Closes with the reverse slide animation, matching btnback.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_from_left,
                R.anim.slide_to_right);

    }

    /**
     * Loads the lesson list. It shows a blocking spinner dialog and calls GetSubVideo with strCode
     * on a background thread. Back on the main thread, it turns the "~~"-separated reply into
     * RowList and a new adapter.
     */
    private class CourceList extends AsyncTask<String, String, String> {

        public final String SOAP_ACTION = "http://tempuri.org/GetSubVideo";
        public final String OPERATION_NAME = "GetSubVideo";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://learnportal.example/service.asmx";

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ProfessionalVideoCourceList.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Not cancelable, so the dialog stays until onPostExecute dismisses it.
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();

        }

        /**
         * resp starts null in each new task, so a call that fails in the inner catch and leaves no
         * body returns null.
         */
        private String resp;
        @Override
        protected String doInBackground(String... params) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo unameProp=new PropertyInfo();
                // The key, for example "Java-1", is sent as the operation's "CNAmeStr" parameter.
                unameProp.setName("CNAmeStr");
                unameProp.setValue(strCode);
                request.addProperty(unameProp);

               SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // dotNet makes ksoap2 encode the request in the form that ASP.NET .asmx services
                // expect.
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
               HttpTransportSE transport = new HttpTransportSE(SOAP_ADDRESS);

                // Network and parse errors are only printed here, so execution continues with
                // envelope.bodyIn still null.
                try {
                    // The progress update carries the request text, but onProgressUpdate ignores
                    // it.
                    publishProgress(request.toString());
                    transport.call(SOAP_ACTION, envelope);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                // A fault response fails the cast; its message is checked in onPostExecute
                if (envelope.bodyIn != null) {
                    SoapPrimitive soapPrimitive = (SoapPrimitive) ((SoapObject) envelope.bodyIn).getProperty(0);
                    resp = soapPrimitive.toString();
                }

            }catch(Exception e){
                e.printStackTrace();
                resp = e.getMessage();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            // execution of result of Long time consuming operation

            if (progress != null && progress.isShowing())
                progress.dismiss();

            try {
                // A null result means the call failed without a body and no exception reached the
                // outer catch. The dialog is already dismissed, a message is shown and the
                // previous list stays on screen.
                strResult = result;

                // Branches are checked in order: null, then the two cast-failure messages captured
                // in doInBackground, then a normal reply.
                if (strResult == null) {
                    Toast.makeText(ProfessionalVideoCourceList.this, "Unable to load videos. Please try again.", Toast.LENGTH_LONG).show();
                } else if (strResult.equals("org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject")) {
                    Toast.makeText(ProfessionalVideoCourceList.this, "Choose Another Language To View Video..", Toast.LENGTH_LONG).show();


                } else if (strResult.equals("org.ksoap2.serialization.SoapObject cannot be cast to org.ksoap2.serialization.SoapPrimitive")) {
                    Toast.makeText(ProfessionalVideoCourceList.this, "Choose Another Language To View Video..", Toast.LENGTH_LONG).show();

                    if (progress != null && progress.isShowing())
                        progress.dismiss();
                } else {
                    RowList = new ArrayList<>();
                    // "r1~~r2" gives two rows; split returns at least one element, so an empty
                    // reply becomes a single empty row.
                    String[] strName1 = result.split("~~");
                    String results0 = strName1[0].toString();

                    Integer results1 = strName1.length;
                    RowList.clear();

                    for (int i = 0; i < results1; i++) {
                        RowList.add(strName1[i]);
                    }


                    // Each success builds a new layout manager and adapter, replacing whatever
                    // list was shown before.
                    if (RowList.size() != 0) {
                        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
                        mRecyclerView.setHasFixedSize(false);
                        mRecyclerView.setNestedScrollingEnabled(true);
                        mLayoutManager = new LinearLayoutManager(ProfessionalVideoCourceList.this);
                        mRecyclerView.setLayoutManager(mLayoutManager);
                        mAdapter = new MyAdapter1(RowList);
                        mRecyclerView.setAdapter(mAdapter);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }


        @Override
        protected void onProgressUpdate(String... text) {

        }

    }


    /**
     * Sends the same GetSubVideo request, building the key at run time from CourceName and code.
     * It shows the raw reply, an exception message or null in a toast.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        public final String SOAP_ACTION = "http://tempuri.org/GetSubVideo";
        public final String OPERATION_NAME = "GetSubVideo";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://learnportal.example/service.asmx";

        private String resp;
        @Override
        protected String doInBackground(String... params) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo unameProp=new PropertyInfo();
                unameProp.setName("CNAmeStr");
                // Unlike CourceList this does not use strCode, so it follows the current code
                // field even if strCode was built earlier.
                unameProp.setValue(CourceName + "-" +code );
                // Here the parameter type is set explicitly as String.
                unameProp.setType(String.class);
                request.addProperty(unameProp);



                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE transport = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    publishProgress(request.toString());
                    transport.call(SOAP_ACTION, envelope);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                if (envelope.bodyIn != null) {
                    SoapPrimitive soapPrimitive = (SoapPrimitive) ((SoapObject) envelope.bodyIn).getProperty(0);
                    resp = soapPrimitive.toString();
                }

            }catch(Exception e){
                e.printStackTrace();
                resp = e.getMessage();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            // execution of result of Long time consuming operation
            Toast.makeText(ProfessionalVideoCourceList.this, result , Toast.LENGTH_LONG).show();
        }


        @Override
        protected void onProgressUpdate(String... text) {

        }

    }

    /**
     * Fetches progress counts with GetGrpathDet for the stored user and course name, and writes
     * them onto the three round buttons.
     */
    private class AsyncTaskRunner1 extends AsyncTask<String, String, String> {

        public final String SOAP_ACTION = "http://tempuri.org/GetGrpathDet";
        public final String OPERATION_NAME = "GetGrpathDet";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://learnportal.example/service.asmx";

        private String resp;
        @Override
        protected String doInBackground(String... params) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo unameProp=new PropertyInfo();
                // Two parameters are sent in this order: the value stored under "USerName" and the
                // stored course name.
                unameProp.setName("eAppCode");
                unameProp.setValue(UserId );
                unameProp.setType(String.class);
                request.addProperty(unameProp);

                PropertyInfo unameProp1=new PropertyInfo();
                unameProp1.setName("CNAme");
                unameProp1.setValue(USerCourceName);
                unameProp1.setType(String.class);
                request.addProperty(unameProp1);


                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE transport = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    publishProgress(request.toString());
                    transport.call(SOAP_ACTION, envelope);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                if (envelope.bodyIn != null) {
                    SoapPrimitive soapPrimitive = (SoapPrimitive) ((SoapObject) envelope.bodyIn).getProperty(0);
                    resp = soapPrimitive.toString();
                }

            }catch(Exception e){
                e.printStackTrace();
                resp = e.getMessage();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            // execution of result of Long time consuming operation

            try {
                // RowList is replaced by an empty list; the adapter keeps the list it was built
                // with, so the rows on screen do not change.
                RowList = new ArrayList<>();
                // "3-10-2-5-40" shows "3 / 10", "2 / 5" and "40". A null reply or fewer than five
                // parts throws into the catch, leaving the buttons' text as it was.
                String[] strName1 = result.split("-");
                strCount1 = strName1[0].toString();
                strCount2 = strName1[1].toString();
                strCount3 = strName1[2].toString();
                strCount4 = strName1[3].toString();
                strCount5  = strName1[4].toString();
                first_Round.setText(strCount1 + " / " + strCount2);
                sec_Round.setText(strCount3 + " / " + strCount4);
                three_Round.setText(strCount5);


            }catch (Exception e){
                e.printStackTrace();
            }

        }


        @Override
        protected void onProgressUpdate(String... text) {

        }

    }
}
