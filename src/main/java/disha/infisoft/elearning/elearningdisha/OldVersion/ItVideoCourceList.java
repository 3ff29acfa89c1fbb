/*
 * Shows a course's videos in a scrolling list and fetches them, along with five progress counts,
 * from a SOAP web service. onCreate reads the course name and the "Free" extra from the launching
 * intent, reads the saved language code from default shared preferences, and builds strCode as
 * name-code. onResume then starts the video-list task and the count task when a connection is
 * available. The video task splits the reply on "~~" into rows for MyAdapter1, which splits each
 * row on "--" to fill a card and, on tap, saves the course name and id before opening the video
 * player. Choosing a language in the spinner saves a new code, rebuilds strCode and reloads the
 * list; the background work reads fields such as strCode, UserId and USerCourceName when it runs.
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

/**
 * Registers itself as the spinner's selection listener, so onItemSelected handles both the first
 * selection the spinner reports and later picks; position 0 is a prompt that is ignored.
 */
public class ItVideoCourceList extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private Spinner spinner;
    private Button btnCancel, btnSppiner, btnback, btnLanguage, btnMOdule;
    private TextView txtName, txtSubjectName, txtCount1, txtCount2, txtCount3, txtCont2, txtCont22;
    private Typeface roboto;

    private Toolbar toolbar;

    /**
     * Holds the row strings in the "--" separated form that MyAdapter1 reads; each successful
     * CourceList load assigns a new list here.
     */
    private ArrayList<String> RowList;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;

    private MyAdapter1 mAdapter;
    private Intent intent;
    /**
     * The per-row values (CourceNameSplit, CoureceVideoLink, CoureceTitle, strDes, strHrs, strFlag
     * and others) are fields, so every bind or tap overwrites them; they hold whichever row was
     * handled last, not any particular row.
     */
    private String CourceName, CoureceId,
            CoureceTitle, DemoIMEI, code, CoureceTitleId, CoureceVideoLink, CoureceVideoLink1, CourceNameSplit,
            USerCourceName, IMEI, UserId, strHrs, strDes, CourceImageSplit, CourceFree, strFlag, strLangung, strCode,
            strSelectLanguage, MyImage, strCount1, strCount2, strCount3, strCount4, strCount5;
    private SharedPreferences setting;
    private TelephonyManager telephonyManager;
    private ProgressDialog progress;
    private Dialog dialog1;
    private ListView lv;

    /**
     * Base for thumbnail addresses; onBindViewHolder appends the first "--" part of each row to
     * it.
     */
    String Url = "https://elearning.example/eappimage/";
    String[] languageNames = {"Change Language", "English", "Marathi", "Hindi"};
    /**
     * Show the five counts from GetGrpathDet: the first two and the next two as "a / b" pairs, and
     * the fifth on its own.
     */
    Button three_Round, first_Round, sec_Round;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.cource_video_list);

        intent = getIntent();
        // If the extra is missing, CourceName is null and the string concatenations below produce
        // the text "null" in strCode and the header.
        CourceName = intent.getStringExtra("CourceNameSplit");
        CourceFree = intent.getStringExtra("Free");
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        IMEI = setting.getString("USerName", "");
        // UserId is later sent as eAppCode to GetGrpathDet.
        UserId = setting.getString("USerName", "");
        strLangung = setting.getString("SelectLaung", "");
        // The language code written by onItemSelected is 0 for English, 1 for Hindi and 2 for
        // Marathi; an unset key reads as empty and is treated as 0 below.
        code = setting.getString("Code", "");
        USerCourceName = setting.getString("USerCourceName", "");

        // When no code is saved, "0" is stored and used, so a first visit requests name-0. For
        // example, CourceName "Java" gives strCode "Java-0", and a saved code "2" gives "Java-2".
        if (code.equals("")) {

            PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor Code = sharedpreferences.edit();

            Code.putString("Code", "0");
            // commit writes synchronously, so the stored code is in place before the screen goes
            // on to load.
            Code.commit();

            strCode = CourceName + "-0";
        } else {

            strCode = CourceName + "-" + code;
        }


        // init reads CourceName and strLangung for the header, so it has to run after both are set
        // above.
        init();


        toolbar = (Toolbar) findViewById(R.id.toolbar);


    }

    /**
     * Starts a new CourceList task on each call, because an AsyncTask instance can only be
     * executed once and each reload needs a fresh one.
     */
    private void CourceList() {

        new CourceList().execute();

    }


    /**
     * Binds the header views, fills the language spinner and wires the back button. It runs from
     * onCreate and again after a Hindi or Marathi pick, which finds the views again and gives the
     * spinner a new adapter.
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


        // The header reads, for example, "Java  Hindi" with two spaces; strLangung is empty until
        // a language has been saved.
        btnMOdule.setText(CourceName + "  " + strLangung);


        // Spinner

        spinner.setOnItemSelectedListener(this);


        List<String> categories = new ArrayList<String>();

        // onItemSelected matches items by their text, not their position, so these strings must
        // match the ones it compares against exactly.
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
                // The "Free" extra must be present. A null value throws here and in onBackPressed.
                // With "1", the user is taken to HomeGride before this screen closes.
                if (CourceFree.equals("1")) {
                    Intent intent = new Intent(ItVideoCourceList.this, HomeGride.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });


    }


    /**
     * Holds the adapter's own reference to the row list. Replacing RowList later does not
     * change the rows already shown.
     */
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {

        /**
         * This is the same list object that was passed in; the null-result branch of
         * CourceList.onPostExecute clears it through this field.
         */
        ArrayList<String> mDataset;

        public MyAdapter1(ArrayList<String> myDataset) {
            this.mDataset = myDataset;


        }


        /**
         * Removes one row and refreshes the rows after it; notifyItemRangeChanged rebinds the
         * shifted rows so that the positions captured by their click listeners match the list
         * again.
         */
        public void remove(int position) {
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());
        }


        /**
         * Keeps references to the card's views so that binding does not search the layout every
         * time.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView details;
            public TextView duration;
            public TextView txtNumber;
            private View imgViewRemoveIcon;

            private ImageView ImageViewCource, imageLock, imageUnLock;
            private LinearLayout linerVire;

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


        @Override
        public MyAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflates with attachToRoot false, since the RecyclerView attaches the item view
            // itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_video, parent, false);

            MyAdapter1.ViewHolder vh = new MyAdapter1.ViewHolder(itemView);
            return vh;

        }

        /**
         * Any error while parsing or binding, such as a row with fewer than seven parts, is caught
         * at the end, and the card keeps whatever a recycled view showed before.
         */
        @Override
        public void onBindViewHolder(MyAdapter1.ViewHolder holder, final int position) {
            try {


                // Item format: image--videoLink--title--id--description--duration--flag
                String str = mDataset.get(position);
                // For example, "a.jpg--v.mp4--Intro--12--Basics--10 min--2" gives the title
                // "Intro", the id "12", the details "Basics", the text "Duration: 10 min" and the
                // flag 2.
                String[] strSplit = str.split("--");

                CourceNameSplit = strSplit[0].toString();
                CoureceVideoLink = strSplit[1].toString();
                CoureceTitle = strSplit[2].toString();
                CoureceTitleId = strSplit[3].toString();
                strDes = strSplit[4].toString();
                strHrs = strSplit[5].toString();
                strFlag = strSplit[6].toString();

                String Hrs = "Duration: " + strHrs;

                holder.txtNumber.setText(CoureceTitle);
                holder.details.setText(strDes);
                holder.duration.setText(Hrs);
                // The thumbnail address is Url followed by the first part, such as "a.jpg";
                // Picasso loads it asynchronously into the card's image view.
                MyImage = Url + CourceNameSplit;
                Picasso.with(ItVideoCourceList.this).load(MyImage).into(holder.ImageViewCource);


                // If the font asset cannot be loaded, the exception is caught below, after the
                // texts and image above have already been set.
                roboto = Typeface.createFromAsset(getAssets(), "font/micross.ttf");

                holder.txtNumber.setTypeface(roboto);


                // Parsing the flag here makes a non-numeric flag throw before the click listener
                // is attached, so such a card gets no listener of its own.
                Integer.parseInt(strFlag);

                DemoIMEI = setting.getString("IMEI", "");


                // At tap time the listener reads the row again by its captured position instead of
                // using the fields set above, because those fields hold whichever row was bound
                // last.
                holder.linerVire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        CoureceVideoLink = mDataset.get(position);
                        String str = CoureceVideoLink;
                        String[] strSplit = str.split("--");

                        CourceNameSplit = strSplit[0].toString();
                        CoureceVideoLink1 = strSplit[1].toString();
                        CoureceTitle = strSplit[2].toString();
                        CoureceId = strSplit[3].toString();
                        strDes = strSplit[4].toString();
                        strHrs = strSplit[5].toString();
                        strFlag = strSplit[6].toString();

                        // This text was already parsed during binding, and the listener is only
                        // attached when that parse succeeded, so this parse sees a valid number
                        // unless the list has changed since.
                        int numFlag = Integer.parseInt(strFlag);

                        DemoIMEI = setting.getString("IMEI", "");

                        // Access rule: if the saved "IMEI" value is neither "1" nor "2", every
                        // video plays; if it is "1" or "2", only rows with a flag of 3 or less
                        // play. For example, "1" with flag 3 plays, while "1" with flag 4 shows
                        // the activation message.
                        if (!DemoIMEI.equals("1") && !DemoIMEI.equals("2")) {

                            PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            SharedPreferences.Editor setCourceName = sharedpreferences.edit();

                            // Both keys are committed before the player starts, so they hold this
                            // video's course name and row id when it opens.
                            setCourceName.putString("CourceName", CourceName);
                            setCourceName.putString("CourceId", CoureceId);
                            setCourceName.commit();
                            VideoPlayerActivity.play(ItVideoCourceList.this, CoureceVideoLink1, CoureceId, CoureceTitle, strDes, strHrs);

                        } else if (numFlag <= 3) {

                            PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            SharedPreferences.Editor setCourceName = sharedpreferences.edit();

                            setCourceName.putString("CourceName", CourceName);
                            setCourceName.putString("CourceId", CoureceId);
                            setCourceName.commit();
                            VideoPlayerActivity.play(ItVideoCourceList.this, CoureceVideoLink1, CoureceId, CoureceTitle, strDes, strHrs);

                        } else {

                            Toast.makeText(getApplicationContext(), "Activate your account from nearest Acme Branch", Toast.LENGTH_SHORT).show();
                        }
                    }


                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public int getItemCount() {
            // The count follows the adapter's own list, so clearing mDataset and notifying empties
            // the view.
            return mDataset.size();
        }

        @Override
        public void onClick(View v) {

        }

    }

    /**
     * Behaves like the back button set up in init: with Free "1" it opens HomeGride first, and
     * otherwise it only closes.
     */
    @Override
    public void onBackPressed() {
        if (CourceFree.equals("1")) {
            startActivity(new Intent(this, HomeGride.class));
            finish();
        } else {
            finish();
        }
    }


    /**
     * Runs on every return to the screen, including right after onCreate, so the list and counts
     * reload each time; with no connection nothing is fetched and the rows already shown stay.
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

    private void CountWebservies() {
        new AsyncTaskRunner1().execute();
    }

    /**
     * Fetches the row list for strCode from GetSubVideo, shows a blocking dialog during the call,
     * and builds a new adapter from the reply.
     */
    private class CourceList extends AsyncTask<String, String, String> {

        /**
         * Stays null when no response body was read, and onPostExecute treats null as a failed
         * load.
         */
        private String resp;

        public final String SOAP_ACTION = "http://tempuri.org/GetSubVideo";
        public final String OPERATION_NAME = "GetSubVideo";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";

        @Override
        protected void onPreExecute() {

            // The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it;
            // each run creates a new dialog and stores it in the shared progress field.
            progress = new ProgressDialog(ItVideoCourceList.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();


        }

        @Override
        protected String doInBackground(String... arg0) {
            try {

                SoapObject object = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                // Sends one parameter, CNAmeStr, set to the current strCode such as "Java-1"; its
                // value is read on the background thread when the task runs.
                PropertyInfo info = new PropertyInfo();
                info.setName("CNAmeStr");
                info.setValue(strCode);
                object.addProperty(info);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // dotNet true makes ksoap2 encode the request in the style that an ASP.NET .asmx
                // service expects.
                envelope.dotNet = true;
                envelope.bodyOut = object;

                HttpTransportSE transportSE = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    publishProgress(object.toString());

                    transportSE.call(SOAP_ACTION, envelope);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                // When the service answers with a fault, bodyIn holds a SoapFault, so the cast
                // below throws a ClassCastException; its message becomes resp and is matched as
                // exact text in onPostExecute.
                if (envelope.bodyIn != null) {

                    SoapObject result = (SoapObject) envelope.bodyIn;
                    resp = ((SoapPrimitive) result.getProperty(0)).toString();

                }

            } catch (Exception e) {
                e.printStackTrace();
                // Exception messages other than that cast text fall through to the else branch of
                // onPostExecute and are split like a normal reply.
                resp = e.getMessage();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is dismissed before parsing, so an error below cannot leave the blocking
            // dialog on screen.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            try {

                // Message produced when the service answers with a fault (no video for this language)
                String str11 = "org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject";

                // A null result means the request failed, so a message is shown and the old rows
                // are cleared.
                if (result == null) {

                    Toast.makeText(ItVideoCourceList.this, "Unable to load videos. Please try again.", Toast.LENGTH_LONG).show();
                    if (mAdapter != null) {
                        mAdapter.mDataset.clear();
                        mAdapter.notifyDataSetChanged();
                    }

                } else if (result.equals(str11)) {


                    Toast.makeText(ItVideoCourceList.this, "Choose Another Language To View Video..", Toast.LENGTH_LONG).show();


                } else {

                    RowList = new ArrayList<String>();
                    String File_names = result.toString();

                    // For example, "r1~~r2~~r3" gives three rows, and a reply without "~~" gives a
                    // single row holding the whole text. Java's split drops trailing empty
                    // strings, so "r1~~r2~~" still gives two rows.
                    String[] str = File_names.split("~~");
                    str[0].toString();
                    String[] str1 = File_names.split("~~");
                    Integer count = str.length;
                    RowList.clear();
                    for (int i = 0; i < count; i++) {
                        String a1 = str1[i];
                        RowList.add(a1);

                    }

                    // A new layout manager and adapter replace the old ones on each successful
                    // load, so the list shows exactly the latest reply.
                    mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
                    mRecyclerView.setHasFixedSize(false);
                    mRecyclerView.setNestedScrollingEnabled(true);
                    mLayoutManager = new LinearLayoutManager(ItVideoCourceList.this);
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
     * Fetches the user's five counts from GetGrpathDet and writes them onto the three round
     * buttons; it shows no dialog and does not change the adapter's rows.
     */
    private class AsyncTaskRunner1 extends AsyncTask<String, String, String> {

        private String resp;

        public final String SOAP_ACTION = "http://tempuri.org/GetGrpathDet";
        public final String OPERATION_NAME = "GetGrpathDet";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";

        @Override
        protected String doInBackground(String... arg0) {
            try {

                SoapObject object = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                // Sends UserId as eAppCode and USerCourceName as CNAme, both read from preferences
                // in onCreate; a missing preference is sent as an empty string.
                PropertyInfo info = new PropertyInfo();
                info.setName("eAppCode");
                info.setValue(UserId);
                info.setType(String.class);
                object.addProperty(info);

                PropertyInfo info1 = new PropertyInfo();
                info1.setName("CNAme");
                info1.setValue(USerCourceName);
                info1.setType(String.class);
                object.addProperty(info1);


                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.bodyOut = object;

                HttpTransportSE transportSE = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    publishProgress(object.toString());

                    transportSE.call(SOAP_ACTION, envelope);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                if (envelope.bodyIn != null) {

                    SoapObject result = (SoapObject) envelope.bodyIn;
                    resp = ((SoapPrimitive) result.getProperty(0)).toString();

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

                // Result format: count1-count2-count3-count4-count5
                String File_names = result.toString();
                // For example, "3-10-5-8-2" shows "3 / 10", "5 / 8" and "2". A null result, or a
                // reply with fewer than five parts, throws before any button is set, and the catch
                // leaves the buttons unchanged.
                String[] str = File_names.split("-");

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


        @Override
        protected void onProgressUpdate(String... text) {


        }

    }

    /**
     * Saves the chosen language and its code, rebuilds strCode and reloads the list. For example,
     * choosing Hindi for course "Java" stores Code "1" and sets strCode to "Java-1".
     */
    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1,
                               int position, long id) {

        // Showing selected spinner item


        String item = arg0.getItemAtPosition(position).toString();

        // The prompt item is skipped, so btnSppiner keeps the last real choice.
        if (!item.equals("Change Language")) btnSppiner.setText(item);


        if (!item.equals("Change Language")) {


            if (item.equals("English")) {

                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor putdata = sharedpreferences.edit();
                putdata.putString("SelectLaung", item);
                putdata.putString("Code", "0");
                putdata.commit();

                // Reads back the values that were just committed, so code and strLangung match
                // what is stored.
                code = sharedpreferences.getString("Code", "");
                strLangung = sharedpreferences.getString("SelectLaung", "");

                strCode = CourceName + "-" + code;

                btnMOdule.setText(CourceName + " " + strLangung + " ");

                CourceList();


            } else if (item.equals("Hindi")) {

                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor putdata = sharedpreferences.edit();
                putdata.putString("SelectLaung", item);
                putdata.putString("Code", "1");
                putdata.commit();

                code = sharedpreferences.getString("Code", "");
                strLangung = sharedpreferences.getString("SelectLaung", "");
                strCode = CourceName + "-" + code;
                btnMOdule.setText(CourceName + " " + strLangung + " ");


                // Unlike English, Hindi and Marathi call init again, which rewrites btnMOdule in
                // its own two-space form and replaces the text set just above.
                init();

                CourceList();

            } else if (item.equals("Marathi")) {
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor putdata = sharedpreferences.edit();
                putdata.putString("SelectLaung", item);
                putdata.putString("Code", "2");
                putdata.commit();

                code = sharedpreferences.getString("Code", "");
                strLangung = sharedpreferences.getString("SelectLaung", "");

                strCode = CourceName + "-" + code;
                btnMOdule.setText(CourceName + " " + strLangung + " ");

                init();
                CourceList();

            }


        }


    }


    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
        // Do nothing, just another required interface callback
    }

    /**
     * Calls GetSubVideo with the same kind of name-code value as CourceList, but only shows the
     * raw reply or error text in a toast and leaves the list unchanged.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        private String resp;

        public final String SOAP_ACTION = "http://tempuri.org/GetSubVideo";
        public final String OPERATION_NAME = "GetSubVideo";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";

        @Override
        protected String doInBackground(String... arg0) {
            try {

                SoapObject object = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo info = new PropertyInfo();
                info.setName("CNAmeStr");
                // Builds the name-code value from CourceName and code at call time rather than
                // reading strCode.
                info.setValue(CourceName + "-" + code);
                info.setType(String.class);
                object.addProperty(info);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.bodyOut = object;

                HttpTransportSE transportSE = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    publishProgress(object.toString());

                    transportSE.call(SOAP_ACTION, envelope);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                if (envelope.bodyIn != null) {

                    SoapObject result = (SoapObject) envelope.bodyIn;
                    resp = ((SoapPrimitive) result.getProperty(0)).toString();

                }

            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            // Shows the reply exactly as received, for example the whole "~~"-joined row text.
            Toast.makeText(ItVideoCourceList.this, result, Toast.LENGTH_LONG).show();
        }


        @Override
        protected void onProgressUpdate(String... text) {


        }

    }


}
