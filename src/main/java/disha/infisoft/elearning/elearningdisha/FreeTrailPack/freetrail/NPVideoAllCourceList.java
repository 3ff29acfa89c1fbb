/*
 * Shows one course's videos as a list under an embedded YouTube player, in a language the user can
 * switch. The course name kept by SharedPrefs and a language code kept in default preferences form
 * a key such as "Maths-1". A background SOAP call to GetSubVideo sends that key on every resume
 * and every language choice, and a RecyclerView adapter binds the rows cut from the reply. The
 * SharedPrefs value "youtube_video_id" ties the parts together: the player loads it when ready,
 * the adapter greys the matching row, and a row tap stores a new id and restarts this activity so
 * a new player picks it up.
 */
package disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.squareup.picasso.Picasso;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralMethod;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.SharedPrefs;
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
 * Acts as the listener of its own language spinner. Fields here are shared across methods; for
 * instance, onCreate and onItemSelected build strCode and the fetch task sends it.
 */
public class NPVideoAllCourceList extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private Intent i;
    private String strLangung,CourceName="",CourceFree="",USerCourceName="";
    private String UserId,code;
    private SharedPreferences setting;
    private TelephonyManager telephonyManager;
    private String IMEI;
    private ProgressDialog progress;
    private ListView lv;
    private ArrayList<String> RowList;
    private Spinner spinner;
    private Button btnLanguage,btnSppiner;
    private Dialog dialog1;
    private Button btnCancel,btnMOdule;
    /**
     * The course name, a hyphen and the language code, such as "Maths-0" for English, "Maths-1"
     * for Hindi or "Maths-2" for Marathi; sent as the CNAmeStr parameter of GetSubVideo.
     */
    private String strCode;
    private ImageView btnback;
    private TextView txtName,txtSubjectName;
    private String CourceNameSplit,CourceImageSplit;
    private String CoureceVideoLink,mVideo,CoureceTitle,CoureceTitleId,CoureceId,CoureceVideoLink1,strDes,strHrs,strFlag;
    private MyAdapter1 mAdapter;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    /**
     * Base address to which each row's first field, an image file name, is appended before Picasso
     * loads it.
     */
    String Url="https://learning-portal.example/eappimage/";
    private String MyImage;
    private Intent intent;
    private Typeface roboto;
    String[] languageNames = {"Change Language","English", "Hindi"};


    YouTubePlayerView youTubePlayerView;
    /**
     * Null until the player's onReady runs; the adapter checks it so that a first-row video found
     * before the player is ready is left for onReady to load.
     */
    private YouTubePlayer readyPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_cource_video_list);

        i = getIntent();
        // The course name comes from the app's SharedPrefs helper, while the language settings
        // below come from the default SharedPreferences, so two stores are read side by side.
        CourceName=SharedPrefs.getSaveValue("course_name");
       CourceFree=i.getStringExtra("Free");

        setting = PreferenceManager.getDefaultSharedPreferences(this);
        IMEI = setting.getString("USerName", "");
        UserId = setting.getString("USerName", "");
        strLangung=setting.getString("SelectLaung", "");
        code=setting.getString("Code", "");
        USerCourceName=setting.getString("USerCourceName", "");
        // An empty stored code means no language code has been saved yet; English's code "0" is
        // written back and used, so the first fetch for "Maths" asks for "Maths-0".
        if(!code.equals("")){
            strCode=CourceName+"-"+code;
        }else {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("Code", "0");
            editor.commit();
            strCode=CourceName+"-"+"0";
        }


        // init starts the player, but the video list is not fetched here; onResume, which runs
        // after onCreate, starts that fetch.
        init();

    }

    /**
     * Checks connectivity again through GeneralClass and, when online, runs a fresh
     * GetSubVideoRAsyncTask that reads strCode when it executes, so callers set strCode before
     * calling this.
     */
    private void CourceList() {
        if (GeneralClass.isConnected(NPVideoAllCourceList.this)) {
            new GetSubVideoRAsyncTask().execute();
        } else {
            GeneralClass.sweetAlertDialogWarning(NPVideoAllCourceList.this, "Ooops!!!", "No Internet Connection found Check your ");
        }
    }

    private void init() {
        btnback= (ImageView) findViewById(R.id.image_back);
        btnMOdule= (Button) findViewById(R.id.btnMOdule);
        txtSubjectName= (TextView) findViewById(R.id.txtSubjectName);
        txtSubjectName.setText(CourceName);
        btnLanguage= (Button) findViewById(R.id.btnLanguage);
        spinner = (Spinner) findViewById(R.id.spinner);
        btnSppiner= (Button) findViewById(R.id.btnSppiner);
        // Shows the course name and the stored language name, which is empty when no SelectLaung
        // value is stored.
        btnMOdule.setText(CourceName+"  "+strLangung);
        // Entry 0, "Change Language", is a placeholder: selecting it changes nothing but the
        // spinner button's label.
        spinner.setOnItemSelectedListener(this);

        List<String> list = new ArrayList<String>();
        list.add("Change Language");
        list.add("English");
        list.add("Hindi");
        list.add("Marathi");
        // onItemSelected picks its branch by comparing this item text, so renaming an entry here
        // needs the same change there.
        ArrayAdapter dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        youTube();

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnBack();

            }
        });

    }

    /**
     * Automatic initialization must be off before initialize is called by hand, as done below with
     * a custom listener.
     */
    private void youTube() {
        // 1. The <YouTubePlayerView> element.
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        youTubePlayerView.setEnableAutomaticInitialization(false);
        // Lets the player view follow the activity's lifecycle events without further calls from
        // this class.
        getLifecycle().addObserver(youTubePlayerView);


        // The second argument, true, lets the library handle network events for the player.
        youTubePlayerView.initialize(new AbstractYouTubePlayerListener() {
            @Override public void onReady(YouTubePlayer youTubePlayer) {
                // Kept so the adapter can load the first row's video if the list arrives after the
                // player is ready.
                readyPlayer = youTubePlayer;
                // Read once when the player becomes ready; a row tap reaches the player by saving
                // the id and restarting the activity, whose new player reads it here.
                String videoId = SharedPrefs.getSaveValue("youtube_video_id");
                youTubePlayer.loadVideo(videoId,0);

                // Replaces the default player UI with a controller that shows a seek bar and a
                // fullscreen button and hides the YouTube button.
                DefaultPlayerUiController defaultPlayerUiController = new DefaultPlayerUiController(youTubePlayerView,youTubePlayer);
                youTubePlayerView.setCustomPlayerUi(defaultPlayerUiController.getRootView());
                defaultPlayerUiController.showYouTubeButton(false);
                defaultPlayerUiController.showSeekBar(true);
                defaultPlayerUiController.showFullscreenButton(true);

            }
        },true);
    }



    /**
     * Runs on first show and on each return to this screen, so the list is fetched again each time
     * with whatever strCode holds.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if(GeneralMethod.isConnected(getApplicationContext()) == true){
            CourceList();
        }else{
            Toast.makeText(NPVideoAllCourceList.this, "No internet connection!", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * i is the spinner position, but the branches compare item text. Each language branch writes
     * its name and code to default preferences, reads them back, rebuilds strCode and the module
     * label, then fetches again; choosing Hindi for "Maths" stores Code "1" and requests
     * "Maths-1".
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        String item = adapterView.getItemAtPosition(i).toString();
        btnSppiner.setText(item);

        if(item.equals("Change Language")){

        }else if (item.equals("English")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor edt = pref1.edit();
            // commit returns only after the write, so the code and language read back just below
            // are the values just stored.
            edt.putString("SelectLaung",item);
            edt.putString("Code","0");
            edt.commit();
            code=pref1.getString("Code", "");
            strLangung = pref1.getString("SelectLaung", "");

            strCode=CourceName+"-"+code;
            btnMOdule.setText(CourceName+" "+strLangung+" ");

            CourceList();

        }else if (item.equals("Hindi")) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor edt = pref1.edit();
            edt.putString("SelectLaung",item);
            // Hindi maps to code "1".
            edt.putString("Code","1");
            edt.commit();
            code=pref1.getString("Code", "");
            strLangung = pref1.getString("SelectLaung", "");

            strCode=CourceName+"-"+code;
            btnMOdule.setText(CourceName+" "+strLangung+" ");




            CourceList();

        }else if (item.equals("Marathi")) {

            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences pref1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor edt = pref1.edit();
            edt.putString("SelectLaung",item);
            // Marathi maps to code "2".
            edt.putString("Code","2");
            edt.commit();
            code=pref1.getString("Code", "");
            strLangung = pref1.getString("SelectLaung", "");

            strCode=CourceName+"-"+code;
            btnMOdule.setText(CourceName+" "+strLangung+" ");

            CourceList();

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /**
     * CLASS - GetSubVideoRAsyncTask
     *
     * This will get the course videos.
     */
    private class GetSubVideoRAsyncTask extends AsyncTask<String, String, String> {
        /**
         * Stays null when no response body arrives, which onPostExecute reports as a load failure;
         * otherwise holds the reply text or an exception message.
         */
        private String resp;

        public final String SOAP_ACTION = "http://tempuri.org/GetSubVideo";
        public final String OPERATION_NAME = "GetSubVideo";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://learning-portal.example/service.asmx";

        @Override
        protected void onPreExecute() {
            // Kept in the activity field so onPostExecute can dismiss it; because it cannot be
            // cancelled, it blocks the screen until the task finishes.
            progress=new ProgressDialog(NPVideoAllCourceList.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();

        }

        @Override
        protected String doInBackground(String... params) {
            try {



                // A single SOAP 1.1 request with one CNAmeStr parameter; dotNet set to true
                // selects the encoding used by .NET services.
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo pi = new PropertyInfo();
                pi.setName("CNAmeStr");
                pi.setValue(strCode);
                request.addProperty(pi);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.bodyOut = request;
                HttpTransportSE androidHttpTransport = new HttpTransportSE(
                        SOAP_ADDRESS);
                try {

                    publishProgress(request.toString());
                    // Transport and parse failures are only printed; control then reaches the
                    // bodyIn check, which leaves resp null if nothing was parsed.
                    androidHttpTransport.call(
                            SOAP_ACTION, envelope);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                // In a normal reply, the first property is the whole result string; a fault makes
                // the cast throw, and the catch below handles it.
                if (envelope.bodyIn != null) {
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    SoapPrimitive value1 = (SoapPrimitive) result.getProperty(0);
                    resp = value1.toString();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // The exception message becomes the task's result, which onPostExecute compares
                // with the known ClassCastException text.
                resp = ex.getMessage();
            }
            return resp;
        }

        @Override
        protected void onProgressUpdate(String... values) {

        }


        @Override
        protected void onPostExecute(String args) {
            // Dismissed first so the dialog closes whatever the outcome below.
            if(progress != null && progress.isShowing()){
                progress.dismiss();
            }
            try {


                String userid1="";

                // A service fault leaves a SoapFault in bodyIn, so the cast in doInBackground
                // throws a ClassCastException whose message becomes the result. Matching that
                // exact text is how "no video for this course and language" is detected. If no
                // body arrived at all, args is null and the user is told the list could not load.
                if(args == null){
                    Toast.makeText(NPVideoAllCourceList.this, "Unable to load videos. Please try again.", Toast.LENGTH_LONG).show();
                    return;
                }
                if(args.equals("org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject")){

                    Toast.makeText(NPVideoAllCourceList.this, "Choose Another Language To View Video..", Toast.LENGTH_LONG).show();
                    sweetAlertDialogWarningk(NPVideoAllCourceList.this, "Oops!!!", "This course video is not available.");

                }else {

                    RowList = new ArrayList<String>();

                    String[] parts = args.split("~~");
                    userid1=parts[0].toString();

                    Integer intVal = parts.length;

                    RowList.clear();
                    for (int i = 0; i < intVal; i++) {

                        String str = parts[i];
                        RowList.add(str);
                    }


                    if (RowList.size() > 0) {
                        // Each fetch sets a new adapter, so a language change replaces the whole
                        // list and rebinding applies the row highlight again.
                        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
                        mRecyclerView.setHasFixedSize(false);
                        mRecyclerView.setNestedScrollingEnabled(true);// layout manager using (Linear, Grid, Staggered Grid)
                        mLayoutManager = new LinearLayoutManager(NPVideoAllCourceList.this);
                        mRecyclerView.setLayoutManager(mLayoutManager);// set LayoutManager to RecyclerView
                        // The adapter holds this same list object, so remove also changes RowList.
                        mAdapter = new MyAdapter1(RowList);
                        mRecyclerView.setAdapter(mAdapter);


                    } else {
                        sweetAlertDialogWarningk(NPVideoAllCourceList.this, "Oops!!!", "This course video is not available.");


                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Binds rows of seven "--" separated fields: image file name, video link, title, an id,
     * description, duration and a flag. Binding and clicks write these into activity fields, so
     * those fields hold the last bound or clicked row.
     */
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {

        ArrayList<String> mDataset;


        @Override
        public void onClick(View v) {

        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public TextView details;
            private View imgViewRemoveIcon;
            public TextView duration;
            public TextView txtNumber;
            private ImageView ImageViewCource,imageLock,imageUnLock;
            private LinearLayout linerVire;

            public ViewHolder(View v) {
                super(v);

                details = (TextView) v.findViewById(R.id.txtdet);
                duration = (TextView) v.findViewById(R.id.txtdur);
                txtNumber = (TextView) v.findViewById(R.id.txtCource);
                linerVire= (LinearLayout) v.findViewById(R.id.linerVire);
                ImageViewCource=(ImageView) v.findViewById(R.id.ImageViewCource);
                imageLock=(ImageView) v.findViewById(R.id.imageLock);
                imageUnLock=(ImageView) v.findViewById(R.id.imageUnLock);

            }

            @Override
            public void onClick(View v) {
                if(v.equals(imgViewRemoveIcon))
                {
                    remove(getPosition());
                }
            }
        }

        /**
         * Removes a row and notifies the range from position onward, so later rows rebind and
         * their click listeners capture their new positions.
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
        public MyAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_video, parent, false);

            MyAdapter1.ViewHolder vh = new MyAdapter1.ViewHolder(v);
            return vh;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final MyAdapter1.ViewHolder holder, final int position) {
            try {

                // A row with fewer than seven fields throws in the reads below; the catch at the
                // end prints the error, and that row gets no new text or click listener.
                String mData = mDataset.get(position);
                String[] parts = mData.split("--");

                CourceNameSplit=parts[0].toString();
                CoureceVideoLink=parts[1].toString();
                mVideo= CoureceVideoLink.replace("https://youtu.be/", "");

                String strVideo= SharedPrefs.getSaveValue("youtube_video_id");
               // When no video has been chosen yet, the first row's video is stored and played by
               // the ready player, or by its onReady if it is not ready yet.
               if (strVideo.equals("")) {

                   if(position==0) {
                       SharedPrefs.savePrefValue("youtube_video_id", mVideo);
                       if (readyPlayer != null) {
                           readyPlayer.loadVideo(mVideo, 0);
                       }
                   }
                }



                CoureceTitle=parts[2].toString();
                CoureceTitleId=parts[3].toString();
                strDes=parts[4].toString();
                strHrs=parts[5].toString();
                strFlag=parts[6].toString();

                // A duration field of "10 min" shows as "Duration: 10 min".
                String strHrs1 = "Duration: "+strHrs;



                holder.txtNumber.setText(CoureceTitle);
                holder.details.setText(strDes);
                holder.duration.setText(strHrs1);
                // A first field of "a.png" loads from the base address with "a.png" appended.
                MyImage=Url+CourceNameSplit;
                Picasso.with(NPVideoAllCourceList.this).load(MyImage).into(holder.ImageViewCource);

                // The font is loaded from assets on every bind and is applied only to the title.
                roboto = Typeface.createFromAsset(getAssets(), "font/micross.ttf");
                holder.txtNumber.setTypeface(roboto);



                // Both branches set a colour because views are recycled; without the white branch,
                // a row that no longer matches the saved id would keep the grey from an earlier
                // bind.
                if(SharedPrefs.getSaveValue("youtube_video_id").equals(mVideo))
                {
                    holder.linerVire.setBackgroundColor(Color.parseColor("#E5E5E5"));
                }else {
                    holder.linerVire.setBackgroundColor(Color.WHITE);
                }


                // The listener captures this bind's position and reads that row again when tapped.
                holder.linerVire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {




                        CoureceVideoLink=mDataset.get(position);
                        String[] parts = CoureceVideoLink.split("--");
                        CourceNameSplit=parts[0].toString();
                        CoureceVideoLink1=parts[1].toString();
                        CoureceTitle=parts[2].toString();
                        CoureceId=parts[3].toString();
                        strDes=parts[4].toString();
                        strHrs=parts[5].toString();
                        strFlag=parts[6].toString();


                        // Stores the tapped video's bare id where the player's onReady reads it.
                        SharedPrefs.savePrefValue("youtube_video_id", CoureceVideoLink1.replace("https://youtu.be/",""));

                        // Starts a fresh instance of this activity and finishes the current one.
                        // The new instance's player loads the stored id, its onResume fetches the
                        // list again, and its adapter greys the tapped row.
                        intent = new Intent(NPVideoAllCourceList.this, NPVideoAllCourceList.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                        finish();
                    }
                });
            }catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return mDataset.size();
        }
    }

    /**
     * Warning dialog shown when no video list is available; its Ok button dismisses it and also
     * closes this activity.
     */
    private void sweetAlertDialogWarningk(NPVideoAllCourceList mContext, String title, String content) {
        SweetAlertDialog pDialog = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText(title)
                .setContentText(content)
                .setConfirmText("Ok")

                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {

                        sDialog.dismiss();
                        finish();

                    }
                })
                .show();
    }

    /**
     * Closes the screen with the slide-from-left animation; used by both the on-screen back arrow
     * and the system back key.
     */
    private void btnBack() {

        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then btnBack finishes and applies the same slide
        // animation as the back arrow.
        super.onBackPressed();
        btnBack();
    }
}
