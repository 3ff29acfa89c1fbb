/*
 * Home screen of the older layout: a navigation drawer plus a set of tile frames that open course,
 * test, offer and invitation screens, with some tiles locked for demo accounts. Identity and
 * credentials come from the default SharedPreferences in onCreate and are read again on every
 * onResume. When a network is connected, onResume rewrites session keys and starts several SOAP
 * calls to one web service as AsyncTasks. Those tasks only write their answers back to the same
 * preferences or show an update dialog, so most of what they learn reaches this screen's fields on
 * the next onResume, not at once. Tile and drawer clicks read these fields and mostly start
 * another activity and finish this one.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import disha.infisoft.elearning.elearningdisha.ComanPackActivity.NotificationActivity;
import disha.infisoft.elearning.elearningdisha.ComanPackActivity.ProfileView;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralMethod;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.MyApplication;
import disha.infisoft.elearning.elearningdisha.R;
import disha.infisoft.elearning.elearningdisha.ServicesPack.NotificaionServices;
import disha.infisoft.elearning.elearningdisha.ServicesPack.ProfileServies;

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
 * Acts as its own listener for both the drawer and the tiles, so onNavigationItemSelected and
 * onClick each dispatch on the id of the item or view.
 */
public class HomeGride extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener ,View.OnClickListener {
ProgressDialog pDialog;
    private Intent intent;
    private boolean isCONTACTupload;
    private TelephonyManager telephonyManager;
    /**
     * All reads and writes in this class go through the default preferences; the field is
     * reassigned in several places, but always to that same store.
     */
    private SharedPreferences setting;
    private String DemoIMEI,appVersion,USerCourceName,strResult;

    private Toolbar toolbar;

    private GridView gridView;
    private CoordinatorLayout coordinatorLayout;
    private ArrayList<String> listCountry;
    private ArrayList<Integer> listFlag;
    private GridviewAdapter mAdapter;
    private FrameLayout FOfferss,Fsubscribed,FQuestionBank,FMocTest,FMyInvitations,FITChanllenge,FOnlineExamination,FavailableSubjects;
    private Dialog dialog;

    private TextView txtUserNameToolBar,txtUsername;
    private Button btnClose,btnCode,txtShare,btnFAQ;
    private TextView RtxtReferView;

    /**
     * Read once in onCreate and shown in the nav header, the toolbar and the invitation dialog, so
     * a change to these keys appears only after the activity is created again.
     */
    private String Countstr,UserRefCodeSend,UserName,UserAppCode;
    private ImageView btnNotification;

    /**
     * Profile values read in onResume; the demo branch there writes them back unchanged so they
     * survive its rewrite of the other keys.
     */
    private String strNumber,strEmail,strAddress,strErrorMsg,FreeTrial;

    //CheckUser
    private String CheckIMEI,CheckUserAppCode,CheckUserPassword,IMEI;

    /**
     * The "0" start values never reach a call, because onCreate replaces them with the stored
     * values, whose default is the empty string that the IT-result menu check tests for.
     */
    private String ItMobile="0",ItUserPassword="0",ItUSerName="0",strMsWorld,strExcel,strPowerPoint;
    VideoView videoview;

