/*
 * Drives the home screen for free-trial users: a navigation drawer, a grid of course tiles and a
 * horizontal list of videos for the currently selected course. Each onResume rebuilds the screen
 * through init, which looks up views, reads profile values from the default SharedPreferences,
 * wires click handlers and then starts CourceList, a SOAP call whose "~~"-separated reply fills
 * the video list through MyAdapter2. When the device is online, onResume also runs CheckVersion,
 * which compares the server's version string with a hard-coded one and may show an update dialog.
 * Tapping a course tile stores that course through SharedPrefs, so the next resume loads its
 * videos. Accounts whose stored IMEI preference is "1" or "2", or that have none stored, are
 * treated as demo accounts and can open only videos flagged 3 or lower.
 */
package disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import disha.infisoft.elearning.elearningdisha.OldVersion.FAQActivity;
import disha.infisoft.elearning.elearningdisha.ComanPackActivity.NotificationActivity;
import disha.infisoft.elearning.elearningdisha.DishaNew.FeedbackActivity;
import disha.infisoft.elearning.elearningdisha.DishaNew.NewDescActivity;
import disha.infisoft.elearning.elearningdisha.ComanPackActivity.ProfileView;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.SharedPrefs;
import disha.infisoft.elearning.elearningdisha.OldVersion.AvailableValidActivity;
import disha.infisoft.elearning.elearningdisha.OldVersion.QuestionView;
import disha.infisoft.elearning.elearningdisha.OnlineChallenge.ITLoginCheckProfessionalActivity;
import disha.infisoft.elearning.elearningdisha.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Each network task below is an AsyncTask inner class with the same shape: it builds a SoapObject
 * for one operation, sends it in a SOAP 1.1 envelope, reads property 0 of the reply body as a
 * string on the background thread, and updates the UI from onPostExecute on the main thread.
 */
public class FreeTrailHPActivity extends AppCompatActivity {

    /**
     * Assigned in init after clickEvent has run; the drawer-closing handlers read this field only
     * when clicked, so by then it is set.
     */
    public DrawerLayout drawerLayout;
    /**
     * Kept in a field so that the next init call can unregister the previous toggle before it adds
     * a new one.
     */
    public ActionBarDrawerToggle actionBarDrawerToggle;
    ImageView menu;
    /**
     * Base address for video thumbnails; MyAdapter2 appends the first "--" field of each video row
     * to it.
     */
    String Url = "https://elearn-api.example/eappimage/";

    Button btnContact;

    private TextView footerVersion;

    CardView shareApp,cardProfileView;
    LinearLayout linerHome, linerProfessionaLogin, linerQuestionBank, linerNotification, linerHelpFaq, linerShareApp, linerAvailableSubjects,
            linerMSExcel, linerMsPowerPoint, linerMsWord, linerAdvanceExcel, linerTally, linerPHOTOSHOP, linerCorelDraw, linerINDESIGN,
            linerSubjectAutocad2d, linerSubjectCPlus, linerSubjectC;
    ImageView imageProfileNav, navimageProfileNav,imageProfile;

    LinearLayout layout_2;
    private TextView lblCourseHeading, lblNavProfileName, lblNavCourseName;
    CardView linerQuestion;
    private TextView lblCourseDecs;
    
    private RecyclerView mRecyclerView,mRecyclerViewYourCourse;
    private MyAdapter1 mAdapter;
    private LinearLayoutManager mLayoutManager;
    private MyAdapter2 mAdapter2;


    /**
     * Read from the "IMEI" preference with "1" as the default, so a user with nothing stored is
     * handled like a demo account by the mock-test card and by MyAdapter2.
     */
    private String DemoIMEI ;
    private String MyImage;
    private String CourceNameSplit;
    private String CoureceVideoLink;
    /**
     * Scratch values that MyAdapter2 overwrites for every row it binds or clicks; they keep no
     * lasting per-row state.
     */
    private String CoureceTitle,CoureceTitleId;
    private String appVersion;
    /**
     * Filled only by AsyncTaskRunner from the comma-separated course list; no view in this class
     * reads it.
     */
    private ArrayList<String> CouserList;
    /**
     * Shared by CourceList, AsyncTaskRunner and LiveCourseRunner; each one replaces it with a new
     * list before it fills it, so whichever task finishes last owns the contents.
     */
    private ArrayList<String> RowList;
    private Intent nextIntent;
    private String USerCourceName,CheckCourceName;
    private String UserType;
    private Typeface roboto;

    /**
     * A new dialog is built on every ContactsDetails call and stored here so that the OK handler
     * can dismiss it.
     */
    private Dialog ContactUsDailog;
    private Button btnOk;
    private String strDes,strHrs,strFlag;
    private String[] StrCoursce;
    private String strCoursePosition;

