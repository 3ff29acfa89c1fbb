/*
 * Shows the video list of one course in the language picked on a spinner, and fills three progress
 * buttons. onCreate reads the course name and the "Free" flag from the intent and the saved
 * language code from default preferences, then builds strCode as course name, a dash and that
 * code. On each onResume with a connection, CourceList sends strCode to the GetSubVideo SOAP
 * operation and binds the "~~"-separated rows to MyAdapter1, while AsyncTaskRunner1 asks
 * GetGrpathDet for "-"-separated counts. Choosing a language rewrites the stored code and reloads
 * the list, and tapping a row stores the course and title id and starts the player.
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

public class VideoAllCourceList extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    SharedPreferences setting;
    Intent intent;
    /**
     * Base path for row images. The file name from field 0 of each row is appended to it directly,
     * so it must keep its trailing slash.
     */
    String Url = "https://elearning.example/eappimage/";
    /**
     * Scratch fields that every bind and every click of MyAdapter1 overwrites. They hold the last
     * row handled, not one value per row, so read them only right after the split that fills them.
     */
    private String CourceNameSplit, CoureceVideoLink, CoureceVideoLink1, CoureceTitleId, CoureceTitle, CoureceId, strDes, strHrs, CourceName;
    /**
     * Rebuilt by each successful CourceList result and handed to the adapter, which keeps the same
     * list object. Giving this field a new list later, as AsyncTaskRunner1 does, leaves the list
     * on screen unchanged.
     */
    ArrayList<String> RowList;
    private ListView lv;
    ProgressDialog progress;
    private Dialog dialog1;
    private Toolbar toolbar;
    /**
     * code is the language code "0", "1" or "2" stored under "Code". strCode is the key sent to
     * GetSubVideo; for example, course "Maths" with code "1" gives "Maths-1".
     */
    String code, strCode;
    TelephonyManager telephonyManager;
    /**
     * UserId is sent as eAppCode to GetGrpathDet. Both UserId and IMEI are read from the
     * "USerName" preference in onCreate.
     */
    private String IMEI, CourceFree, strLangung, USerCourceName, MyImage, DemoIMEI, UserId;
    Typeface roboto;
    private RecyclerView mRecyclerView;
    private MyAdapter1 mAdapter;
    private LinearLayoutManager mLayoutManager;
    private Button btnback, btnMOdule, btnLanguage, btnSppiner, btnCancel, first_Round, sec_Round, three_Round;
    private TextView txtCount1, txtCount2, txtCont22, txtCount3, txtSubjectName;
    String strCount1, strCount2, strFlag;
    String strCount3, strCount4, strCount5;
    TextView txtName, txtCont2;
    String strSelectLanguage;
    String[] languageNames = {"Change Language", "English", "Marathi", "Hindi"};
    Spinner spinner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cource_video_list);
        intent = getIntent();
        // CourceName feeds the title, the request key and the stored "CourceName". If the extra is
        // absent, string concatenation turns it into the text "null", so the key becomes "null-0".
        CourceName = intent.getStringExtra("CourceNameSplit");
        CourceFree = intent.getStringExtra("Free");

        setting = PreferenceManager.getDefaultSharedPreferences(this);
        // All values come from the default shared preferences, which the spinner handler and row
        // clicks write back to, so they carry over between screens.
        IMEI = setting.getString("USerName", "");
        UserId = setting.getString("USerName", "");
        strLangung = setting.getString("SelectLaung", "");
        code = setting.getString("Code", "");
        USerCourceName = setting.getString("USerCourceName", "");

        // An empty Code means no language was ever chosen. The default "0", the same code the
        // English branch writes, is saved so later reads agree, and the request key ends in "-0".
        if (!code.equals("")) {
            strCode = CourceName + "-" + code;
        } else {
            SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            editor.putString("Code", "0");
            editor.commit();
            strCode = CourceName + "-" + "0";
        }

        // Must run after the course name and language are read above, because init writes both
        // into the title and the module button.
        init();
        toolbar = findViewById(R.id.toolbar);

    }

    /**
     * Starts a fresh GetSubVideo task. An AsyncTask instance can execute only once, so every
     * reload needs a new object.
     */
    private void CourceList() {
        CourceList lg = new CourceList();
        lg.execute();
    }

    /**
     * Starts a fresh GetGrpathDet task for the three count buttons. It does not depend on the
     * chosen language.
     */
    private void CountWebservies() {
        AsyncTaskRunner1 lg = new AsyncTaskRunner1();
        lg.execute();

    }


    /**
     * Finds the views, fills the spinner and wires the back button. The Hindi and Marathi
     * selections call it again, which looks up the same views and gives the spinner a new adapter
     * and listener.
     */
    private void init() {

        btnback = (Button) findViewById(R.id.btnback);
        btnMOdule = (Button) findViewById(R.id.btnMOdule);
        txtSubjectName = findViewById(R.id.txtSubjectName);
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
        // Two spaces here; onItemSelected writes a single space. When init runs after a Hindi or
        // Marathi choice, this line sets the button text last.
        btnMOdule.setText(CourceName + "  " + strLangung);
        // Spinner click listener
        spinner.setOnItemSelectedListener(this);
        // Position 0 is a prompt that onItemSelected ignores. The order English, Hindi, Marathi
        // maps to the codes "0", "1" and "2" written in onItemSelected.
        List<String> categories = new ArrayList<String>();
        categories.add("Change Language");
        categories.add("English");
        categories.add("Hindi");
        categories.add("Marathi");
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CourceFree comes from the "Free" extra and must be non-null here. "1" goes back
                // to HomeGride explicitly, and any other value just closes this screen.
                if (CourceFree.equals("1")) {
                    Intent intent = new Intent(VideoAllCourceList.this, HomeGride.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });

    }

    /**
     * Runs on first show and again on every return, for example back from the player, so both the
     * list and the counts reload each time. When offline, only a toast appears and the previous
     * list stays.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (GeneralMethod.isConnected(getApplicationContext())) {

            CourceList();
            CountWebservies();

        } else {
            Toast.makeText(VideoAllCourceList.this, "No internet connection!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Matches the chosen entry by its text. The prompt entry at position 0 changes nothing, so the
     * callback when the spinner first appears leaves the stored language alone.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // On selecting a spinner item
        String item = parent.getItemAtPosition(position).toString();
        if (!item.equals("Change Language")) btnSppiner.setText(item);
        // Showing selected spinner item
        if (item.equals("Change Language")) {

        } else if (item.equals("English")) {

            // English stores code "0", using commit so the write finishes before the read-back
            // below. Reading back keeps code, strLangung and strCode equal to what was saved;
            // "Maths" gives "Maths-0". Only the list reloads, because the counts request uses
            // neither field.
            SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            editor.putString("SelectLaung", item);
            editor.putString("Code", "0");
            editor.commit();
            SharedPreferences setting1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            code = setting1.getString("Code", "");
            strLangung = setting1.getString("SelectLaung", "");
            strCode = CourceName + "-" + code;
            btnMOdule.setText(CourceName + " " + strLangung + " ");

            CourceList();

        } else if (item.equals("Hindi")) {
            // Hindi stores code "1" and builds strCode such as "Maths-1". init then runs again
            // before the reload, so its double-spaced text replaces the module button text set
            // just above.
            SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            editor.putString("SelectLaung", item);
            editor.putString("Code", "1");
            editor.commit();
            SharedPreferences setting1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            code = setting1.getString("Code", "");
            strLangung = setting1.getString("SelectLaung", "");
            strCode = CourceName + "-" + code;
            btnMOdule.setText(CourceName + " " + strLangung + " ");

            init();
            CourceList();

        } else if (item.equals("Marathi")) {
            // Marathi stores code "2" and builds strCode such as "Maths-2". It follows the same
            // steps as Hindi, including the second init before the reload.
            SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            editor.putString("SelectLaung", item);
            editor.putString("Code", "2");
            editor.commit();
            SharedPreferences setting1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            code = setting1.getString("Code", "");
            strLangung = setting1.getString("SelectLaung", "");
            strCode = CourceName + "-" + code;
            btnMOdule.setText(CourceName + " " + strLangung + " ");

            init();
            CourceList();

        }

    }

    @Override
    public void onBackPressed() {
        // Same rule as the back button in init(): "1" returns to HomeGride, and anything
        // else only finishes.
        if (CourceFree.equals("1")) {
            Intent i = new Intent(VideoAllCourceList.this, HomeGride.class);
            startActivity(i);
            finish();

        } else {
            finish();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    /**
     * Each dataset entry is one row string of seven "--"-separated fields: image file name, video
     * link, title, title id, description, duration and flag. The adapter binds these to
     * list_item_video and plays the row on click.
     */
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {


        ArrayList<String> mDataset;

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView details;
            public TextView duration;
            public TextView txtNumber;
            private LinearLayout linerVire;
            private View imgViewRemoveIcon;
            private ImageView ImageViewCource, imageLock, imageUnLock;

            /**
             * Looks up the row views from list_item_video once per holder, so recycled holders
             * reuse them.
             */
            public ViewHolder(View view) {
                super(view);
                details = (TextView)view.findViewById(R.id.txtdet);
                duration = (TextView)view.findViewById(R.id.txtdur);
                txtNumber = (TextView) view.findViewById(R.id.txtCource);
                linerVire = (LinearLayout) view.findViewById(R.id.linerVire);
                ImageViewCource = (ImageView) view.findViewById(R.id.ImageViewCource);
                imageLock = (ImageView) view.findViewById(R.id.imageLock);
                imageUnLock = (ImageView) view.findViewById(R.id.imageUnLock);

            }

            @Override
            public void onClick(View v) {
                if (v.equals(imgViewRemoveIcon)) {
                    remove(getPosition());
                }

            }
        }


        /**
         * Removes from the list shared with RowList, then rebinds the rows from position onward.
         * The rebind matters because each click listener captures the position it was bound with.
         */
        public void remove(int position) {
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());
        }


        /**
         * Keeps the caller's list reference without copying it, so changes to that list show up
         * here.
         */
        public MyAdapter1(ArrayList<String> myDataset) {
            mDataset = myDataset;
        }

        @Override
        public MyAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_video, parent, false);
            MyAdapter1.ViewHolder viewHolder = new MyAdapter1.ViewHolder(view);
            return viewHolder;
        }

        /**
         * Any exception, such as a row with fewer than seven fields, is caught. The remaining
         * steps for that row are then skipped, so its texts and listener stay as the holder had
         * them.
         */
        @Override
        public void onBindViewHolder(final MyAdapter1.ViewHolder myViewHolder, final int position) {

            try {
                String x = mDataset.get(position);
                // For example, "a.jpg--v1--Intro--12--Basics--10 min--1" shows title "Intro",
                // description "Basics", "Duration: 10 min", and loads the image Url + "a.jpg".
                String[] parts = x.split("--");
                CourceNameSplit = parts[0].toString();//image name
                CoureceVideoLink = parts[1].toString();
                CoureceTitle = parts[2].toString();//title
                CoureceTitleId = parts[3].toString();//title id
                strDes = parts[4].toString();
                strHrs = parts[5].toString();//Hrs
                strFlag = parts[6].toString();//strFlag

                String strHr = "Duration: "+strHrs;

                myViewHolder.txtNumber.setText(CoureceTitle);
                myViewHolder.details.setText(strDes);
                myViewHolder.duration.setText(strHr);
                MyImage = Url + CourceNameSplit;

                // Picasso fetches the image in the background and sets it on the view when the
                // download arrives.
                Picasso.with(VideoAllCourceList.this)
                        .load(MyImage)
                        .into(myViewHolder.ImageViewCource);

                // Loads the font asset again on each bind and applies it only to the title text.
                roboto = Typeface.createFromAsset(getAssets(),
                        "font/micross.ttf");

                myViewHolder.txtNumber.setTypeface(roboto);

                // The parsed value is discarded. A non-numeric flag throws here, and the catch
                // then skips setting the click listener below, so that row cannot be tapped.
                Integer.parseInt(strFlag);

                DemoIMEI = setting.getString("IMEI", "");

                // Re-splits the row by the position captured at bind time instead of reusing the
                // fields set above, because later binds overwrite those fields.
                myViewHolder.linerVire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        CoureceVideoLink = (String) mDataset.get(position);
                        String[] parts = CoureceVideoLink.split("--");
                        CourceNameSplit = parts[0].toString();//image name
                        CoureceVideoLink1 = parts[1].toString();
                        CoureceTitle = parts[2].toString();//title
                        CoureceId = parts[3].toString();//title id
                        strDes = parts[4].toString();
                        strHrs = parts[5].toString();//Hrs
                        strFlag = parts[6].toString();//strFlag

                        SharedPreferences settingCource = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                        // The click records the parent course name and the row's title id
                        // (field 3) in preferences and plays the row.
                        editor.putString("CourceName", CourceName);
                        editor.putString("CourceId", CoureceId);
                        editor.commit();
                        // Passes the video link (field 1), title id, title, description and
                        // duration to the player.
                        VideoPlayerActivity.play(VideoAllCourceList.this, CoureceVideoLink1, CoureceId, CoureceTitle, strDes, strHrs);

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
        public void onClick(View v) {


        }
    }

    /**
     * Loads the video rows for strCode behind a blocking dialog, then either shows a toast or
     * replaces the RecyclerView adapter with the new rows.
     */
    private class CourceList extends AsyncTask<String, String, String> {

        /**
         * SOAP_ACTION is the namespace followed by the operation name.
         */
        public final String SOAP_ACTION = "http://tempuri.org/GetSubVideo";
        public final String OPERATION_NAME = "GetSubVideo";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";

        /**
         * Stays null when the call fails before a body arrives; onPostExecute reports that case
         * with a toast.
         */
        private String resp;

        /**
         * The dialog cannot be cancelled and is kept in the activity field progress, so
         * onPostExecute can find and dismiss it.
         */
        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(VideoAllCourceList.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();

        }

        @Override
        protected String doInBackground(String... arg0) {
            try {
                // strCode is read when the background work runs, so a language change made before
                // then is already included.
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo unameProp = new PropertyInfo();
                unameProp.setName("CNAmeStr");
                unameProp.setValue(strCode);
                request.addProperty(unameProp);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // Serializes the parameter in the form an ASP.NET web service reads.
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                // IO and parse errors are only printed. bodyIn then stays null, resp stays null,
                // and the user sees the retry toast.
                try {
                    // The request text is published, but onProgressUpdate does nothing with it.
                    publishProgress(request.toString());
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                // assign output to resp
                if (envelope.bodyIn != null) {
                    // The reply is the first property of the body, as text. A fault body fails the
                    // cast to SoapObject, and the outer catch returns the exception message.
                    resp = ((SoapPrimitive) ((SoapObject) envelope.bodyIn).getProperty(0)).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
            }

            return resp;
        }

        @Override
        protected void onProgressUpdate(String... values) {
        }

        @Override
        protected void onPostExecute(String result) {
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            try {
                String myResult = "org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject";
                // A server fault reaches here as this exact ClassCastException message:
                // doInBackground casts bodyIn to SoapObject, catches the failure and returns
                // e.getMessage(). That text is taken to mean no videos exist for this course and
                // language. A null result from a failed call shows a toast, and the old list stays
                // on screen.
                if (result == null) {
                    Toast.makeText(VideoAllCourceList.this, "Unable to load videos. Please try again.", Toast.LENGTH_LONG).show();
                } else if (result.equals(myResult)) {

                    Toast.makeText(VideoAllCourceList.this, "Choose Another Language To View Video..", Toast.LENGTH_LONG).show();
                } else {
                    // Each "~~" separates one row; "r1~~r2~~r3" gives three rows. A reply without
                    // the separator gives one row, which binds only if it has all seven fields.
                    RowList = new ArrayList<String>();
                    String str[] = result.split("~~");
                    str[0].toString();
                    Integer cou = str.length;
                    RowList.clear();
                    for (int i = 0; i < cou; i++) {
                        RowList.add(str[i]);
                    }

                    // Creates a new layout manager and adapter on every successful load, so the
                    // list scrolls back to the top after a reload or a language change.
                    mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
                    mRecyclerView.setHasFixedSize(false);
                    mRecyclerView.setNestedScrollingEnabled(true);
                    mLayoutManager = new LinearLayoutManager(VideoAllCourceList.this);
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
     * Fetches the three count values with the stored user and USerCourceName, not the intent's
     * CourceName. It shows no progress dialog and leaves the list untouched.
     */
    private class AsyncTaskRunner1 extends AsyncTask<String, String, String> {
        public final String SOAP_ACTION = "http://tempuri.org/GetGrpathDet";
        public final String OPERATION_NAME = "GetGrpathDet";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";

        private String resp;

        @Override
        protected String doInBackground(String... arg0) {
            try {
                // Both parameters are declared as strings. A preference missing from storage
                // arrives as the empty default read in onCreate.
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
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    publishProgress(request.toString());
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                // assign output to resp
                if (envelope.bodyIn != null) {
                    // Same extraction as in CourceList: the first property of the body as text, or
                    // the exception message when the cast fails.
                    resp = ((SoapPrimitive) ((SoapObject) envelope.bodyIn).getProperty(0)).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
            }

            return resp;
        }

        @Override
        protected void onProgressUpdate(String... values) {
        }

        /**
         * Needs at least five "-"-separated parts. For example, "3-10-2-8-75" shows "3 / 10", "2 /
         * 8" and "75". A null or shorter result throws before any setText, and the catch leaves
         * all three buttons as they were.
         */
        @Override
        protected void onPostExecute(String result) {

            try {
                RowList = new ArrayList<String>();
                String str[] = result.split("-");
                strCount1 = str[0].toString();
                strCount2 = str[1].toString();
                strCount3 = str[2].toString();
                strCount4 = str[3].toString();
                strCount5 = str[4].toString();

                first_Round.setText(strCount1 + " / " + strCount2);
                sec_Round.setText(strCount3 + " / " + strCount4);
                three_Round.setText(strCount5);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the same GetSubVideo request as CourceList, with the key built from CourceName and
     * code when the task runs, and only shows the raw reply as a toast.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        public final String SOAP_ACTION = "http://tempuri.org/GetSubVideo";
        public final String OPERATION_NAME = "GetSubVideo";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";

        private String resp;

        @Override
        protected String doInBackground(String... arg0) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo unameProp = new PropertyInfo();
                unameProp.setName("CNAmeStr");
                // Same form as strCode; course "Maths" with code "2" sends "Maths-2".
                unameProp.setValue(CourceName + "-" + code);
                unameProp.setType(String.class);
                request.addProperty(unameProp);


                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    publishProgress(request.toString());
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                // assign output to resp
                if (envelope.bodyIn != null) {
                    resp = ((SoapPrimitive) ((SoapObject) envelope.bodyIn).getProperty(0)).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
            }

            return resp;
        }

        @Override
        protected void onProgressUpdate(String... values) {
        }

        /**
         * Shows the reply string or the caught exception message exactly as received, without
         * splitting it into rows.
         */
        @Override
        protected void onPostExecute(String result) {

            Toast.makeText(VideoAllCourceList.this, result, Toast.LENGTH_LONG).show();
        }
    }

}
