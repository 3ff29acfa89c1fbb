/*
 * Shows the video lessons of one course and opens the chosen lesson in VideoPlayerActivity.
 * onCreate reads the course name, the "Free" flag and the user settings, then builds strCode as
 * "course-languageCode". Each onResume, if a connection is available, starts two SOAP tasks:
 * CourceList fetches the "~~"-separated video records into a RecyclerView, and AsyncTaskRunner1
 * fetches five "-"-separated counts into the three round buttons. Choosing a language in the
 * spinner rewrites the stored language and code, rebuilds strCode and reloads the list. The
 * background tasks read activity fields such as strCode, so those fields must be set before a task
 * is started.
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

public class SubVideoCourceList extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    private RecyclerView mRecyclerView;
    private MyAdapter1 mAdapter;
    private LinearLayoutManager mLayoutManager;
    private TextView txtName,txtSubjectName,txtCount1,txtCount2,txtCount3,txtCont22,txtCont2;
    private Button btnback,first_Round,sec_Round,three_Round,btnMOdule,btnSppiner,btnLanguage,btnCancel;
    private Intent i;
    /**
     * Base address for row images: the first field of each video record is appended to it, so
     * "pic.jpg" loads Url + "pic.jpg".
     */
    String Url="https://portal.example/eappimage/";
    String  [] languageNames={"Change Language","English","Marathi","Hindi"};
    /**
     * Scratch fields shared by the whole activity; onBindViewHolder overwrites them for every row
     * it binds, so they only hold the values of the row handled last.
     */
    private String code,CoureceVideoLink,CoureceVideoLink1, CoureceId, CoureceTitle, CoureceTitleId,CourceNameSplit,CourceImageSplit,CourceName,  DemoIMEI,MyImage,CourceFree,
            USerCourceName,UserId;
    private String strDes,strHrs,strFlag,strCode,strLangung,strSelectLanguage;
    private  String strCount1,strCount2,strCount3,strCount4,strCount5;
    /**
     * Rows of the last successful list load, one "--"-separated record per entry, built in
     * CourceList.onPostExecute and handed to the adapter.
     */
    private ArrayList<String> RowList;
    private Typeface roboto;
    private SharedPreferences setting;
    private ProgressDialog progress;


    private Toolbar toolbar;
    private Dialog dialog1;
    private Spinner spinner;
    private String IMEI;
    private TelephonyManager telephonyManager;

    /**
     * Reads the course name and the "Free" flag from the intent, loads the user settings
     * and builds the course code ("name-languageCode") used to request the video list.
     * If no language code is stored yet, "0" is saved as the default.
     * */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cource_video_list);

        // The course name comes from the "CourceNameSplit" extra and is used both as the page
        // title and as the first half of strCode.
        i=getIntent();
        CourceName=i.getStringExtra("CourceNameSplit");
        CourceFree=i.getStringExtra("Free");
        setting= PreferenceManager.getDefaultSharedPreferences(SubVideoCourceList.this);
        IMEI = setting.getString("USerName", "");
        // UserId holds the value stored under "USerName", and AsyncTaskRunner1 sends it as
        // eAppCode; USerCourceName is sent as CNAme in that same request.
        UserId =setting.getString("USerName", "");
        strLangung=setting.getString("SelectLaung", "");
        code=setting.getString("Code", "");
        USerCourceName=setting.getString("USerCourceName","");
        // Example: with CourceName "Physics" and a stored Code of "1", strCode becomes
        // "Physics-1"; with no stored code it becomes "Physics-0".
        if (!code.equals("")){
            strCode=CourceName + "-"+ code;
        }else {
            final SharedPreferences SelectLaung= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor Center = SelectLaung.edit();
            Center.putString("Code", "0");
            Center.commit();
            strCode=CourceName + "-0";
        }

        // init runs after CourceName and strLangung are read, because it writes both into the
        // title and module labels.
        init();

        toolbar = (Toolbar) findViewById(R.id.toolbar);

    }


    /**
     * A new task object is created on every call because an AsyncTask instance can be executed
     * only once.
     */
    private void CourceList() {

        new CourceList().execute();
    }
    /**
     * Starts the counts request; unlike CourceList it shows no progress dialog, so the buttons
     * simply update when it finishes.
     */
    private void CountWebservies() {

        new AsyncTaskRunner1().execute();

    }

    /**
     * Binds the views, fills the language spinner and sets up the back button.
     * setOnItemSelectedListener Implement this interface to listen for item selection events.
     * setDropDownViewResource Set the layout resource to create the drop down views.
     * setAdapter Set the adapter that will provide views for the items in this spinner.
     * onClick Interface definition for a callback to be invoked when a view is clicked.
     * */
    private void init() {
        btnback = (Button) findViewById(R.id.btnback);
        btnMOdule = (Button) findViewById(R.id.btnMOdule);
        txtSubjectName = (TextView) findViewById(R.id.txtSubjectName);
        txtSubjectName.setText(CourceName);
        btnLanguage=(Button)findViewById(R.id.btnLanguage);
        spinner = (Spinner) findViewById(R.id.spinner);
        btnSppiner=(Button)findViewById(R.id.btnSppiner);
        txtCount1=(TextView) findViewById(R.id.txtCount1);
        txtCount2=(TextView) findViewById(R.id.txtCount2);
        txtCont22=(TextView) findViewById(R.id.txtCont22);
        txtCont2=(TextView) findViewById(R.id.txtCont2);
        txtCount3=(TextView) findViewById(R.id.txtCount3);
        first_Round=(Button) findViewById(R.id.first_Round) ;
        sec_Round=(Button) findViewById(R.id.sec_Round) ;
        three_Round=(Button) findViewById(R.id.three_Round) ;
        // Label shows course and language separated by two spaces, for example "Physics  Hindi";
        // an empty stored language leaves only the name and spaces.
        btnMOdule.setText(CourceName+ "  "+ strLangung);

        // The first entry "Change Language" is a prompt; onItemSelected ignores it, so the
        // selection callback for it triggers no reload.
        spinner.setOnItemSelectedListener(this);

        // Spinner order is English, Hindi, Marathi after the prompt; onItemSelected matches on
        // these exact strings, so renaming an entry here means changing the matching branch too.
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
                // The "Free" extra must be present: a value of "1" returns to HomeGride and closes
                // this screen, any other value just closes it.
                if (CourceFree.equals("1")) {
                    Intent intent = new Intent(SubVideoCourceList.this, HomeGride.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });

    }
     /**
     * Adapter for the video list; each item is a "--"-separated record
     * (image, video link, title, id, description, duration, flag).
     * */

    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {

        /**
         * Same list object that the constructor received, so getItemCount and the click handler
         * see that list directly.
         */
        ArrayList<String> mDataset;

        public MyAdapter1(ArrayList<String> myDataset) {
            mDataset = myDataset;
        }

        public void remove(int position) {
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());

        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView details,txtNumber, duration;
            private ImageView ImageViewCource,imageLock,imageUnLock;
            private View imgViewRemoveIcon;

            public ViewHolder(View view) {
                super(view);
                details = (TextView) view.findViewById(R.id.txtdet);
                duration = (TextView) view.findViewById(R.id.txtdur);
                txtNumber = (TextView) view.findViewById(R.id.txtCource);
                linerVire = (LinearLayout) view.findViewById(R.id.linerVire);
                ImageViewCource=(ImageView)view.findViewById(R.id.ImageViewCource);
                imageLock=(ImageView)view.findViewById(R.id.imageLock);
                imageUnLock=(ImageView)view.findViewById(R.id.imageUnLock);
            }
            /**
             * Row container; its click listener, set in onBindViewHolder, starts playback of that
             * row.
             */
            private LinearLayout linerVire;

            @Override
            public void onClick(View v) {
                if (v.equals(imgViewRemoveIcon)) {
                    remove(getPosition());
                }
            }
        }

        @Override
        public MyAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                        int viewType) {

            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_video, parent, false);

            ViewHolder vh = new ViewHolder(v);
            return vh;
        }



        @Override
        public void onBindViewHolder(MyAdapter1.ViewHolder holder, final int position) {
            try {
                String[] values;
                // A record needs at least seven "--"-separated fields; for
                // "a.jpg--v.mp4--Intro--12--Basics--10 min--1" the title is "Intro", the text
                // "Basics" and the duration line "Duration: 10 min". With fewer fields the index
                // error is caught below and the row keeps whatever its recycled views showed.
                values = mDataset.get(position).split("--");
                CourceNameSplit= values[0].toString();
                CoureceVideoLink= values[1].toString();
                CoureceTitle= values[2].toString();
                CoureceTitleId= values[3].toString();
                strDes= values[4].toString();
                strHrs= values[5].toString();
                strFlag= values[6].toString();

                holder.txtNumber.setText(CoureceTitle+ "");
                holder.details.setText( strDes+"");
                holder.duration.setText("Duration: "+strHrs+"");

                // The row image is loaded asynchronously by Picasso from the base Url plus the
                // first field.
                MyImage=Url + CourceNameSplit;
                Picasso.with(SubVideoCourceList.this).load(MyImage).into(holder.ImageViewCource);


                // The font is loaded from assets on each bind and applied only to the title.
                roboto = Typeface.createFromAsset(getAssets(), "font/micross.ttf");
                holder.txtNumber.setTypeface(roboto);


                // The listener captures only the position; it re-reads and re-splits the record on
                // click because the shared fields above hold the most recently bound row, not this
                // one.
                holder.linerVire.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Here CoureceVideoLink briefly holds the whole record, and the actual
                        // link goes into CoureceVideoLink1.
                        CoureceVideoLink = mDataset.get(position);
                        String[] values;
                        values = CoureceVideoLink.split("--");
                        CourceNameSplit= values[0].toString();
                        CoureceVideoLink1= values[1].toString();
                        CoureceTitle= values[2].toString();
                        CoureceId= values[3].toString();
                        strDes= values[4].toString();
                        strHrs= values[5].toString();
                        strFlag= values[6].toString();
                        Integer.parseInt(strFlag);
                        DemoIMEI = setting.getString("IMEI", "");
                        final SharedPreferences SelectLaung = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor Center = SelectLaung.edit();
                        // Stores the course name and lesson id, and clears "Available", before
                        // playback starts, with commit so they are written synchronously.
                        Center.putString("CourceName", CourceName);
                        Center.putString("CourceId", CoureceId);
                        Center.putString("Available", "");
                        Center.commit();
                        // Hands the player the link, the id, the title, the description and the
                        // duration from the fourth through sixth fields.
                        VideoPlayerActivity.play(SubVideoCourceList.this, CoureceVideoLink1, CoureceId, CoureceTitle, strDes, strHrs);
                    }
                });
            } catch (Exception e) {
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
    }
    /**
     * Runs after onCreate and again on every return to this screen, for example after the player
     * closes, so both the list and the counts are refetched each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (GeneralMethod.isConnected(getApplicationContext())) {
            CourceList();
            CountWebservies();

        } else {
            Toast.makeText(SubVideoCourceList.this, "No internet connection!", Toast.LENGTH_SHORT).show();
        }
    }
     /**
     * overriden  method
     * Callback method to be invoked when an item in this view has been selected.
     * This callback is invoked only when the newly selected position is different from the previously selected position or if there was no selected item.
     * setText  This method is setting text dynamically to a TextView.
     * equals() for comparing two strings based on the contents.
     * commit() Save changed the editor to shared preferences
     * <p/>
     * onBackPressed that allows you to overwrite the default functionality when the back button is clicked .
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String item = parent.getItemAtPosition(position).toString();
        // The chosen language is shown on the spinner button; every branch below saves the name
        // and a code, English "0", Hindi "1", Marathi "2", and then reloads the list.
        if (!item.equals("Change Language")) btnSppiner.setText(item);
        if(!item.equals("Change Language")) {
            // Example: picking English for course "Physics" stores Code "0", sets strCode to
            // "Physics-0" and requests that list.
            if(item.equals("English")) {

                final SharedPreferences SelectLaung= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor Center = SelectLaung.edit();
                Center.putString("SelectLaung", item);
                Center.putString("Code","0");
                Center.commit();
                code=SelectLaung.getString("Code", "");
                strLangung=SelectLaung.getString("SelectLaung","");

                // strCode must be rebuilt before CourceList starts, since the task reads this
                // field when it sends the request.
                strCode=CourceName + "-"+ code;
                btnMOdule.setText(CourceName+" "+ strLangung +" " );
                CourceList();

            } else if(item.equals("Hindi")) {


                final SharedPreferences SelectLaung= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor Center = SelectLaung.edit();
                Center.putString("SelectLaung", item);
                Center.putString("Code","1");
                Center.commit();
                code=SelectLaung.getString("Code", "");
                strLangung=SelectLaung.getString("SelectLaung","");

                strCode=CourceName + "-"+ code;
                btnMOdule.setText(CourceName+" "+ strLangung +" " );
                // Unlike the English branch, this calls init again, which rebinds the views,
                // resets the spinner adapter and listener, and replaces the label just set with
                // the two-space form from init.
                init();
                CourceList();

            } else if(item.equals("Marathi")){

                final SharedPreferences SelectLaung= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor Center = SelectLaung.edit();
                Center.putString("SelectLaung", item);
                Center.putString("Code","2");
                Center.commit();
                code=SelectLaung.getString("Code", "");
                strLangung=SelectLaung.getString("SelectLaung","");

                strCode=CourceName + "-"+ code;
                btnMOdule.setText(CourceName+" "+ strLangung +" " );
               init();
                CourceList();

            }
        }

    }

    @Override
    public void onBackPressed() {
     // Same rule as the on-screen back button: a free course returns to HomeGride, otherwise the
     // screen just closes.
     if (CourceFree.equals("1")) {
            Intent i = new Intent(SubVideoCourceList.this, HomeGride.class);
            startActivity(i);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
     /**
      * Async task that loads the video list through a SOAP call.
      * PropertyInfo declares a parameter (name and value), addProperty() adds it to the request.
      * The result is read from the first property of bodyIn; a SoapFault makes the cast fail,
      * and that exception message is returned as the result.
      * call() Method to initiate soap call  */
    private class CourceList extends AsyncTask<String, String, String> {
        /**
         * Last value produced by doInBackground; it stays null if the transport call fails before
         * any reply is parsed.
         */
        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/GetSubVideo";
        public final String OPERATION_NAME = "GetSubVideo";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://portal.example/service.asmx";



        @Override
        protected void onPreExecute() {
            // The dialog is stored in the activity field and cannot be cancelled, so it stays up
            // until onPostExecute dismisses it.
            progress = new ProgressDialog(SubVideoCourceList.this);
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

                PropertyInfo CateNumber = new PropertyInfo();
                CateNumber.setName("CNAmeStr");
                // The only parameter is strCode, read when the task runs, for example "Physics-2"
                // for Marathi.
                CateNumber.setValue(strCode);
               request.addProperty(CateNumber);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // dotNet is set because the service is an ASMX endpoint, which expects the .NET
                // form of the SOAP 1.1 request.
                envelope.dotNet = true;
                envelope.bodyOut = request;
                HttpTransportSE transport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    // The request text is published, but onProgressUpdate is empty, so this has no
                    // visible effect.
                    publishProgress(request.toString());
                    transport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                // The reply is taken as a single string in the first property of the response
                // body.
                if (envelope.bodyIn != null) {
                    SoapObject object = (SoapObject) envelope.bodyIn;
                    SoapPrimitive object2 = (SoapPrimitive) object.getProperty(0);
                    resp = object2.toString();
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
        protected void onPostExecute(String result) {
            if (progress != null && progress.isShowing())
                progress.dismiss();
            try {
                // When the transport call throws, bodyIn stays null and so does the result. A
                // toast then reports it, and the list keeps what it
                // showed before. A server fault arrives as this exact ClassCastException text,
                // produced by the cast in doInBackground, so any change to that cast or to the
                // library's message silently breaks this check.
                if (result == null) {
                    Toast.makeText(SubVideoCourceList.this, "Unable to load videos. Please try again.", Toast.LENGTH_LONG).show();
                    return;
                }
                if (result.equals("org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject")){
                    Toast.makeText(SubVideoCourceList.this, "Choose Another Language To View Video..", Toast.LENGTH_LONG).show();

                }else {
                    // Each successful load builds a fresh row list and a fresh adapter, replacing
                    // the whole list shown before.
                    RowList = new ArrayList<String>();
                    String[] values;
                    // Records are separated by "~~": "r1~~r2~~r3" gives three rows. An empty reply
                    // still yields one row holding "", whose bind fails and is caught.
                    values = result.split("~~");
                    values[0].toString();
                    Integer Count1 = (int) values.length;

                    RowList.clear();

                    for (int i = 0; i < Count1; i++) {

                        RowList.add(values[i]);
                    }
                    // The layout manager and adapter are set again on each load, so repeated loads
                    // from onResume and from language changes each rebuild the list from scratch.
                    mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);


                    mRecyclerView.setHasFixedSize(false);
                    mRecyclerView.setNestedScrollingEnabled(true);
                    mLayoutManager = new LinearLayoutManager(SubVideoCourceList.this);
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
     * Fetches the user's progress figures for the stored course and shows them on the three round
     * buttons; its request and reply handling follow the same steps as CourceList.
     */
    private class AsyncTaskRunner1 extends AsyncTask<String, String, String> {
        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/GetGrpathDet";
        public final String OPERATION_NAME = "GetGrpathDet";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://portal.example/service.asmx";


        @Override
        protected String doInBackground(String... params) {
            try {

                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo IMEI = new PropertyInfo();
                IMEI.setName("eAppCode");
                // Both parameters are given an explicit String type, unlike the list request,
                // which sets no type.
                IMEI.setValue(UserId);
                IMEI.setType(String.class);
                request.addProperty(IMEI);
                PropertyInfo CateNumber = new PropertyInfo();
                CateNumber.setName("CNAme");
                // USerCourceName comes from the stored preference, not from the intent's course
                // name, so the counts can refer to a different course than the list.
                CateNumber.setValue(USerCourceName);
                CateNumber.setType(String.class);
                request.addProperty(CateNumber);


                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.bodyOut = request;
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
                    SoapObject object = (SoapObject) envelope.bodyIn;
                    SoapPrimitive object2 = (SoapPrimitive) object.getProperty(0);
                    resp = object2.toString();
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
        protected void onPostExecute(String result) {

            try {
                RowList = new ArrayList<String>();
                String[] values;
                // The reply must hold five "-"-separated numbers; "3-10-1-5-2" shows "3 / 10", "1
                // / 5" and "2". With fewer parts, or a null result, the exception is caught before
                // any button text changes.
                values = result.split("-");
                strCount1 = values[0].toString();
                strCount2 = values[1].toString();
                strCount3 = values[2].toString();
                strCount4 = values[3].toString();
                strCount5 = values[4].toString();

                // The first two buttons show pairs of values and the third shows the fifth value
                // alone.
                first_Round.setText(strCount1+" / "+strCount2);
                sec_Round.setText(strCount3+" / "+strCount4);
                three_Round.setText(strCount5);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/GetSubVideo";
        public final String OPERATION_NAME = "GetSubVideo";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://portal.example/service.asmx";


        @Override
        protected String doInBackground(String... params) {
            try {

                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo username = new PropertyInfo();
                username.setName("CNAmeStr");
                username.setValue(CourceName+"-"+code);
                username.setType(String.class);
                request.addProperty(username);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.bodyOut = request;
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
                    SoapObject object = (SoapObject) envelope.bodyIn;
                    SoapPrimitive object2 = (SoapPrimitive) object.getProperty(0);
                    resp = object2.toString();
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
        protected void onPostExecute(String result) {
            Toast.makeText(SubVideoCourceList.this, result, Toast.LENGTH_LONG).show();


        }
    }


}