    private FrameLayout FFaq;
    /**
     * Set only by a tap on a cell of the grid adapter below.
     */
    private String CoureceVideoLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_gride);
        toolbar = (Toolbar) findViewById(R.id.toolbar);


        setSupportActionBar(toolbar);

        // DemoIMEI and FreeTrial both come from the same "IMEI" key; DemoIMEI decides the IMEI
        // field once here, while FreeTrial is read again in onResume and drives the tile locks.
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        // "1" under "IMEI" marks a demo / free-trial account
        DemoIMEI = setting.getString("IMEI", "");
        FreeTrial = setting.getString("IMEI", "");

        UserRefCodeSend = setting.getString("UserRefCodeSend", "");
        UserAppCode = setting.getString("UserAppCode", "");
        Countstr = setting.getString("Count", "");
         UserName = setting.getString("UserNameWebservies", "");

        // Credentials sent to CheckValidSubscriberUser; onResume reads them again before each
        // call, so the value read here is only used until the first resume.
        CheckUserAppCode = setting.getString("USerName", "");
        CheckUserPassword = setting.getString("UserPassword", "");

        ItMobile = setting.getString("ItMobile", "");
        ItUserPassword = setting.getString("ItUserPassword", "");
        ItUSerName = setting.getString("ItUSerName", "");


        // CheckIMEI always holds the real device id and is what both validation calls send, unlike
        // IMEI below, which may hold the demo marker instead.
        telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        CheckIMEI = telephonyManager.getDeviceId();

        // Example: a stored "IMEI" of "1" gives IMEI = "1"; any other value, including the empty
        // default, gives the device id. IMEI is not computed again on resume, so it keeps this
        // value for the life of the activity.
        if (!DemoIMEI.equals("1")) {
            telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            IMEI = telephonyManager.getDeviceId();
        } else {
            IMEI = DemoIMEI;
        }
        // init has to follow setContentView, since it looks up views in that layout, and has to
        // follow the UserName read, since it copies UserName into the toolbar label.
        init();

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's navigation button; syncState sets the icon
        // to match whether the drawer is open at this moment.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The drawer header is inflated as a separate view, so its name label has to be found
        // through getHeaderView rather than the activity's findViewById.
        View header = (View) navigationView.getHeaderView(0);
        txtUsername = (TextView) header.findViewById(R.id.txtUserName);
        txtUsername.setText(UserName);




    }



    /**
     * Binds the eight tile frames and routes all their clicks to onClick; a tile added to the
     * layout needs both a lookup and listener here and a branch there.
     */
    private void init() {
        FOfferss = (FrameLayout) findViewById(R.id.FOfferss);
        Fsubscribed = (FrameLayout) findViewById(R.id.Fsubscribed);
        FQuestionBank = (FrameLayout) findViewById(R.id.FQuestionBank);
        FMocTest = (FrameLayout) findViewById(R.id.FMocTest);
        FITChanllenge = (FrameLayout) findViewById(R.id.FITChanllenge);
        FavailableSubjects = (FrameLayout) findViewById(R.id.FavailableSubjects);
        FMyInvitations = (FrameLayout) findViewById(R.id.FMyInvitations);
        FOnlineExamination = (FrameLayout) findViewById(R.id.FOnlineExamination);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        txtUserNameToolBar = (TextView) findViewById(R.id.txtUserNameToolBar);
        txtUserNameToolBar.setText(UserName);


        FOfferss.setOnClickListener(this);
        Fsubscribed.setOnClickListener(this);
        FQuestionBank.setOnClickListener(this);
        FMocTest.setOnClickListener(this);
        FavailableSubjects.setOnClickListener(this);
        FMyInvitations.setOnClickListener(this);
        FITChanllenge.setOnClickListener(this);
        FOnlineExamination.setOnClickListener(this);
    }

    /**
     * Builds the referral dialog anew on each open; it is not cancelable, so back or an outside
     * tap won't close it, and only the Close and FAQ buttons dismiss it.
     */
    private void invitation() {
        dialog = new Dialog(HomeGride.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.invitation);
        dialog.setCancelable(false);
        btnClose = (Button) dialog.findViewById(R.id.btnClose);

        RtxtReferView= (TextView) dialog.findViewById(R.id.RtxtReferView);
        btnCode= (Button) dialog.findViewById(R.id.btnCode);


        txtShare= (Button) dialog.findViewById(R.id.txtShare);
        btnFAQ= (Button) dialog.findViewById(R.id.btnFAQ);

        // The code button shows UserAppCode while the shared text carries UserRefCodeSend; both
        // come from the preferences read in onCreate.
        btnCode.setText(UserAppCode);
        // Example: a stored Count of "3" shows "My Referrals  ( 3 ) "; with no stored count the
        // parentheses stay empty.
        RtxtReferView.setText("My Referrals  ( " + Countstr + " ) ");

        txtShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTextUrl1();

            }
        });

        btnFAQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled before leaving, because a dialog still showing when
                // finish closes the activity would leave its window attached to a destroyed
                // activity.
                dialog.cancel();
                Intent i = new Intent(HomeGride.this, FAQ_Activity.class);
                startActivity(i);
                finish();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.show();
    }
    //// functionality for share ///////
    private void shareTextUrl1() {
        // Sends plain text through the system chooser, so the user picks the receiving app; the
        // text is the app link, a newline and the referral code.
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        // With this flag the chosen app's screens are cleared from this task when the task is
        // reset from the launcher.
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        String Appurl = "https://share.example/app";
        Appurl=Appurl+" \n Invited Code : "+ UserRefCodeSend;

        // Add data to the intent, the receiving app will decide
        // what to do with it.
        share.putExtra(Intent.EXTRA_SUBJECT, "Lumen's - eLearning");
        share.putExtra(Intent.EXTRA_TEXT, Appurl);

        startActivity(Intent.createChooser(share, "Share link!"));
    }

    /**
     * Runs on each return to the screen. When connected it reads credentials again, rewrites
     * session keys and starts the background calls; offline it skips all of that and only
     * refreshes notifications.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (GeneralMethod.isConnected(getApplicationContext())) {


            // Read again here, not only in onCreate, because the tasks started by an earlier
            // resume may have changed these keys since.
            setting = PreferenceManager.getDefaultSharedPreferences(this);
            ItMobile = setting.getString("ItMobile", "");
            ItUserPassword = setting.getString("ItUserPassword", "");
            ItUSerName = setting.getString("ItUSerName", "");
            CheckUserAppCode = setting.getString("USerName", "");
            CheckUserPassword = setting.getString("UserPassword", "");
            strNumber = setting.getString("UserNumberWebservies", "");
            strEmail = setting.getString("UserEmailWebservies", "");
            strAddress = setting.getString("UserAddreesWebservies", "");
            FreeTrial = setting.getString("IMEI", "");

            // CheckIMEI is refreshed on every resume, while IMEI keeps the value chosen in
            // onCreate.
            telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            CheckIMEI = telephonyManager.getDeviceId();

            // Runs for any stored USerName other than "1", including the "A" placeholder a demo
            // account carries, and records the session as UserType "Profess" with IMEIUser taken
            // from the IMEI field.
            if (!CheckUserAppCode.equals("1")) {

                setting = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = setting.edit();
                editor.putString("UserId", CheckUserAppCode);
                editor.putString("UserPassword", CheckUserPassword);
                editor.putString("UserType", "Profess");
                editor.putString("IMEIUser", IMEI);
                editor.putString("NotificationFlag", "P");
                editor.commit();

            }

            // Must come after the block above: for a demo account both blocks commit, and this
            // later commit is what leaves UserType "Free" and NotificationFlag "A". Example:
            // USerName "A" with IMEI "1" ends with UserId "A", UserPassword "P", UserType "Free".
            if (FreeTrial.equals("1")) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor.putString("USerName", "A");
                editor.putString("UserPassword", "P");
                editor.putString("IMEI", "1");

                editor.putString("UserNameWebservies", UserName);
                editor.putString("UserNumberWebservies", strNumber);
                editor.putString("UserEmailWebservies", strEmail);
                editor.putString("UserAddreesWebservies", strAddress);
                editor.putString("FlagCheckIMEI", "1");
                editor.putString("UserType", "Free");
                editor.putString("NotificationFlag", "A");
                editor.commit();

            }


                    // execute() queues each task on AsyncTask's default serial executor, so these
                    // SOAP calls run one after another, in this order, on one background thread
                    // while onResume returns at once; their onPostExecute steps then run on the
                    // main thread.
                    CheckvalidUser();
                    CheckValidAppCode();
                    GetCourceName();
                    GetOnlineExamResult();
                    Intent mintent = new Intent(this, NotificaionServices.class);
                    startService(mintent);


                    // Queued behind the four calls above, so the update dialog can appear only
                    // after they have finished.
                    CheckVersion();


            startService(new Intent(getApplicationContext(), ProfileServies.class));


                }


        ((MyApplication) this.getApplication()).setNotification();

    }


    /**
     * Each wrapper builds a fresh task object, because an AsyncTask instance can be executed only
     * once.
     */
    private void CheckValidAppCode() {
        new CheckValidSubscriber().execute();
    }

    private void CheckvalidUser() {
        new ValidUserRunner().execute();
    }

    private void GetOnlineExamResult() {
        new GetOnlineExamResultAsys().execute();
    }

    private void CheckVersion() {
        new CheckVersion().execute();
    }

    //Version Check Class
    private class CheckVersion extends AsyncTask<String, String, String> {
        /**
         * Every task in this class follows one pattern: a SOAP 1.1 request with string properties
         * sent to this endpoint with this action, and the first property of the reply body taken
         * as the string result.
         */
        public final String SOAP_ACTION = "http://tempuri.org/CheckVer";
        public final String OPERATION_NAME = "CheckVer";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://learning-portal.example/service.asmx";
        private String resp;

        @Override
        protected String doInBackground(String... strings) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                //IMEI
                PropertyInfo propertyInfo = new PropertyInfo();
                propertyInfo.setName("IMEI");
                // Sends the constant "1" rather than the IMEI field, so the reply does not depend
                // on the device or the account.
                propertyInfo.setValue("1");
                propertyInfo.setType(String.class);

                request.addProperty(propertyInfo);


                SoapSerializationEnvelope envolop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // Turns on ksoap2's .NET-compatible serialization, the form the ASMX endpoint
                // reads its parameters in.
                envolop.dotNet = true;
                envolop.setOutputSoapObject(request);

                HttpTransportSE transport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    // Hands the request text to onProgressUpdate, which is empty, so this has no
                    // visible effect.
                    publishProgress(request.toString());
                    // Transport and parse errors are only logged; bodyIn then stays null and resp
                    // keeps its null start value.
                    transport.call(SOAP_ACTION, envolop);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                // RESULT
                if (envolop.bodyIn != null) {
                    // A reply whose first property is not a primitive makes a cast throw, and the
                    // outer catch turns that into a null result.
                    resp = ((SoapPrimitive) ((SoapObject) envolop.bodyIn).getProperty(0)).toString();
                }
            } catch (Exception E) {
                E.printStackTrace();
                resp = null;
            }
            return resp;
        }


        @Override
        protected void onProgressUpdate(String... values) {

        }

        @Override
        protected void onPostExecute(String message) {
            try {

                //process message

                 appVersion = "2.3.11";

                // Any non-null reply that differs from the hard-coded version string, older or
                // newer, opens the dialog; a null reply shows nothing. The dialog is not
                // cancelable and its only button opens the store link through an ACTION_VIEW
                // intent.
                if(message != null && !appVersion.equals(message)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeGride.this);

                    builder.setTitle("Update Application?");
                    builder.setMessage("Update is available on PlayStore");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/app"));
                            startActivity(browserIntent);
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    private void GetCourceName() {
        new GetCourceName().execute();
    }
    //GetCourceName Asyaysk class

    private class GetCourceName extends AsyncTask<String, String, String> {
        public final String SOAP_ACTION = "http://tempuri.org/getCourseName";
        public final String OPERATION_NAME = "getCourseName";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://learning-portal.example/service.asmx";
        private String resp;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                //IMEI
                PropertyInfo propertyInfo = new PropertyInfo();
                propertyInfo.setName("IMEI");
                // Sends the IMEI field, which is the demo marker "1" for demo accounts and the
                // device id otherwise, so all demo users get the same answer.
                propertyInfo.setValue(IMEI);
                propertyInfo.setType(String.class);

                request.addProperty(propertyInfo);


                SoapSerializationEnvelope envolop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envolop.dotNet = true;
                envolop.setOutputSoapObject(request);

                HttpTransportSE transport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    publishProgress(request.toString());
                    transport.call(SOAP_ACTION, envolop);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                // RESULT
                if (envolop.bodyIn != null) {
                    resp = ((SoapPrimitive) ((SoapObject) envolop.bodyIn).getProperty(0)).toString();
                }
            } catch (Exception E) {
                E.printStackTrace();
                // Any failure yields null, which onPostExecute ignores, so the course name stored
                // earlier stays in place.
                resp = null;
            }
            return resp;
        }


        @Override
        protected void onProgressUpdate(String... values) {

        }

        @Override
        protected void onPostExecute(String message) {
            try {


                //process message

                if (message == null) return;
                // Stored under "USerCourceName"; onClick reads that key at tap time, so a name
                // fetched after this resume is used by the very next tile tap. An empty reply
                // still overwrites the stored name.
                strResult = message;




                setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor = setting.edit();
                editor.putString("USerCourceName", strResult);
                editor.commit();


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Checks the stored app code and password together with the real device id; only the exact
     * reply "fail" changes anything.
     */
    private class CheckValidSubscriber extends AsyncTask<String, String, String> {
        public final String SOAP_ACTION = "http://tempuri.org/CheckValidSubscriberUser";
        public final String OPERATION_NAME = "CheckValidSubscriberUser";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://learning-portal.example/service.asmx";
        private String resp;

        @Override
        protected String doInBackground(String... strings) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                // App code
                PropertyInfo propertyInfo = new PropertyInfo();
                propertyInfo.setName("eappcode");
                propertyInfo.setValue(CheckUserAppCode);
                propertyInfo.setType(String.class);
                request.addProperty(propertyInfo);

                // Password
                PropertyInfo propertyInfo1 = new PropertyInfo();
                propertyInfo1.setName("password");
                propertyInfo1.setValue(CheckUserPassword);
                propertyInfo1.setType(String.class);
                request.addProperty(propertyInfo1);

                // IMEI
                PropertyInfo propertyInfo2 = new PropertyInfo();
                propertyInfo2.setName("IMEI");
                propertyInfo2.setValue(CheckIMEI);
                propertyInfo2.setType(String.class);
                request.addProperty(propertyInfo2);

                SoapSerializationEnvelope envolop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envolop.dotNet = true;
                envolop.setOutputSoapObject(request);

                HttpTransportSE transport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    publishProgress(request.toString());
                    transport.call(SOAP_ACTION, envolop);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                // RESULT
                if (envolop.bodyIn != null) {
                    resp = ((SoapPrimitive) ((SoapObject) envolop.bodyIn).getProperty(0)).toString();
                }
            } catch (Exception E) {
                E.printStackTrace();
                // Unlike CheckVersion and GetCourceName, this passes the exception message on as
                // the result; since only "fail" is acted upon, an error text is ignored unless it
                // is exactly that word.
                resp = E.getMessage();
            }
            return resp;
        }


        @Override
        protected void onProgressUpdate(String... values) {

        }

        @SuppressWarnings("all")
        @Override
        protected void onPostExecute(String message) {
            try {


                //process message


                if (message!=null && message.equals("fail")) {
                    // On "fail" the account is switched to the demo placeholders USerName "A",
                    // UserPassword "P", IMEI "1". This activity's fields keep their old values
                    // until the next onResume, where FreeTrial becomes "1" and the demo rewrite
                    // runs.
                    setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor   editor = setting.edit();
                    editor.putString("USerName", "A");
                    editor.putString("UserPassword", "P");
                    editor.putString("IMEI", "1");
                    editor.commit();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    //Asyask class

    private class ValidUserRunner extends AsyncTask<String, String, String> {
        /**
         * Checks the stored IT mobile, code and password together with the real device id; a
         * "fail" reply clears all three.
         */
        public final String SOAP_ACTION = "http://tempuri.org/CheckValidUser";
        public final String OPERATION_NAME = "CheckValidUser";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://learning-portal.example/service.asmx";
        private String resp;

        @Override
        protected String doInBackground(String... strings) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                // Mobile
                PropertyInfo propertyInfo = new PropertyInfo();
                propertyInfo.setName("Mobile");
                propertyInfo.setValue(ItMobile);
                propertyInfo.setType(String.class);

                request.addProperty(propertyInfo);


                // IT code
                PropertyInfo propertyInfo2 = new PropertyInfo();
                propertyInfo2.setName("ITCode");
                propertyInfo2.setValue(ItUSerName);
                propertyInfo2.setType(String.class);

                request.addProperty(propertyInfo2);

                //Password
                PropertyInfo propertyInfo6 = new PropertyInfo();
                propertyInfo6.setName("ITPass");
                propertyInfo6.setValue(ItUserPassword);
                propertyInfo6.setType(String.class);

                request.addProperty(propertyInfo6);

                // IMEI
                PropertyInfo propertyInfo3 = new PropertyInfo();
                propertyInfo3.setName("IMEI");
                propertyInfo3.setValue(CheckIMEI);
                propertyInfo3.setType(String.class);

                request.addProperty(propertyInfo3);


                SoapSerializationEnvelope envolop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envolop.dotNet = true;
                envolop.setOutputSoapObject(request);

                HttpTransportSE transport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    publishProgress(request.toString());
                    transport.call(SOAP_ACTION, envolop);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                // RESULT
                if (envolop.bodyIn != null) {
                    resp = ((SoapPrimitive) ((SoapObject) envolop.bodyIn).getProperty(0)).toString();
                }
            } catch (Exception E) {
                E.printStackTrace();
                resp = E.getMessage();
            }
            return resp;
        }


        @Override
        protected void onProgressUpdate(String... values) {

        }

        @SuppressWarnings("all")
        @Override
        protected void onPostExecute(String message) {
            try {


                //process message

                if (message != null && message.equals("fail")) {
                    // With the three keys cleared, the next onResume reads empty strings, so the
                    // IT-result menu item then shows the activation toast instead of opening the
                    // result screen.
                    setting=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor editor = setting.edit();
                    editor.putString("ItUSerName", "");
                    editor.putString("ItUserPassword", "");
                    editor.putString("ItMobile", "");
                    editor.commit();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
    //GetOnlineExamResultAsys
    private class GetOnlineExamResultAsys extends AsyncTask<String, String, String> {
        /**
         * Fetches the three subject values for the stored IT code and password and keeps them as
         * separate preference keys.
         */
        public final String SOAP_ACTION = "http://tempuri.org/GetSubDetails";
        public final String OPERATION_NAME = "GetSubDetails";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://learning-portal.example/service.asmx";
        private String resp;

        @Override
        protected String doInBackground(String... strings) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                // IT code
                PropertyInfo propertyInfo = new PropertyInfo();
                propertyInfo.setName("ITCode");
                propertyInfo.setValue(ItUSerName);
                propertyInfo.setType(String.class);

                request.addProperty(propertyInfo);


                //Password
                PropertyInfo propertyInfo2 = new PropertyInfo();
                propertyInfo2.setName("ITPass");
                propertyInfo2.setValue(ItUserPassword);
                propertyInfo2.setType(String.class);

                request.addProperty(propertyInfo2);


                SoapSerializationEnvelope envolop = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envolop.dotNet = true;
                envolop.setOutputSoapObject(request);

                HttpTransportSE transport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    publishProgress(request.toString());
                    transport.call(SOAP_ACTION, envolop);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                // RESULT
                if (envolop.bodyIn != null) {
                    resp = ((SoapPrimitive) ((SoapObject) envolop.bodyIn).getProperty(0)).toString();
                }
            } catch (Exception E) {
                E.printStackTrace();
                // The exception message becomes the result; onPostExecute treats it like any other
                // reply.
                resp = E.getMessage();
            }
            return resp;
        }


        @Override
        protected void onProgressUpdate(String... values) {

        }

        @SuppressWarnings("all")
        @Override
        protected void onPostExecute(String message) {
            try {


                //process message


                if (!message.equals("''") && !message.equals("Wrong eappcode")) {
                    // reply format: word-excel-powerpoint
                    String[] Output;
                    // A null message makes the equals calls above throw, which the catch below
                    // absorbs, so nothing is stored. Example: "12-8-5" stores mWord "12", mExel
                    // "8", mPowerpoint "5"; parts beyond the third are ignored, and a reply with
                    // fewer than three parts throws at the index before any key is written.
                    Output = message.split("-");
                    strMsWorld = Output[0].toString();
                    strExcel = Output[1].toString();
                    strPowerPoint = Output[2].toString();

                    // All three keys go into one editor and one commit, so they are stored
                    // together.
                    setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor editor = setting.edit();
                    editor.putString("mWord", strMsWorld);
                    editor.putString("mExel", strExcel);
                    editor.putString("mPowerpoint", strPowerPoint);
                    editor.commit();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only otherwise takes the default action of leaving
        // the activity.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The settings item is consumed with no action; every other item goes to the default
        // handling.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // This check stands apart from the else-if chain below, so that chain is still evaluated
        // afterwards; none of its ids match this item, so nothing else runs for it.
        if (id == R.id.nav_profile_details) {

            intent = new Intent(this, ProfileView.class);
            startActivity(intent);
            finish();


        }
        if (id == R.id.it_result) {

            // ItUserPassword is the value read at the last onCreate or onResume; an empty string
            // means no IT login is stored.
            if (ItUserPassword.equals("")) {
                Toast.makeText(HomeGride.this, "Activate your account from nearest Lumen Branch", Toast.LENGTH_SHORT).show();

            } else {
                Intent intent = new Intent(HomeGride.this, ITResultAvtivity.class);
                startActivity(intent);
                finish();


            }

        }
         else if (id == R.id.faq) {

            startActivity(new Intent(this, FAQActivity.class).putExtra("OldHome", true));
            finish();

        }
        else if (id == R.id.notification) {
            startActivity(new Intent(this, NotificationActivity.class));
            finish();

        } else if (id == R.id.share) {
            // Unlike the share inside the invitation dialog, this sends only the app link, with no
            // referral code.
            shareTextUrl();
        }
        else if (id == R.id.activite) {
           // Only accounts marked as demo (FreeTrial "1") are sent to the login screen; an
           // activated account just gets a toast.
           if( FreeTrial.equals("1")){
                startActivity(new Intent(this, LoginActivity.class));
               finish();

           }else {
               Toast.makeText(this, "Your Account is Aready Activated", Toast.LENGTH_SHORT).show();

           }
        }

        // The drawer is closed for every item, even those that have just finished the activity,
        // and returning true marks the item as handled and shows it as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    //Link To Share

    private void shareTextUrl() {
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        // Add data to the intent, the receiving app will decide
        // what to do with it.
        share.putExtra(Intent.EXTRA_SUBJECT, "Lumen's - eLearning");
        share.putExtra(Intent.EXTRA_TEXT, "https://share.example/app");

        startActivity(Intent.createChooser(share, "Share link!"));
    }


    @Override
    public void onClick(View v) {
        // As HomePage's grid: demo users get a toast on the locked tiles, and HomeGride finishes only
        // where the opened screen's back starts it again
        USerCourceName = setting.getString("USerCourceName", "");
        if (v.getId() == R.id.FavailableSubjects) {
            startActivity(new Intent(this, AvailableValidActivity.class).putExtra("OldHome", true));
            finish();
        } else if (v.getId() == R.id.Fsubscribed) {
            // FreeTrial is the value read at the last onResume, so a "fail" from
            // CheckValidSubscriber locks these tiles only after the screen is resumed again.
            if (FreeTrial.equals("1")) {
                Toast.makeText(HomeGride.this, "Activate your account from nearest Lumen Branch", Toast.LENGTH_SHORT).show();
            } else {
                // The course name comes from the key GetCourceName writes; until that call has
                // ever succeeded it is the empty string.
                startActivity(new Intent(this, CourceViewActivity.class).putExtra("SelectCourceName", USerCourceName));
                finish();
            }
        } else if (v.getId() == R.id.FOfferss) {
            startActivity(new Intent(this, OffersActivity.class));
            finish();
        } else if (v.getId() == R.id.FQuestionBank) {
            startActivity(new Intent(this, QuestionView.class).putExtra("SelectCourceName", USerCourceName));
        } else if (v.getId() == R.id.FMocTest) {
            if (FreeTrial.equals("1")) {
                Toast.makeText(HomeGride.this, "You Are Not Authorized", Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(this, MockTest.class).putExtra("TestType", "MockTest"));
                finish();
            }
        } else if (v.getId() == R.id.FMyInvitations) {
            if (FreeTrial.equals("1")) {
                Toast.makeText(HomeGride.this, "You Are Not Authorized", Toast.LENGTH_SHORT).show();
            } else {
                // The invitation dialog is shown over this screen; no activity is started and this
                // one stays open.
                invitation();
            }
        } else if (v.getId() == R.id.FITChanllenge) {
            startActivity(new Intent(this, ItChallengeLoginActivity.class));
        } else if (v.getId() == R.id.FOnlineExamination) {
            startActivity(new Intent(this, OnlineExamDecActivity.class));
        }
    }

    /**
     * Grid adapter that pairs each label with the drawable id at the same index; both lists need
     * the same length, since getView reads both at one position and getCount uses only the label
     * list.
     */
    private class GridviewAdapter extends BaseAdapter {

        private ArrayList<String> listCountry;
        private ArrayList<Integer> listFlag;
        private Activity activity;

        public class ViewHolder {
            public TextView txtViewTitle;
            public ImageView imgViewFlag;
            public LinearLayout linerLayout;
        }

        public GridviewAdapter(Activity activity, ArrayList<String> listCountry, ArrayList<Integer> listFlag) {
            this.listCountry = listCountry;
            this.listFlag = listFlag;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return listCountry.size();
        }

        @Override
        public String getItem(int i) {
            return listCountry.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {

            // A recycled cell from the grid is reused, and its child views come from the
            // ViewHolder stored in its tag instead of being looked up again.
            View rowView = convertView;

            LayoutInflater inflater = activity.getLayoutInflater();
            ViewHolder viewHolder = null;
            if (rowView == null) {
                viewHolder = new ViewHolder();

                // Inflating with a null parent means the layout parameters of the cell's root in
                // the XML are not applied to it.
                rowView = inflater.inflate(R.layout.grid_item, null);
                viewHolder.txtViewTitle = (TextView) rowView.findViewById(R.id.text);
                viewHolder.imgViewFlag = (ImageView) rowView.findViewById(R.id.picture);
                viewHolder.linerLayout = (LinearLayout) rowView.findViewById(R.id.linerLayout);
                rowView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.txtViewTitle.setText(listCountry.get(position));
            viewHolder.imgViewFlag.setImageResource(listFlag.get(position));
            viewHolder.imgViewFlag.setImageResource(listFlag.get(position));

            // A new listener is set on every bind, so a recycled cell reports the position it now
            // shows; a tap stores that position's label in CoureceVideoLink.
            viewHolder.linerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CoureceVideoLink = listCountry.get(position);


                }
            });



            return rowView;
        }
    }
}
