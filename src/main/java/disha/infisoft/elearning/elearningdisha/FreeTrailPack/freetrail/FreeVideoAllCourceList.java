/*
 * Shows the free videos of one course in a chosen language, with an embedded YouTube player above
 * a list of video rows. On start and on each language pick, the course name and a language code
 * are joined into a key such as "Maths-1" and sent to a SOAP GetSubVideo call on a background
 * task. The reply string is split into rows on "~~" and each row into fields on "--" for the list
 * adapter. The video to play is shared through the "youtube_video_id" saved value. The player
 * loads it when ready, the first row sets it if it is empty, and tapping an allowed row saves a
 * new id and restarts this activity so the player picks it up.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.squareup.picasso.Picasso;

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
 * Acts as its own item-selected listener for the language spinner built in init().
 */
public class FreeVideoAllCourceList extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private static final String YOUTUBE_VIDEO_ID = "S0Q4gqBUs7c";
    private ImageView btnback;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private MyAdapter1 mAdapter;
    /**
     * Base address for row thumbnails; onBindViewHolder appends each row's first field to it.
     */
    String Url = "https://app-host.example/eappimage/";
    private Intent i,intent;
    private ListView lv;
    private ProgressDialog progress;
    /**
     * Activity-wide scratch fields that onBindViewHolder and the row click handler overwrite for
     * every row, so between calls they hold whichever row was handled last, not a particular row.
     */
    private String CoureceId, CoureceTitle, CoureceTitleId, CourceName,CoureceVideoLink,CoureceVideoLink1,CourceNameSplit,CourceImageSplit,mVideo,strCode,code;
    private String CourceFree;
    private ArrayList<String> RowList;
    private TextView txtSubjectName,txtName;

    private TelephonyManager telephonyManager;
    private String IMEI,UserId,DemoIMEI,strDes,strHrs,strFlag,strSelectLanguage,strLangung,MyImage;
    private SharedPreferences setting;
    private Button btnCancel,btnMOdule,btnLanguage,btnSppiner;
    private FrameLayout toolbar;
    private Dialog dialog1;
    private Spinner spinner;
    String [] languageNames = {"Change Language","English", "Hindi"};
    private Button first_Round,sec_Round,three_Round;
    private Typeface roboto;


    //youtube implementation
    YouTubePlayerView youTubePlayerView;
    /**
     * Null until the player's onReady runs; onBindViewHolder uses it to load the first row's video
     * when the player became ready before the list arrived.
     */
    private YouTubePlayer readyPlayer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the course name, the language label and the language code before init(), because
        // init() shows the label and may start the request that sends strCode.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_cource_video_list);
        i = getIntent();
        CourceName = SharedPrefs.getSaveValue("course_name");
        CourceFree = i.getStringExtra("Free");
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        IMEI = setting.getString("USerName", "");
        UserId = setting.getString("USerName", "");
        strLangung=setting.getString("SelectLaung", "");
        code=setting.getString("Code", "");
        // With a stored code, the key is built directly, e.g. course "Maths" and code "2" give
        // "Maths-2".
        if (!code.equals("")) {
            strCode=CourceName+"-"+code;

        }
        else {
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            // With no stored code yet, "0" is persisted and used, so a first visit asks for
            // "Maths-0", the same key the English spinner entry produces.
            SharedPreferences.Editor et=PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            et.putString("Code","0") ;
            et.commit();
            strCode=CourceName+"-0";
        }
        init();

    }

    private void CourceList() {

        // A fresh task is created on every call because an AsyncTask instance may be executed only
        // once; the task reads strCode when it runs, so callers must set strCode first.
        GetSubVideoRAsyncTask task = new GetSubVideoRAsyncTask();
        task.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player that youTube() initialized by hand, since automatic initialization
        // is turned off there.
        youTubePlayerView.release();
    }
    private void init() {

        btnback = (ImageView) findViewById(R.id.image_back);
        btnMOdule = (Button) findViewById(R.id.btnMOdule);
        txtSubjectName = (TextView) findViewById(R.id.txtSubjectName);
        txtSubjectName.setText(CourceName);

        //spinner
        btnLanguage = (Button)findViewById(R.id.btnLanguage);
        spinner = (Spinner) findViewById(R.id.spinner);
        btnSppiner=(Button)findViewById(R.id.btnSppiner);

        toolbar = (FrameLayout) findViewById(R.id.toolbar);
        first_Round = (Button)findViewById(R.id.first_Round);
        sec_Round = (Button)findViewById(R.id.sec_Round);
        three_Round = (Button)findViewById(R.id.three_Round);

        // Shows the course name and the stored language label; onItemSelected rewrites it after
        // each pick.
        btnMOdule.setText(CourceName+"  "+strLangung);

        spinner.setOnItemSelectedListener(this);
        // The spinner's first entry is a prompt, not a language; onItemSelected matches the
        // entries by their text, so the label strings here must match the ones compared there.
        List<String> categories = new ArrayList<String>();
        categories.add("Change Language");
        categories.add("English");
        categories.add("Hindi");
        categories.add("Marathi");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);


        // The player is set up before the request starts, so either the player or the list can
        // become ready first; onReady and onBindViewHolder each cover one of those orders.
        youTube();

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnBack();
            }
        });


        // Without a connection no request is sent and the list stays empty, while the player still
        // loads whatever id is saved.
        if (GeneralMethod.isConnected(getApplicationContext())) {
            CourceList();
        } else {
            Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();

        }
    }

    private void youTube() {

        //Youtube Player
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        // Automatic initialization is disabled so the view can be initialized below with this
        // listener and a custom control bar.
        youTubePlayerView.setEnableAutomaticInitialization(false);
        // Registers the view as a lifecycle observer so it follows the activity's lifecycle
        // events.
        getLifecycle().addObserver(youTubePlayerView);
        youTubePlayerView.initialize(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                readyPlayer = youTubePlayer;
                // Plays the saved id from the start; on a first visit this id may still be empty
                // until the first list row saves one.
                String videoId = SharedPrefs.getSaveValue("youtube_video_id");
                youTubePlayer.loadVideo(videoId, 0);
                DefaultPlayerUiController defaultPlayerUiController =
                        new DefaultPlayerUiController(youTubePlayerView, youTubePlayer);
                // Replaces the player's default controls with the controller's view, which shows a
                // seek bar and fullscreen button but hides the YouTube button.
                youTubePlayerView.setCustomPlayerUi(defaultPlayerUiController.getRootView());

                defaultPlayerUiController.showYouTubeButton(false);
                defaultPlayerUiController.showSeekBar(true);
                defaultPlayerUiController.showFullscreenButton(true);
            }
        }, true);
    }


    @Override
    @SuppressWarnings("deprecation")
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Each language entry commits its label and a code (English 0, Hindi 1, Marathi 2), reads
        // them back into the fields, rebuilds strCode (e.g. "Maths-1" for Hindi), updates the
        // heading and reloads the list. The prompt entry only updates the spinner button text, so
        // a first-entry selection causes no reload.
        SharedPreferences prefs1 = null;
        String string = adapterView.getItemAtPosition(i).toString();
        btnSppiner.setText(string);
        if (string.equals("Change Language")){
        }
        else if (string.equals("English")){
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            prefs1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor et=prefs1.edit();
            et.putString("SelectLaung", string);
            et.putString("Code", "0");
            // commit() writes synchronously, so the reads just below see the new values.
            et.commit();
            code=prefs1.getString("Code", "");
            strLangung=prefs1.getString("SelectLaung", "");

            strCode=CourceName+"-"+code;
            btnMOdule.setText(CourceName+" "+strLangung+" ");
            CourceList();
        }
        else if (string.equals("Hindi")){
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            prefs1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor et=prefs1.edit();
            et.putString("SelectLaung", string);
            et.putString("Code", "1");
            et.commit();
            code=prefs1.getString("Code", "");
            strLangung=prefs1.getString("SelectLaung", "");

            strCode=CourceName+"-"+code;
            btnMOdule.setText(CourceName+" "+strLangung+" ");
            CourceList();
        }
        else if (string.equals("Marathi")){
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            prefs1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor et=prefs1.edit();
            et.putString("SelectLaung", string);
            et.putString("Code", "2");
            et.commit();
            code=prefs1.getString("Code", "");
            strLangung=prefs1.getString("SelectLaung", "");

            strCode=CourceName+"-"+code;
            btnMOdule.setText(CourceName+" "+strLangung+" ");
            CourceList();
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Background call to the GetSubVideo SOAP operation, sending strCode as the single CNAmeStr
     * parameter and returning the reply as one string, a ClassCastException message, or null.
     */
    private class GetSubVideoRAsyncTask extends AsyncTask<String, String, String> {

        public final String SOAP_ACTION = "http://tempuri.org/GetSubVideo";
        public final String OPERATION_NAME = "GetSubVideo";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://app-host.example/service.asmx";
        private String resp;

        @Override
        protected void onPreExecute() {
            // Non-cancelable spinner dialog shown while the request runs; onPostExecute dismisses
            // it through the shared progress field.
            progress = new ProgressDialog(FreeVideoAllCourceList.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();
        }

        @Override
        protected String doInBackground(String... Str) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo propInfo1 = new PropertyInfo();
                propInfo1.setName("CNAmeStr");
                propInfo1.setValue(strCode);
                request.addProperty(propInfo1);
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // Uses .NET-style encoding, which an ASMX endpoint expects.
                envelope.dotNet = true;
                envelope.bodyOut = request;
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                // Network and XML parse errors are only logged; if no reply was parsed, bodyIn
                // stays null and resp keeps its null start value.
                try {
                    publishProgress("" + request.toString());
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                SoapObject response = null;
                if (envelope.bodyIn != null) {
                    // When the service answers with a SOAP fault, bodyIn is not a SoapObject and
                    // this cast throws ClassCastException. The catch below turns that into its
                    // message, which onPostExecute compares with a fixed text. The first property
                    // of a normal reply holds the whole list string.
                    SoapObject ic = (SoapObject) envelope.bodyIn;
                    response = ic;
                    resp = ((SoapPrimitive) response.getProperty(0)).toString();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                // Only a cast failure passes its message on; any other failure returns null, which
                // onPostExecute reports as a load error.
                resp = ex instanceof ClassCastException ? ex.getMessage() : null;
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            // Dismisses the dialog before any parsing, so it closes on success, on failure and on
            // error.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }

            try {
                // A null result means the call failed or threw something other than a cast error.
                if (result == null) {
                    Toast.makeText(FreeVideoAllCourceList.this, "Unable to load videos. Please try again.", Toast.LENGTH_LONG).show();
                }
                else if(result.equals("org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject")){
                    Toast.makeText(FreeVideoAllCourceList.this, "Choose Another Language To View Video..", Toast.LENGTH_LONG).show();
                }
                else {
                    RowList = new ArrayList<String>();
                    String[] split = result.split("~~");
                    String str = split[0].toString();
                    Integer length = split.length;
                    RowList.clear();
                    for (int i = 0; i < length; i++) {
                        RowList.add(split[i]);
                    }
                    // A new layout manager and adapter are created for each reply, so a language
                    // change replaces the whole list rather than appending to it.
                    mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
                    mRecyclerView.setHasFixedSize(false);
                    mRecyclerView.setNestedScrollingEnabled(true);

                    // use a linear layout manager
                    mLayoutManager = new LinearLayoutManager(FreeVideoAllCourceList.this);
                    mRecyclerView.setLayoutManager(mLayoutManager);

                    // specify an adapter
                    mAdapter = new MyAdapter1(RowList);
                    mRecyclerView.setAdapter(mAdapter);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        protected void onProgressUpdate(String... text) {
        }
    }


    /**
     * Adapter over the row strings. Each row holds seven "--" fields: image file name, youtu.be
     * link, title, an id that is stored but not shown, description, duration text and an integer
     * flag that controls locking.
     */
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {


        ArrayList<String> mDataset;

        public MyAdapter1(ArrayList<String> myDataset) {
            mDataset = myDataset;
        }

        public void remove(int position) {
            // After the removal notice, the range-changed notice makes the later rows rebind, so
            // the position each click listener captured matches its new index.
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            try {

                String string = mDataset.get(position);
                // A row with fewer than seven fields throws on the missing index. The outer catch
                // logs it and the row is left unfilled with no click listener.
                String[] split = string.split("--");

                CourceNameSplit=split[0].toString();
                CoureceVideoLink=split[1].toString();
                mVideo=CoureceVideoLink.replace("https://youtu.be/","");

                // When no video has been chosen yet, the first row's video becomes the current
                // one. A player that is already ready loads it; otherwise onReady loads it.
                if (SharedPrefs.getSaveValue("youtube_video_id").equals("") && position == 0) {
                    SharedPrefs.savePrefValue("youtube_video_id",mVideo);
                    if (readyPlayer != null) {
                        readyPlayer.loadVideo(mVideo, 0);
                    }
                }

                CoureceTitle=split[2].toString();
                CoureceTitleId=split[3].toString();
                strDes=split[4].toString();
                strHrs=split[5].toString();
                strFlag=split[6].toString();
                String Hrs="Duration: "+strHrs;

                holder.txtNumber.setText(CoureceTitle);
                holder.details.setText(strDes);
                holder.duration.setText(Hrs);

                // Thumbnail address is the base Url plus field 0, e.g. Url + "a.jpg".
                MyImage=Url+CourceNameSplit;
                Picasso.with(FreeVideoAllCourceList.this).load(MyImage).into(holder.ImageViewCource);

                // The font is loaded from assets on every bind, not once per adapter.
                roboto = Typeface.createFromAsset(getAssets(),  "font/micross.ttf");
                holder.txtNumber.setTypeface(roboto);
                //Dummy Demo
                if (SharedPrefs.getSaveValue("youtube_video_id").equals(mVideo)) {
                    holder.linerVire.setBackgroundColor(Color.parseColor("#E5E5E5"));
                } else {
                    holder.linerVire.setBackgroundColor(Color.WHITE); // set your default color
                }

                // A non-numeric flag throws here, so the lock icons and the click listener below
                // are not set for that row.
                int i = Integer.parseInt(strFlag);
                // The "IMEI" preference defaults to "1". For values "1" and "2", rows with flag 3
                // or less show the unlocked icon and rows with flag 4 or more show the lock. For
                // any other value both icons keep their layout defaults.
                DemoIMEI=setting.getString("IMEI", "1");
                if (DemoIMEI.equals("1") || DemoIMEI.equals("2")){
                    if (i<=3){
                        holder.imageUnLock.setVisibility(View.VISIBLE);
                        holder.imageLock.setVisibility(View.GONE);
                    }
                    else {
                        holder.imageLock.setVisibility(View.VISIBLE);
                        holder.imageUnLock.setVisibility(View.GONE);
                    }
                }

                //end Demo

                holder.linerVire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads its own row again through the captured position instead of the
                        // shared fields, which hold whatever row was bound last.
                        CoureceVideoLink = mDataset.get((int) position);
                        String[] split = CoureceVideoLink.split("--");

                        CourceNameSplit = split[0].toString();
                        CoureceVideoLink1 = split[1].toString();

                        CoureceTitle = split[2].toString();
                        CoureceId = split[3].toString();
                        strDes = split[4].toString();
                        strHrs = split[5].toString();
                        strFlag = split[6].toString();

                        //Dummy Demo
                        int i = Integer.parseInt(strFlag);
                        DemoIMEI = setting.getString("IMEI", "1");
                        if (DemoIMEI.equals("1") || DemoIMEI.equals("2")) {
                            if (i <= 3) {
                                // Saves the tapped video id, then starts a new instance of this
                                // activity and finishes the current one. The new player loads the
                                // id in onReady, and back navigation skips the old instance.
                                SharedPrefs.savePrefValue("youtube_video_id",CoureceVideoLink1.replace("https://youtu.be/",""));
                                intent = new Intent(FreeVideoAllCourceList.this,FreeVideoAllCourceList.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                finish();
                            }
                            else {
                                Toast.makeText(getApplicationContext(), "Activate your account from nearest Example Branch", Toast.LENGTH_SHORT).show();
                            }
                        }
                        //End Demo
                        else {
                            SharedPrefs.savePrefValue("youtube_video_id",CoureceVideoLink1.replace("https://youtu.be/",""));
                            intent = new Intent(FreeVideoAllCourceList.this,FreeVideoAllCourceList.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            finish();
                        }
                    }

                });

            } catch (Exception ex) {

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
         * Looks up each row's views once when the row view is inflated, so binding only sets their
         * contents.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public TextView txtNumber,details,duration;

            private View imgViewRemoveIcon;
            private LinearLayout linerVire;
            private ImageView ImageViewCource,imageLock,imageUnLock;

            public ViewHolder(final View itemView) {
                super(itemView);

                details = (TextView) itemView.findViewById(R.id.txtdet);
                duration = (TextView) itemView.findViewById(R.id.txtdur);
                txtNumber = (TextView)itemView.findViewById(R.id.txtCource);
                linerVire = (LinearLayout) itemView.findViewById(R.id.linerVire);
                ImageViewCource = (ImageView)itemView.findViewById(R.id.ImageViewCource);
                imageLock = (ImageView)itemView.findViewById(R.id.imageLock);
                imageUnLock = (ImageView)itemView.findViewById(R.id.imageUnLock);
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
     * Handle back press event
     */
    private void btnBack() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, btnBack applies the reverse slide animation.
        super.onBackPressed();
        btnBack();
    }


    private String getYoutubeStreamingUrl(String CoureceVideoLink1) {
        return "https://path_to_your_extracted_streaming_url";
    }

    private void loadYouTubeVideo() {

    }


}