    /**
     * Set in setValue; MyAdapter2 reads it again for every bind and click, so setValue must run
     * before any adapter is attached.
     */
    private SharedPreferences setting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the system navigation bar for this window as it opens; the flag is not set again
        // on resume.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Only the layout is set here; views are looked up and populated in onResume through init.
        setContentView(R.layout.activity_free_trail_layout);
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through a confirmation dialog instead of closing the screen at once.
        confirmation();
    }

    private void confirmation() {
        SweetAlertDialog pDialog = new SweetAlertDialog(FreeTrailHPActivity.this, SweetAlertDialog.WARNING_TYPE);
        // showCancelButton(false) hides the "No" button, so "Yes", which finishes the activity, is
        // the only button shown.
        pDialog.setTitleText("Do you want to exit.").setCancelText("No").setConfirmText("Yes")
                .showCancelButton(false).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                finish();
            }
        }).show();
    }

    private void showImage() {
        // Uses the file path stored under "user_profile" when GeneralClass.isNotNull accepts it;
        // otherwise both profile images fall back to the default user drawable.
        if (GeneralClass.isNotNull(SharedPrefs.getSaveValue("user_profile"))) {
            try {
                File init = new File(SharedPrefs.getSaveValue("user_profile"));
                // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                // decoded, and passing null to setImageBitmap clears the image instead of
                // throwing.
                Bitmap bitmap33 = BitmapFactory.decodeFile(init.getAbsolutePath());
                imageProfileNav.setImageBitmap(bitmap33);
                // The same bitmap goes to the screen's profile image and to the one in the drawer
                // header.
                navimageProfileNav.setImageBitmap(bitmap33);
            } catch (Exception E) {
                E.printStackTrace();
            }
        } else {
            imageProfileNav.setBackgroundResource(R.drawable.menu_user);
            navimageProfileNav.setBackgroundResource(R.drawable.menu_user);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // init runs on every resume, not once, so the course heading and video list reflect any
        // tile chosen on another screen before the user came back.
        init();

        // Only the version check depends on connectivity; init has already started CourceList
        // whether or not the device is online.
        if (GeneralClass.isConnected(getApplicationContext()))
        {
            CheckVersion();
        }
        else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
        
        
        
    }

    /**
     * findView has to run first: setValue writes into the drawer-header labels, and clickEvent and
     * showImage attach to views that it looks up.
     */
    private void init() {
        findView();
        setValue();
        clickEvent();
        showImage();

        drawerLayout = (DrawerLayout) findViewById(R.id.my_drawer_layout);
        menu = findViewById(R.id.menu);
        // init runs on every resume, so the toggle from the previous pass is removed first;
        // otherwise each resume would add one more drawer listener.
        if (actionBarDrawerToggle != null) {
            drawerLayout.removeDrawerListener(actionBarDrawerToggle);
        }
        actionBarDrawerToggle = new ActionBarDrawerToggle( this, drawerLayout, R.string.nav_open, R.string.nav_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Brings the toggle's indicator in line with whether the drawer is currently open.
        actionBarDrawerToggle.syncState();

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The custom menu image opens the drawer from the left edge.
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        findViewById(R.id.card_mock_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Demo accounts get a toast asking them to activate their account; every other
                // account opens NewDescActivity.
                if (DemoIMEI.equals("1")|| DemoIMEI.equals("2")){
                    Toast.makeText(getApplicationContext(), "Activate your account from nearest Northwind Branch",Toast.LENGTH_SHORT).show();
                }else{
                    nextIntent = new Intent(FreeTrailHPActivity.this, NewDescActivity.class);
                    startActivity(nextIntent);
                    overridePendingTransition( R.anim.slide_from_right, R.anim.slide_to_left );
                }
            }
        });
        // The practice-test card opens the same NewDescActivity with no demo check.
        findViewById(R.id.card_practice_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextIntent=new Intent(FreeTrailHPActivity.this,NewDescActivity.class);
                startActivity(nextIntent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });

        // Runs last, after the views have been found and setValue has loaded the preferences that
        // MyAdapter2 needs when it binds rows.
        getVideoList();
    }

    /**
     * Starts LiveCourseRunner only when connected; when offline it does nothing and shows no
     * message.
     */
    private void getLiveCourse() {
        if (GeneralClass.isConnected(FreeTrailHPActivity.this)) {
            LiveCourseRunner runner = new LiveCourseRunner();
            runner.execute();
        }
    }

    private void CheckVersion() {
        FreeTrailHPActivity.CheckVersion runner = new FreeTrailHPActivity.CheckVersion();
        runner.execute();
    }


    /**
     * Asks the server for the current app version string; onPostExecute compares it with the
     * hard-coded local version.
     */
    private class CheckVersion extends AsyncTask<String, String, String> {
        //------------------>>
        public final String SOAP_ACTION = "http://tempuri.org/CheckVer";
        public final String OPERATION_NAME = "CheckVer";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearn-api.example/service.asmx";
        private String resp;

        protected String doInBackground(String... params) {
            try {
                SoapObject Request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo pi = new PropertyInfo();
                pi.setName("IMEI");
                // Sends the fixed value "1" as IMEI instead of the stored preference.
                pi.setValue("1");
                pi.setType(String.class);
                Request.addProperty(pi);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // The dotNet flag makes ksoap2 encode the request the way .NET ASMX services
                // expect.
                envelope.dotNet = true;
                envelope.bodyOut = Request;
                HttpTransportSE httpTransport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    // onProgressUpdate is empty, so publishing the request text has no visible
                    // effect.
                    publishProgress(Request.toString());

                    // IOException and XmlPullParserException are caught right here, so after a
                    // failed call bodyIn stays null and resp keeps its initial null.
                    httpTransport.call(SOAP_ACTION, envelope);


                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }


                SoapObject response = null;
                if (envelope.bodyIn != null) {
                    response = (SoapObject) envelope.bodyIn;
                    // Reads the first child of the reply as a primitive; any other reply shape
                    // throws and is handled by the outer catch.
                    resp = ((SoapPrimitive) response.getProperty(0)).toString();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // Any failure returns null, which onPostExecute treats as "no update check".
                resp = null;
            }
            return resp;
        }

        //----------------->>
        protected void onPostExecute(String s) {
            try {
                // The dialog is considered only for a reply that GeneralClass.isNotNull accepts; a
                // failed call shows nothing.
                if (GeneralClass.isNotNull(s)) {
                    appVersion = "2.3.11";
                    // The check is plain string inequality, not ordering: a server reply of
                    // "2.3.12" or "2.3.10" both raise the dialog, and only an exact "2.3.11"
                    // suppresses it.
                    if (!appVersion.equals(s)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(FreeTrailHPActivity.this);
                        builder.setTitle("New Version is Now Available");
                        builder.setMessage("With this new version you have access to more customization feature.\n\n" +
                                "Please click the button below to update your dashboard.");
                        // Not cancelable, so the user has to choose Update or Skip to close it.
                        builder.setCancelable(false);
                        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String url = "https://goo.gl/lgC356";
                                // ACTION_VIEW hands the link to whatever app the system picks,
                                // typically a browser.
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        });
                        // Skip only closes the dialog; the check runs again, and may show it
                        // again, on the next resume with a network connection.
                        builder.setNegativeButton("Skip", (dialogInterface, i) -> {
                            dialogInterface.cancel();
                        });
                        builder.show();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        protected void onProgressUpdate(String... text) {
        }
    }

    private void setValue() {
        setting = PreferenceManager.getDefaultSharedPreferences( this );
        // Defaults to "1", which the demo checks in this class count as a demo account.
        DemoIMEI = setting.getString("IMEI","1");
        UserType = setting.getString("UserType","");
        // LiveCourseRunner sends this value as the course name.
        USerCourceName = setting.getString("USerCourceName","");
        //-----------Profile Details------------
        String UserName = setting.getString("UserNameWebservies","");
        String UserNumber = setting.getString("UserNumberWebservies","");
        // The drawer header shows the stored user name, and the course-name label shows the stored
        // user number.
        lblNavProfileName.setText(UserName);
        lblNavCourseName.setText(UserNumber);
    }


    /**
     * Looks up every view the later init steps depend on; it runs on every resume, so the
     * references are refreshed each time.
     */
    private void findView() {
        lblCourseHeading = findViewById(R.id.lbl_course_heading);
        lblCourseDecs = findViewById(R.id.lbl_course_decs);
        footerVersion = findViewById(R.id.footer_version);
        //Codding Corner---------
        linerSubjectC = findViewById(R.id.liner_subject_c);
        linerSubjectCPlus = findViewById(R.id.liner_subject_c_plus);
        linerSubjectAutocad2d = findViewById(R.id.liner_subject_autocad_2d);
        //design Corner---------
        linerCorelDraw = findViewById(R.id.liner_corel_draw);
        linerINDESIGN = findViewById(R.id.liner_INDESIGN);
        linerPHOTOSHOP = findViewById(R.id.liner_PHOTOSHOP);
        //accounting Corner---------
        linerTally = findViewById(R.id.liner_Tally);
        //Office Corner---------
        linerMsWord = findViewById(R.id.liner_ms_word);
        linerAdvanceExcel = findViewById(R.id.liner_Advance_Excel);
        linerMSExcel = findViewById(R.id.liner_MS_Excel);
        linerMsPowerPoint = findViewById(R.id.liner_Ms_Power_Point);

        //BasicInfo---------
        linerHome = findViewById(R.id.liner_home);
        shareApp = findViewById(R.id.share_app);
        linerShareApp = findViewById(R.id.liner_share_app);
        imageProfileNav = findViewById(R.id.image_profile_nav);
        btnContact = findViewById(R.id.btn_contact);

        linerQuestion = findViewById(R.id.liner_question);
        linerNotification = findViewById(R.id.liner_notification);
        linerHelpFaq = findViewById(R.id.liner_help_faq);
        linerAvailableSubjects = findViewById(R.id.liner_available_subjects);
        linerQuestionBank = findViewById(R.id.liner_question_bank);
        linerProfessionaLogin = findViewById(R.id.liner_professional_Login);

        cardProfileView = findViewById(R.id.card_profile_view);
        //---------Nav Header----------
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The drawer header is the first header view of the NavigationView; its labels and images
        // are looked up inside it, not in the activity layout.
        View headerView = navigationView.getHeaderView(0);
        lblNavProfileName = headerView.findViewById(R.id.lbl_nav_profile_name);
        lblNavProfileName = headerView.findViewById(R.id.lbl_nav_profile_name);
        lblNavCourseName = headerView.findViewById(R.id.lbl_nav_course_name);
        navimageProfileNav = headerView.findViewById(R.id.image_profile_nav);
        imageProfile = headerView.findViewById(R.id.image_profile);
        layout_2 = headerView.findViewById(R.id.layout);

        mRecyclerView = (RecyclerView) findViewById(R.id.mVidoerecycler);
        // Each RecyclerView needs its own LayoutManager, because one manager can serve only one
        // list, so a second one is created below; the field ends up holding the second.
        mLayoutManager =  new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerViewYourCourse = (RecyclerView) findViewById(R.id.mRecyclerViewYourCourse);
        mLayoutManager =  new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewYourCourse.setLayoutManager(mLayoutManager);

        // The footer text is hard-coded here and is separate from the value CheckVersion compares
        // against.
        footerVersion.setText(" Version 2.3.11");

    }

  /**
   * Shows the contact-details layout in an untitled dialog whose OK button only dismisses it.
   */
  private void ContactsDetails() {
        ContactUsDailog = new Dialog(this);
        // requestWindowFeature has to be called before setContentView, or the platform throws.
        ContactUsDailog .requestWindowFeature(Window.FEATURE_NO_TITLE);
        ContactUsDailog.setContentView(R.layout.contact_details);
        btnOk = (Button) ContactUsDailog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ContactUsDailog.dismiss();
            }
        });
        ContactUsDailog.show();
    }

    /**
     * Builds a plain-text share intent whose subject and body carry the same promotional text and
     * lets the user choose the target app.
     */
    private void shareTextUrl() {
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        // This flag clears the target activity from the task when the task is reset, so the share
        // target does not stay behind in this app's task.
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // Add data to the intent, the receiving app will decide what to do with it.
        share.putExtra(Intent.EXTRA_SUBJECT, "Northwind Learning Academy, with over a decade of expertise, now offers E-Learning\u2014bringing quality education to your digital devices.\n" +
                "\n" +
                "Download the Northwind Learn app today:\n" +
                "\n" +
                "Apple: https://apps.apple.com/us/app/northwind-learn/id0000000000\n" +
                "\n" +
                "Android: https://play.google.com/store/apps/details?id=com.example.northwind.learn&hl=en");
        share.putExtra(Intent.EXTRA_TEXT, "Northwind Learning Academy, with over a decade of expertise, now offers E-Learning\u2014bringing quality education to your digital devices.\n" +
                "\n" +
                "Download the Northwind Learn app today:\n" +
                "\n" +
                "Apple: https://apps.apple.com/us/app/northwind-learn/id0000000000\n" +
                "\n" +
                "Android: https://play.google.com/store/apps/details?id=com.example.northwind.learn&hl=en");
        // createChooser always shows the app picker, even when the user has a default handler for
        // text.
        startActivity(Intent.createChooser(share, "Share link!"));
    }
 /**
  * Attaches every click handler; handlers that close the drawer read drawerLayout only when
  * clicked, which is after init has set it.
  */
 private void clickEvent() {
     // Tapping the drawer header area, the profile card or the profile image each opens
     // ProfileView with the same slide animation.
     layout_2.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             Intent intent = new Intent(FreeTrailHPActivity.this, ProfileView.class);
             startActivity(intent);
             overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
         }
     });

     btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The drawer is closed before the contact dialog opens, so the dialog is not shown
                // on top of an open drawer.
                drawerLayout.close();
                ContactsDetails();
            }
        });

     cardProfileView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             Intent intent = new Intent(FreeTrailHPActivity.this, ProfileView.class);
             startActivity(intent);
             overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
         }
     });

        // Home only closes the drawer, since this screen already is home.
        linerHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.close();
            }
        });
        linerProfessionaLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextIntent = new Intent(FreeTrailHPActivity.this, ITLoginCheckProfessionalActivity.class);
                startActivity(nextIntent);
                overridePendingTransition( R.anim.slide_from_right, R.anim.slide_to_left );
            }
        });

        linerQuestionBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextIntent = new Intent(FreeTrailHPActivity.this, QuestionView.class);
                startActivity(nextIntent);
                overridePendingTransition( R.anim.slide_from_right, R.anim.slide_to_left );
            }
        });

        linerAvailableSubjects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextIntent = new Intent(FreeTrailHPActivity.this, AvailableValidActivity.class);
                startActivity(nextIntent);
                overridePendingTransition( R.anim.slide_from_right, R.anim.slide_to_left );
            }
        });

        linerHelpFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextIntent = new Intent(FreeTrailHPActivity.this, FAQActivity.class);
                startActivity(nextIntent);
                overridePendingTransition( R.anim.slide_from_right, R.anim.slide_to_left );
            }
        });

        linerNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextIntent = new Intent(FreeTrailHPActivity.this, NotificationActivity.class);
                startActivity(nextIntent);
                overridePendingTransition( R.anim.slide_from_right, R.anim.slide_to_left );
            }
        });

        imageProfileNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent( FreeTrailHPActivity.this, ProfileView.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
        //One Touch Help----------
        linerQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(FreeTrailHPActivity.this, FeedbackActivity.class);
                startActivity(intent);
                overridePendingTransition( R.anim.slide_from_right, R.anim.slide_to_left );

            }
        });
      // The header's image_profile only closes the drawer, unlike image_profile_nav, which opens
      // ProfileView.
      imageProfile.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              drawerLayout.close();
          }
      });

        shareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTextUrl();
            }
        });

        // Same share action as the card, but the drawer is closed first.
        linerShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.close();
                shareTextUrl();
            }
        });

        // Each subject tile calls getNextPage with its display name and a fixed description; the
        // name then becomes the key for that course's videos.
        linerSubjectC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNextPage("C","C is a general purpose procedural computer programming language supporting structured programming lexical variable scope and recursion with a static type system.");
            }
        });
        linerSubjectCPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNextPage("C++","Learn the C++ language from its basics up to its most advanced features. C++ Language : Collection of tutorials covering all the features of this versatile and powerful language.");
            }
        });
        linerSubjectAutocad2d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNextPage("Autocad 2D","AutoCAD is a computer aided drafting software program for 2D and 3D used to create blueprints for buildings bridges and computer chips among other things.");
            }
        });
        linerINDESIGN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNextPage("INDESIGN","InDesign is a Desktop Publishing Software application produced by Adobe Systems.It can be used to create works such as posters flyers brochures magazines newspapers presentations books etc.");
            }
        });
        linerCorelDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNextPage("Corel Draw","CorelDraw is a vector graphics editor. It is designed to edit two dimensional images such as logos and posters.");
            }
        });
        linerPHOTOSHOP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNextPage("PHOTOSHOP","Photoshop is a graphics editing program by Adobe that is used by professionals and regular consumers. This program can be used to create images from scratch or to alter existing images.");
            }
        });
        linerTally.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNextPage("Tally","Tally ERP 9 is a business management program that allows users to handle accounting finance point of sales payroll and branch management.");
            }
        });
        linerMsWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNextPage("Ms Word","Microsoft Word is a graphical word processing software that allows users to create and edit text documents.");
            }
        });
        linerAdvanceExcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNextPage("Advance Excel","Advance Excel covers pivot tables lookup functions data analysis and macros for working with large spreadsheets.");
            }
        });
        linerMSExcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNextPage("MS Excel","Microsoft Excel is a spreadsheet program that presents tables of values arranged in rows and columns.");
            }
        });
        linerMsPowerPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNextPage("Ms Power Point","Microsoft PowerPoint is a powerful visual and graphical application and primarily used for creating presentations.");
            }
        });

    }

    /**
     * Records the chosen course as the home course and opens its detail screen; when the user
     * comes back, getVideoList reads these preferences and loads that course's videos.
     */
    private void getNextPage(String CourseName, String Carrir_Path_Desc) {
        SharedPrefs.savePrefValue( "course_name",CourseName);
        // The video key is the course name with "-0" appended, for example "Tally" becomes
        // "Tally-0"; CourceList sends it as CNAmeStr.
        SharedPrefs.savePrefValue( "course_home_video",CourseName+"-0");
        SharedPrefs.savePrefValue( "course_home_desc",Carrir_Path_Desc);
        // The detail screen also receives the name and description as extras, so it does not have
        // to read them back from preferences.
        startActivity(new Intent( FreeTrailHPActivity.this,NPSubjectDetailsActivity.class)
                .putExtra("CourceNameSplit", CourseName).putExtra("courceDes", Carrir_Path_Desc));
        overridePendingTransition( R.anim.slide_from_right, R.anim.slide_to_left );
    }

    /**
     * Shows the stored course heading and description and then fetches that course's videos; when
     * no course is stored, it first saves Ms Power Point as the default.
     */
    private void getVideoList() {
        if (GeneralClass.isNotNull(SharedPrefs.getSaveValue("course_name"))){
            lblCourseHeading.setText(SharedPrefs.getSaveValue("course_name"));
            lblCourseDecs.setText(SharedPrefs.getSaveValue("course_home_desc"));
            CourceList runner = new CourceList();
            runner.execute();
        }
        else {
            // The fallback writes the same three keys as getNextPage, so CourceList always finds a
            // "course_home_video" value to send.
            SharedPrefs.savePrefValue("course_home_video","Ms Power Point"+"-0");
            SharedPrefs.savePrefValue( "course_name","Ms Power Point");
            SharedPrefs.savePrefValue( "course_home_desc","Microsoft PowerPoint is a powerful visual and graphical application and primarily used for creating presentations.");
            lblCourseHeading.setText(SharedPrefs.getSaveValue("course_name"));
            lblCourseDecs.setText(SharedPrefs.getSaveValue("course_home_desc"));
            CourceList runner = new CourceList();
            runner.execute();
        }
    }

    /**
     * Fetches the video rows for the stored home course and binds them to mRecyclerView through
     * MyAdapter2.
     */
    private class CourceList extends AsyncTask<String, String, String> {
        //------------------>>
        public final String SOAP_ACTION = "http://tempuri.org/GetSubVideo";
        public final String OPERATION_NAME = "GetSubVideo";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearn-api.example/service.asmx";
        private String resp;
        //-----------------<<
        protected String doInBackground(String... params) {
            try {

                SoapObject Request = new SoapObject( WSDL_TARGET_NAMESPACE, OPERATION_NAME );
                PropertyInfo pi = new PropertyInfo();

                pi.setName("CNAmeStr");
                // Sends the "<course>-0" key saved by getNextPage or by the default in
                // getVideoList.
                pi.setValue(SharedPrefs.getSaveValue("course_home_video"));

                Request.addProperty(pi);
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope( SoapEnvelope.VER11 );
                envelope.dotNet = true;
                envelope.bodyOut = Request;
                HttpTransportSE httpTransport = new HttpTransportSE( SOAP_ADDRESS );
                try {
                    publishProgress( Request.toString() );
                    httpTransport.call( SOAP_ACTION, envelope );

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }


                SoapObject response = null;
                if (envelope.bodyIn != null) {
                    response = (SoapObject) envelope.bodyIn;
                    resp = ((SoapPrimitive) response.getProperty( 0 )).toString();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // On failure the exception message becomes the result, which lets onPostExecute
                // match one specific message text.
                resp = ex.getMessage();
            }
            return resp;
        }
        //----------------->>
        protected void onPostExecute(String s) {
            try {
                // null arrives when the call failed and no reply body was set.
                if (s == null) {
                    Toast.makeText( FreeTrailHPActivity.this, "Unable to load videos. Please try again.", Toast.LENGTH_LONG ).show();
                } else if (s.equals("org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject")) {
                    Toast.makeText( FreeTrailHPActivity.this, "Choose Another Language To View Video..", Toast.LENGTH_LONG ).show();
                } else {
                    RowList = new ArrayList<String>();
                    // Rows are separated by "~~"; for example, "A~~B~~C" gives three rows, and a
                    // reply with no separator gives a single row.
                    String str[] = s.split( "~~" );
                    String s1 = str[0].toString();
                    Integer count = str.length;
                    RowList.clear();

                    for (int i = 0; i < count; i++) {
                        RowList.add( str[i] );
                    }

                    // A new adapter replaces any earlier one on every run, so results from an
                    // earlier resume are not mixed in.
                    mAdapter2 = new MyAdapter2( RowList );
                    mRecyclerView.setAdapter( mAdapter2 );

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... text) {
        }
    }

    /**
     * Starts AsyncTaskRunner only when connected and shows a toast otherwise.
     */
    private void allCource() {
        if (GeneralClass.isConnected(FreeTrailHPActivity.this)) {
            FreeTrailHPActivity.AsyncTaskRunner runner = new FreeTrailHPActivity.AsyncTaskRunner();
            runner.execute();
        } else {
            Toast.makeText(FreeTrailHPActivity.this, "No internet connection!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches a comma-separated course list and stores it in RowList and CouserList; nothing in
     * this task binds it to a view.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        //------------------>>
        public final String SOAP_ACTION = "http://tempuri.org/getCourseList";
        public final String OPERATION_NAME = "getCourseList";
        public final String WSDL_TARGET_NAMESPACE = "https://elearn-api.example/service.asmx";
        public final String SOAP_ADDRESS = "https://elearn-api.example/service.asmx";
        private String resp;
        //-----------------<<
        protected String doInBackground(String... params) {
            try {
                SoapObject Request = new SoapObject( WSDL_TARGET_NAMESPACE, OPERATION_NAME );
                PropertyInfo pi = new PropertyInfo();
                pi.setName("IMEI");
                // Like CheckVersion, sends the fixed value "1" as IMEI.
                pi.setValue("1");
                pi.setType(String.class);
                Request.addProperty(pi);
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope( SoapEnvelope.VER11 );
                envelope.dotNet = true;
                envelope.bodyOut = Request;
                HttpTransportSE httpTransport = new HttpTransportSE( SOAP_ADDRESS );
                try {
                    publishProgress( Request.toString() );
                    httpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }


                SoapObject response = null;
                if (envelope.bodyIn != null) {
                    response = (SoapObject) envelope.bodyIn;
                    resp = ((SoapPrimitive) response.getProperty(0)).toString();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                resp = ex.getMessage();
            }
            return resp;
        }
        //----------------->>
        protected void onPostExecute(String s) {
            try {
                // "''" is treated as an empty list; a null reply throws on equals and ends in the
                // catch below, leaving the lists unchanged.
                if (!s.equals("''")) {

                    RowList = new ArrayList<String>();
                    // For example, "Tally-3,C-1" gives RowList ["Tally-3", "C-1"].
                    String str[] = s.split( "," );
                    String s1 = str[0].toString();
                    Integer count = str.length;
                    RowList.clear();
                    CouserList = new ArrayList<String>();
                    for (int i = 0; i < count; i++) {
                        RowList.add( str[i] );
                    }


                    // Each entry's text before the first "-" goes into CheckCourceName, which is
                    // overwritten on every pass, so after "Tally-3,C-1" it holds "C"; CouserList
                    // gets the full entries in order.
                    for (int i = 0; i < RowList.size(); i++) {
                        strCoursePosition = RowList.get( i );
                        StrCoursce = strCoursePosition.split( "-" );
                        CheckCourceName = StrCoursce[0].toString();
                        CouserList.add(str[i]);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... text) {
        }
    }

    /**
     * Binds course entries from LiveCourseRunner; each row shows only the part of its entry before
     * the first "-".
     */
    private class MyAdapter1 extends RecyclerView.Adapter<MyAdapter1.ViewHolder> implements View.OnClickListener {
        ArrayList<String> mDataset;
        public MyAdapter1(ArrayList<String> myDataset) {
            mDataset = myDataset;
        }

        /**
         * Removes the entry and then notifies both the removal and the shifted range, so rows
         * after it rebind with their new positions.
         */
        public void remove(int position) {
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent .getContext()).inflate(R.layout.list_question_cource, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                String  vidId= mDataset.get(position);
                // For example, "Tally-3" is shown as "Tally"; an entry with no "-" is shown whole.
                String[] strMain = vidId.split( "-" );
                String num1=strMain[0].toString();
                holder.txtNumber.setText(num1);
                // The font is loaded from assets again on every bind and is stored in the shared
                // roboto field.
                roboto = Typeface.createFromAsset(getAssets(), "font/micross.ttf");
                holder.txtNumber.setTypeface(roboto);

            }catch(Exception e){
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

        /**
         * Looks up the row's views once per inflated row; only txtNumber is written by
         * onBindViewHolder.
         */
        public  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView txtNumber;
            private final TextView txtMin;
            private final TextView txtDetails;
            private LinearLayout linerVire;
            private ImageView ImageViewCource;
            private View imgViewRemoveIcon;

            public ViewHolder(View itemView) {
                super(itemView);
                txtNumber=itemView.findViewById(R.id.txtCource);
                txtMin= itemView.findViewById(R.id.txtMin);
                txtDetails = itemView.findViewById(R.id.txtDetails);
                linerVire =(LinearLayout) itemView.findViewById(R.id.linerVire);
                ImageViewCource =itemView.findViewById(R.id.ImageViewCource);
            }

            @Override
            public void onClick(View v) {

                if (v.equals( imgViewRemoveIcon )) {
                    remove(getPosition());
                }

            }
        }
    }

    /**
     * Binds the "~~" rows from CourceList; each row is a "--"-separated record of seven fields:
     * image file, video link, title, title id, description, hours and flag.
     */
    private class MyAdapter2 extends RecyclerView.Adapter<MyAdapter2.ViewHolder> implements View.OnClickListener {
        ArrayList<String> mDataset;
        public MyAdapter2(ArrayList<String> myDataset) {
            mDataset = myDataset;
        }

        /**
         * Notifies the removal and the shifted range so later rows rebind with their new
         * positions.
         */
        public void remove(int position) {
            mDataset.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDataset.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent .getContext()).inflate(R.layout.new_list_item_video, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            try {
                String videodetails = mDataset.get(position);
                // For example, "pic.png--LINK--Intro--7--Basics--1 hr--2" gives the thumbnail Url
                // + "pic.png", the title "Intro", the text "Duration: 1 hr" and flag 2. A row with
                // fewer than seven fields throws here, and the catch leaves that row unbound.
                String strmain[] = videodetails.split("--");
                CourceNameSplit = strmain[0].toString();
                CoureceVideoLink = strmain[1].toString();
                CoureceTitle = strmain[2].toString();
                CoureceTitleId = strmain[3].toString();
                strDes = strmain[4].toString();
                strHrs = strmain[5].toString();
                strFlag = strmain[6].toString();

                String duration = "Duration: "+strHrs;

                holder.txtNumber.setText(CoureceTitle);
                holder.details.setText(strDes);
                holder.duration.setText(duration);
                // The thumbnail address is Url followed by the first field, taken as-is.
                MyImage = Url + CourceNameSplit;

                // Picasso loads the image off the main thread and sets it into the holder's view
                // when it arrives.
                Picasso.with(FreeTrailHPActivity.this).load(MyImage).into(holder.ImageViewCource);
                roboto = Typeface.createFromAsset(getAssets(), "font/micross.ttf");
                holder.txtNumber.setTypeface(roboto);
                // Demo accounts (IMEI "1" or "2") may only open videos flagged 3 or lower
                int value = Integer.parseInt(strFlag);
                // The preference is read again on every bind, so a change to the stored IMEI
                // affects rows bound afterwards.
                DemoIMEI = setting.getString("IMEI","1");
                // Lock and unlock icons are set only for demo accounts; for other accounts this
                // code leaves their visibility unchanged.
                if (DemoIMEI.equals("1")|| DemoIMEI.equals("2")){
                    if (value<=3){
                        holder.imageUnLock.setVisibility(View.VISIBLE);
                        holder.imageLock.setVisibility(View.GONE);
                    }else {
                        holder.imageLock.setVisibility(View.VISIBLE);
                        holder.imageUnLock.setVisibility(View.GONE);
                    }
                }

                // A new listener replaces the old one on each bind and captures this bind's
                // position to look the row up again when clicked.
                holder.linerVire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Re-reads the row from the dataset instead of the scratch fields, which
                        // later binds may have overwritten.
                        CoureceVideoLink = mDataset.get(position);
                        String strCoursce[] = CoureceVideoLink.split("--");
                        CourceNameSplit = strCoursce[1].toString();
                        CoureceTitle = strCoursce[2].toString();
                        strFlag = strCoursce[6].toString();
                        int value = Integer.parseInt(strFlag);
                        DemoIMEI = setting.getString("IMEI","1");
                        if (DemoIMEI.equals("1")|| DemoIMEI.equals("2")){
                            if (value<=3){
                                // Removes the short-link prefix so that only the video id is
                                // stored under "youtube_video_id" before FreeVideoAllCourceList
                                // opens.
                                SharedPrefs.savePrefValue( "youtube_video_id",CourceNameSplit.replace("https://youtu.be/",""));
                                nextIntent = new Intent(FreeTrailHPActivity.this, FreeVideoAllCourceList.class);
                                startActivity(nextIntent);
                                overridePendingTransition( R.anim.slide_from_right, R.anim.slide_to_left );
                            }else {
                                Toast.makeText(getApplicationContext(), "Activate your account from nearest Northwind Branch",Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            // Non-demo accounts open every video, whatever its flag.
                            SharedPrefs.savePrefValue( "youtube_video_id",CourceNameSplit.replace("https://youtu.be/",""));
                            nextIntent = new Intent(FreeTrailHPActivity.this, FreeVideoAllCourceList.class);
                            startActivity(nextIntent);
                            overridePendingTransition( R.anim.slide_from_right, R.anim.slide_to_left );
                        }
                    }
                });
            }catch (Exception e){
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

        /**
         * Holds the title, description, duration, thumbnail and the lock and unlock icons that
         * onBindViewHolder sets.
         */
        public  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private View imgViewRemoveIcon;
            public TextView details;

            public TextView duration;
            private LinearLayout linerVire;
            private ImageView ImageViewCource,imageLock,imageUnLock;
            public TextView txtNumber;
            public ViewHolder(View itemView) {
                super(itemView);
                details = (TextView)itemView.findViewById(R.id.txtdet);
                duration = (TextView)itemView.findViewById(R.id.txtdur);
                txtNumber=itemView.findViewById(R.id.txtCource);
                linerVire =(LinearLayout) itemView.findViewById(R.id.linerVire);
                ImageViewCource = itemView.findViewById(R.id.ImageViewCource);
                imageLock = itemView.findViewById(R.id.imageLock);
                imageUnLock = itemView.findViewById(R.id.imageUnLock);
            }
            @Override
            public void onClick(View v) {
                if (v.equals( imgViewRemoveIcon )) {
                    remove(getPosition());
                }

            }
        }
    }

    /**
     * Sends the device id and the stored course name to GetExamQuesDet and binds the
     * comma-separated reply to mRecyclerView through MyAdapter1.
     */
    private class LiveCourseRunner extends AsyncTask<String, String, String> {
        public final String SOAP_ACTION = "http://tempuri.org/GetExamQuesDet";
        public final String OPERATION_NAME = "GetExamQuesDet";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearn-api.example/service.asmx";
        private String resp;

        protected String doInBackground(String... params) {
            try {
                SoapObject Request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo pi = new PropertyInfo();
                pi.setName( "Imei");
                // The device id comes from GeneralClass.getDeviceId rather than from the stored
                // IMEI preference.
                pi.setValue(GeneralClass.getDeviceId(FreeTrailHPActivity.this));
                pi.setType(String.class);
                Request.addProperty(pi);

                PropertyInfo pi1 = new PropertyInfo();
                pi1.setName( "CNAme");
                // USerCourceName is set by setValue, so this task must start after init has run.
                pi1.setValue(USerCourceName);
                pi1.setType(String.class);
                Request.addProperty(pi1);



                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.bodyOut = Request;
                HttpTransportSE httpTransport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    publishProgress( Request.toString() );
                    httpTransport.call(SOAP_ACTION, envelope);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }


                SoapObject response = null;
                if (envelope.bodyIn != null) {
                    response = (SoapObject) envelope.bodyIn;
                    resp = ((SoapPrimitive) response.getProperty( 0 )).toString();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                resp = ex.getMessage();
            }
            return resp;
        }

        protected void onPostExecute(String s) {
            try {
                // The SoapFault message text and "''" both mean "nothing to show"; a null reply
                // throws on equals and ends in the catch below.
                if (!s.equals("org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject") && !s.equals("''")) {

                    RowList = new ArrayList<String>();
                    // Entries are comma-separated; for example, "Tally-3,C-1" gives two rows that
                    // MyAdapter1 shows as "Tally" and "C".
                    String str[] = s.split(",");
                    String s1 = str[0].toString();
                    Integer count = str.length;
                    RowList.clear();
                    for (int i = 0; i < count; i++) {
                        RowList.add(str[i]);
                    }
                    mAdapter = new FreeTrailHPActivity.MyAdapter1( RowList);
                    // This sets the adapter on mRecyclerView, the same list that CourceList fills,
                    // so whichever of the two finishes last decides what it shows.
                    mRecyclerView.setAdapter(mAdapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... text) {
        }
    }
}
