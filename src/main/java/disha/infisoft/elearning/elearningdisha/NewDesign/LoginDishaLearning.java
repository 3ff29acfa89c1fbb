/*
 * Login screen for the e-learning app. On start it reads the stored "UserType" preference. A
 * stored type sends the user straight to a home screen; otherwise the form is wired up. The
 * confirm button checks the three fields and connectivity, then runs a SOAP ValidateEApp call on a
 * background AsyncTask. On success it saves the credentials, starts the profile service and, after
 * a short delay, opens the home screen. The inner task classes share the activity's fields:
 * ISEmpty fills the input strings, onResume fills IMEI, and every task reads those strings from
 * its worker thread, so a task must start only after they are set. The tasks share one progress
 * dialog field.
 */
package disha.infisoft.elearning.elearningdisha.NewDesign;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.snackbar.Snackbar;

import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.FreeTrailHPActivity;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralMethod;
import disha.infisoft.elearning.elearningdisha.OnlineChallenge.OnlineChallengeHome;
import disha.infisoft.elearning.elearningdisha.R;
import disha.infisoft.elearning.elearningdisha.ServicesPack.ProfileServies;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class LoginDishaLearning extends AppCompatActivity {

    /**
     * Stored login type read in onCreate. Empty when nothing has been saved; the login tasks below
     * later write "Profess", "Student" or "OnlineChallenge" to it.
     */
    private String UserType;
    private Intent intent;

    /**
     * mUsreId, mUserPassword and mMobileNumber are copied from these inputs by ISEmpty and then
     * read by the tasks' doInBackground methods; the mStudent* strings hold the parts of the
     * GetMyDet reply.
     */
    private EditText edtUserId,edtPassword,edtNumber;
    private String mUsreId,mUserPassword,LUserId,mMobileNumber,mStudentName;
    private String mStudentMobile,mStudentEmail,mStudentAddress,mStudentPinCode;
    /**
     * Single spinner dialog shared by the tasks that show one. Each onPreExecute replaces it with
     * a new dialog, and each onPostExecute dismisses whichever dialog the field holds at that
     * moment.
     */
    private  ProgressDialog progress;
    /**
     * Last raw GetMyDet reply, kept by ProfileDetailsStudentAsyns before it is split.
     */
    private String strResult;
    private CardView btnConfirm;
    /**
     * Device identifier loaded from the "USERGETIMEI" preference in onResume; it is empty if that
     * key was never written. ValidateEApp and SetITIMEI send it, and the success paths save it as
     * "IMEIUser".
     */
    private String IMEI;
    private SharedPreferences setting;
    private static final int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 0;
    private int mLenth;
    private CoordinatorLayout coordinatorLayout;
    private TextView btnFreeTrail;
    /**
     * Delay in milliseconds between a successful login and starting the next screen; with 500 the
     * home screen opens half a second after the trigger.
     */
    private static int SPLASH_TIME_OUT = 500;
    /**
     * Routes returning users before the form is used. A stored "Free" or "Profess" type opens
     * FreeTrailHPActivity and an "OnlineChallenge" type opens OnlineChallengeHome; each of these
     * closes this screen. Any other value, including the empty default, leaves the login form on
     * screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralClass.FullScreen(this);
        setContentView(R.layout.new_login_page);


       setting= PreferenceManager.getDefaultSharedPreferences(LoginDishaLearning.this);
        // The "" default means a first launch matches none of the branches below.
        UserType = setting.getString("UserType","");

        // The comparisons ignore case, so "free" or "PROFESS" match too. For example, after a
        // ValidateEApp login saves "Profess", the next launch takes the second branch and goes
        // straight to FreeTrailHPActivity.
        if (UserType.equalsIgnoreCase("Free")) {

            intent = new Intent(this, FreeTrailHPActivity.class);
            startActivity(intent);
            finish();
        }else if (UserType.equalsIgnoreCase("Profess")) {

            intent = new Intent(this, FreeTrailHPActivity.class);
            startActivity(intent);
            finish();
        }else if (UserType.equalsIgnoreCase("OnlineChallenge")) {

            intent = new Intent(this, OnlineChallengeHome.class);
            startActivity(intent);
            finish();
        }
        init();
    }

    /**
     * Binds the views from new_login_page and attaches the two click listeners. It must run after
     * setContentView, or findViewById returns null.
     */
    private void init(){

        btnConfirm=findViewById(R.id.btnConfirm);
        coordinatorLayout=findViewById(R.id.coordinatorLayout);
        edtUserId=findViewById(R.id.edtUserId);
        edtPassword=findViewById(R.id.edtPassword);
        edtNumber=findViewById(R.id.edtNumber);
        btnFreeTrail=findViewById(R.id.btnFreeTrail);


        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ISEmpty also copies the three inputs into the fields the background task reads,
                // so it has to run before the task starts. When it returns true, the error is
                // already shown on the first empty field and nothing is sent.
                if (!ISEmpty()){
                    // Connectivity is checked on the UI thread before any request. Offline, a
                    // warning dialog appears whose only button just dismisses it, and the user can
                    // press confirm again.
                    if (GeneralClass.isConnected(LoginDishaLearning.this)) {
                        // Calls the helper method of this name, which starts a new instance of the
                        // inner AsyncTask class of the same name. An AsyncTask instance can run
                        // only once, so each click needs its own.
                        ValidateEAppAsyncTask();
                    } else {
                        new SweetAlertDialog(LoginDishaLearning.this, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("No Internet Connection")
                                .setContentText("Please check your connection again,or connection to WI-FI.")
                                .setConfirmText("Check Connection")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                    }
                                })
                                .show();
                    }


                }
            }
        });

        btnFreeTrail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Free trial entry. Because of finish(), pressing Back on the next screen does not
                // return to this form.
                intent=new Intent(LoginDishaLearning.this,DishaFreeTrailLoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Reloads IMEI every time the screen comes to the foreground, so a value saved elsewhere while
     * this screen was paused is used by the next submission.
     */
    @Override
    public void onResume() {
        super.onResume();
        setting= PreferenceManager.getDefaultSharedPreferences(LoginDishaLearning.this);
        IMEI = setting.getString("USERGETIMEI","");

    }

    /**
     * Returns true when a required input is empty and false when all three have text. The checks
     * run in order: user id, then password, then mobile. Only the first empty field gets an error.
     * For example, with user id "abc" and both other fields blank, only the password field shows
     * "Enter Password". Spaces count as text, so " " passes.
     */
    private boolean ISEmpty(){

         mUsreId = edtUserId.getText().toString();
         mUserPassword=edtPassword.getText().toString();
         mMobileNumber=edtNumber.getText().toString();


        //validating user id if the user id field is empty
        if (mUsreId.isEmpty()) {
            edtUserId.setError("Enter User Id");
            return true;
        }

        //validating password if the password field  is empty
        else if (mUserPassword.isEmpty()) {
            edtPassword.setError("Enter Password");
            return true;
        }else if (mMobileNumber.isEmpty()) {
            edtNumber.setError("Enter Mobile Number");
            return true;
        }
        return false;
    }

    /**
     * Starts ProfileServies through the application context. The ValidateEApp success path calls
     * this before showing its welcome dialog.
     */
    private void ProfileDeiales(){

        Intent intent=new Intent(getApplicationContext(), ProfileServies.class);
        startService(intent);

    }

    /**
     * Starts a new ProfileDetailsStudentAsyns; the LoginCheckRunner success path calls it after
     * saving the login.
     */
    private void GetProfileDetails(){

        new ProfileDetailsStudentAsyns().execute();

    }

    /**
     * Calls GetMyDet with the stored user id and password and expects a hyphen-separated reply.
     * The reply is split into name, mobile, email, address and pin code, which are saved to the
     * default preferences. It shows no dialog and gives no feedback on failure.
     */
    private class ProfileDetailsStudentAsyns extends AsyncTask<String,String,String> {
        private String resp;
        public final String SOAP_ACTION = "https://tempuri.org/GetMyDet";
        public final String OPERATION_NAME = "GetMyDet";
        public final String WSDL_TARGET_NAMESPACE = "https://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearn-portal.example/service.asmx";


        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Parameters are added under the names the service operation expects, UserName and
                // Password, from the fields ISEmpty filled.
                SoapObject soapObject = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo propertyInfo = new PropertyInfo();
                propertyInfo.setName("UserName");
                propertyInfo.setValue(mUsreId);
                propertyInfo.setType(String.class);
                soapObject.addProperty(propertyInfo);

                PropertyInfo propertyInfo1 = new PropertyInfo();
                propertyInfo1.setName("Password");
                propertyInfo1.setValue(mUserPassword);
                propertyInfo1.setType(String.class);
                soapObject.addProperty(propertyInfo1);



                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // The dotNet flag makes ksoap2 format the parameters the way ASP.NET web services
                // expect.
                envelope.dotNet = true;
                envelope.setOutputSoapObject(soapObject);

                HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    // The request text goes to onProgressUpdate, which is empty here, so this has
                    // no visible effect.
                    publishProgress(soapObject.toString());
                    // Transport and parse errors are only logged. Execution continues to read
                    // bodyIn, which stays null if no response was parsed, so resp stays null.
                    httpTransportSE.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                // When bodyIn is set, its first property is read as the reply string. If bodyIn is
                // not a SoapObject, the cast throws, and the outer catch returns the exception
                // message in place of a reply.
                Object object = envelope.bodyIn;
                if (object != null) {
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    resp = ((SoapPrimitive)result.getProperty(0)).toString();
                }

            } catch (Exception ex1) {
                ex1.printStackTrace();
                resp = ex1.getMessage();

            }
            return resp;
        }

        protected void onProgressUpdate(String...progress)
        {


        }

        @Override
        protected void onPostExecute(String s) {
            try {

                strResult=s;
                // A null reply throws here and is caught below, so nothing is saved. An empty
                // reply skips the save.
                if (!strResult.equals("")){

                    String[] value=s.split("-");
                    mStudentName=value[0].toString();
                    mStudentMobile=value[1].toString();
                    mStudentEmail=value[2].toString();
                    mStudentAddress=value[3].toString();
                    mStudentPinCode=value[4].toString();

                    // commit() writes synchronously on the UI thread, so the profile keys are on
                    // disk before this method returns.
                    setting= PreferenceManager.getDefaultSharedPreferences(LoginDishaLearning.this.getApplicationContext());
                    SharedPreferences.Editor editor = setting.edit();
                    editor.putString("UserNameWebservies", mStudentName);
                    editor.putString("UserNumberWebservies", mStudentMobile);
                    editor.putString("UserEmailWebservies", mStudentEmail);
                    editor.putString("UserAddressWebservies", mStudentAddress);
                    editor.putString("UserAddressWebservies", mStudentAddress);
                    editor.putString("UserPincodeWebservies", mStudentPinCode);
                    editor.commit();
                }



            }catch (Exception e){

                // Any parse or save failure is only logged.
                try {
                    e.printStackTrace();
                }catch (Exception ex){
                    ex.printStackTrace();
                }

            }


        }

    }

    /**
     * Starts a fresh ValidateEAppAsyncTask for each confirm click that passes the checks.
     */
    private void ValidateEAppAsyncTask(){

        new ValidateEAppAsyncTask().execute();

    }



    /**
     * Posts ValidateEApp with user id, password, IMEI and mobile. It separates a failed request
     * (requestFailed) from a rejected login (any other reply), saves a "Profess" login on success
     * and shows the matching alert.
     */
    private class ValidateEAppAsyncTask extends AsyncTask<String, String, String> {
        private String resp;
        /**
         * Set on the worker thread by an IOException, or when a response body exists but is not a
         * SoapObject. onPostExecute reads it on the UI thread after doInBackground has finished,
         * and checks it before the reply text.
         */
        private boolean requestFailed;
        public final String SOAP_ACTION = "https://tempuri.org/ValidateEApp";
        public final String OPERATION_NAME = "ValidateEApp";
        public final String WSDL_TARGET_NAMESPACE = "https://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearn-portal.example/service.asmx";



        @Override
        protected void onPreExecute() {

            // The spinner cannot be cancelled, which blocks a second submission while this request
            // runs.
            progress = new ProgressDialog(LoginDishaLearning.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();
        }

        //ValidateEApp(string eApp, string Password, string IMEI, string Mobile)
        @Override
        protected String doInBackground(String... params) {
            try {
                // Parameter order and names follow the signature comment above; IMEI is the value
                // loaded in onResume.
                SoapObject soapObject = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo propertyInfo = new PropertyInfo();
                propertyInfo.setName("eApp");
                propertyInfo.setValue(mUsreId);
                propertyInfo.setType(String.class);
                soapObject.addProperty(propertyInfo);

                PropertyInfo propertyInfo1 = new PropertyInfo();
                propertyInfo1.setName("Password");
                propertyInfo1.setValue(mUserPassword);
                propertyInfo1.setType(String.class);
                soapObject.addProperty(propertyInfo1);

                PropertyInfo propertyInfo2 = new PropertyInfo();
                propertyInfo2.setName("IMEI");
                propertyInfo2.setValue(IMEI);
                propertyInfo2.setType(String.class);
                soapObject.addProperty(propertyInfo2);

                PropertyInfo propertyInfo3 = new PropertyInfo();
                propertyInfo3.setName("Mobile");
                propertyInfo3.setValue(mMobileNumber);
                propertyInfo3.setType(String.class);
                soapObject.addProperty(propertyInfo3);



                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(soapObject);

                HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    publishProgress(soapObject.toString());
                    httpTransportSE.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Only an IOException marks the request as failed. An XmlPullParserException
                    // leaves requestFailed false, so that case ends in the invalid-credentials
                    // alert unless bodyIn holds a non-SoapObject.
                    requestFailed = true;
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                Object object = envelope.bodyIn;
                // The instanceof check avoids the cast failure seen in the other tasks. A
                // SoapObject gives the reply from its first property. Any other non-null body,
                // such as a fault object, marks the request failed. A null body leaves resp null.
                if (object instanceof SoapObject) {
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    resp = ((SoapPrimitive)result.getProperty(0)).toString();
                } else if (object != null) {
                    requestFailed = true;
                }

            } catch (Exception ex1) {
                ex1.printStackTrace();
                resp = ex1.getMessage();

            }
            return resp;
        }

        protected void onProgressUpdate(String...progress)
        {


        }

        @Override
        protected void onPostExecute(String s) {

            // The spinner is dismissed before any alert so the alert is not left behind it.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            try {

                // Outcome order: a request failure shows a connection warning; a null reply shows
                // invalid credentials; otherwise the reply text decides.
                if (requestFailed) {
                    GeneralClass.sweetAlertDialogWarning(LoginDishaLearning.this,"Connection Error",
                            "Unable to reach the server. Please try again.");
                } else if (s!=null) {
                    // Exact, case-sensitive matches against the two accepted replies. Any other
                    // text, including an exception message returned from doInBackground, goes to
                    // the invalid-login alert.
                    if (s.equals("Success") || s.equals("Your Account is already activated")) {

                        // Saving UserType "Profess" makes the next onCreate skip this form.
                        // NotificationFlag "P" is the value this path writes; the other logins
                        // write "A" or "O".
                        setting= PreferenceManager.getDefaultSharedPreferences(LoginDishaLearning.this);
                        SharedPreferences.Editor editor = setting.edit();
                        editor.putString("UserId", mUsreId);
                        editor.putString("UserPassword",mUserPassword);
                        editor.putString("UserType","Profess");
                        editor.putString("IMEIUser",IMEI);
                        editor.putString("NotificationFlag","P");
                        editor.commit();
                        // The profile service is started before the welcome dialog, so it runs
                        // whether or not the user presses Continue.
                        ProfileDeiales();
                        new SweetAlertDialog(LoginDishaLearning.this, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText("Welcome !!!")
                                .setContentText("Successfully Login to E-Learning Orbit")
                                .setConfirmText("Continue")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {

                                        // Navigation waits for Continue and then another
                                        // SPLASH_TIME_OUT (500 ms) before opening
                                        // FreeTrailHPActivity and closing this screen.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // This method will be executed once the timer is over
                                                // Start your app main activity
                                                Intent i = new Intent(LoginDishaLearning.this, FreeTrailHPActivity.class);
                                                startActivity(i);

                                                // close this activity
                                                finish();
                                            }
                                        }, SPLASH_TIME_OUT);
                                    }
                                })
                                .show();


                    }else {

                        GeneralClass.sweetAlertDialogWarning(LoginDishaLearning.this,"Invalid Login Details",
                                "Please Enter Valid Credentials");

                    }
                }else {

                    GeneralClass.sweetAlertDialogWarning(LoginDishaLearning.this,"Invalid Login Details",
                            "Please Enter Valid Credentials");
                }

            }catch (Exception e){
                e.printStackTrace();

                GeneralClass.sweetAlertDialogWarning(LoginDishaLearning.this,"Invalid Login Details",
                        "Please Enter Valid Credentials");

            }


        }

    }

    //==========================================LOGIN CHECK================================
    private void LoginCheckValid(){


        new LoginCheckRunner().execute();


    }

    /**
     * Posts ValidateElearn with parameters "username" and "pass". On success it saves UserType
     * "Student" with NotificationFlag "A" and fetches the profile. Without a requestFailed flag, a
     * network failure leaves the reply null and shows the invalid-login alert.
     */
    private class LoginCheckRunner extends AsyncTask<String, String, String> {
        private String resp;
        public final String SOAP_ACTION = "https://tempuri.org/ValidateElearn";
        public final String OPERATION_NAME = "ValidateElearn";
        public final String WSDL_TARGET_NAMESPACE = "https://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearn-portal.example/service.asmx";



        @Override
        protected void onPreExecute() {

            // Same blocking spinner setup as ValidateEAppAsyncTask; it overwrites the shared
            // progress field.
            progress = new ProgressDialog(LoginDishaLearning.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();
        }


        @Override
        protected String doInBackground(String... params) {
            try {
                SoapObject soapObject = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo propertyInfo = new PropertyInfo();
                propertyInfo.setName("username");
                propertyInfo.setValue(mUsreId);
                propertyInfo.setType(String.class);
                soapObject.addProperty(propertyInfo);

                PropertyInfo propertyInfo1 = new PropertyInfo();
                propertyInfo1.setName("pass");
                propertyInfo1.setValue(mUserPassword);
                propertyInfo1.setType(String.class);
                soapObject.addProperty(propertyInfo1);




                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(soapObject);

                HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    publishProgress(soapObject.toString());
                    httpTransportSE.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                // A null body leaves resp null; a body that is not a SoapObject makes the cast
                // throw, and the reply becomes the exception message.
                Object object = envelope.bodyIn;
                if (object != null) {
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    resp = ((SoapPrimitive)result.getProperty(0)).toString();
                }

            } catch (Exception ex1) {
                ex1.printStackTrace();
                resp = ex1.getMessage();

            }
            return resp;
        }

        protected void onProgressUpdate(String...progress)
        {


        }

        @Override
        protected void onPostExecute(String s) {

            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            try {

                // A null reply, for example after a transport error, shows invalid credentials
                // because there is no separate failure path here.
                if (s!=null) {
                    if (s.equals("Success") || s.equals("Your Account is already activated")) {

                        // The saved "Student" type matches none of the onCreate branches, so the
                        // next launch shows this form again.
                        setting= PreferenceManager.getDefaultSharedPreferences(LoginDishaLearning.this);
                        SharedPreferences.Editor editor = setting.edit();
                        editor.putString("UserId", mUsreId);
                        editor.putString("UserPassword",mUserPassword);
                        editor.putString("UserType","Student");
                        editor.putString("IMEIUser",IMEI);
                        editor.putString("NotificationFlag","A");
                        editor.commit();
                        // The profile request starts from onPostExecute, after this task's worker
                        // has finished, and reads the same mUsreId and mUserPassword.
                        GetProfileDetails();
                        new SweetAlertDialog(LoginDishaLearning.this, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText("Welcome !!!")
                                .setContentText("Successfully Login to E-Learning Orbit")
                                .setConfirmText("Continue")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {

                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // This method will be executed once the timer is over
                                                // Start your app main activity
                                                Intent i = new Intent(LoginDishaLearning.this, FreeTrailHPActivity.class);
                                                startActivity(i);

                                                // close this activity
                                                finish();
                                            }
                                        }, SPLASH_TIME_OUT);
                                    }
                                })
                                .show();


                    }else {

                        GeneralClass.sweetAlertDialogWarning(LoginDishaLearning.this,"Invalid Login Details",
                                "Please Enter Valid Credentials");

                    }
                }else {

                    GeneralClass.sweetAlertDialogWarning(LoginDishaLearning.this,"Invalid Login Details",
                            "Please Enter Valid Credentials");
                }

            }catch (Exception e){
                e.printStackTrace();

            }


        }

    }





    /**
     * Starts CheckITRunner only when GeneralMethod reports a connection; otherwise it shows a
     * short toast instead of a dialog.
     */
    private void ItChallengeUserCheck(){


            if (GeneralMethod.isConnected(getApplicationContext())) {

                new CheckITRunner().execute();

            } else

                Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();


    }




    /**
     * Posts CheckIT with Mobile, ITCode and ITPass taken from the three form inputs. A "success"
     * reply saves an online-challenge login, registers the device through SetITIMEI and opens
     * OnlineChallengeHome.
     */
    private class CheckITRunner extends AsyncTask<String, String, String> {
        private String resp;
        public final String SOAP_ACTION = "https://tempuri.org/CheckIT";
        public final String OPERATION_NAME = "CheckIT";
        public final String WSDL_TARGET_NAMESPACE = "https://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearn-portal.example/service.asmx";



        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(LoginDishaLearning.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();
        }


        @Override
        protected String doInBackground(String... params) {
            try {
                SoapObject soapObject = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo propertyInfo = new PropertyInfo();
                propertyInfo.setName("Mobile");
                propertyInfo.setValue(mMobileNumber);
                propertyInfo.setType(String.class);
                soapObject.addProperty(propertyInfo);

                PropertyInfo propertyInfo1 = new PropertyInfo();
                propertyInfo1.setName("ITCode");
                propertyInfo1.setValue(mUsreId);
                propertyInfo1.setType(String.class);
                soapObject.addProperty(propertyInfo1);

                PropertyInfo propertyInfo2 = new PropertyInfo();
                propertyInfo2.setName("ITPass");
                propertyInfo2.setValue(mUserPassword);
                propertyInfo2.setType(String.class);
                soapObject.addProperty(propertyInfo2);



                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(soapObject);

                HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    publishProgress(soapObject.toString());
                    httpTransportSE.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                // Same reply extraction as the other tasks: a null body leaves resp null, and a
                // non-SoapObject body turns resp into the exception message.
                Object object = envelope.bodyIn;
                if (object != null) {
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    resp = ((SoapPrimitive)result.getProperty(0)).toString();
                }

            } catch (Exception ex1) {
                ex1.printStackTrace();
                resp = ex1.getMessage();

            }
            return resp;
        }

        protected void onProgressUpdate(String...progress)
        {


        }

        @Override
        protected void onPostExecute(String s) {

            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            try {
                if (s!=null) {
                    // This service reply is compared as lowercase "success", unlike the "Success"
                    // the other validations accept. A null reply shows nothing beyond closing the
                    // spinner.
                    if (s.equals("success")) {

                        // Credentials go under separate It* keys, and UserType "OnlineChallenge"
                        // sends the next launch straight to OnlineChallengeHome.
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                        editor.putString("ItUSerName", mUsreId);
                        editor.putString("ItUserPassword",mUserPassword);
                        editor.putString("ItMobile",mMobileNumber);
                        editor.putString("UserType","OnlineChallenge");
                        editor.putString("IMEIUser",IMEI);
                        editor.putString("NotificationFlag","O");
                        editor.commit();
                        // Runs after commit. The task reads mUsreId, mUserPassword and IMEI when
                        // its worker starts, not when it is created.
                        SetITIMEI();
                        // The snackbar needs the coordinator layout bound in init as its anchor.
                        Snackbar.make(coordinatorLayout, "Login Suceessful", Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                        // No confirmation is needed here; OnlineChallengeHome opens automatically
                        // 500 ms after the snackbar appears.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // This method will be executed once the timer is over
                                // Start your app main activity
                                Intent i = new Intent(LoginDishaLearning.this, OnlineChallengeHome.class);
                                startActivity(i);

                                // close this activity
                                finish();
                            }
                        }, SPLASH_TIME_OUT);


                    }else {
                        // Any reply other than "success" shows this snackbar and keeps the form
                        // open.
                        Snackbar.make(coordinatorLayout, "You Are Not Valid User", Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();

            }


        }

    }


    //==================================IT IMEI============================
    private void SetITIMEI(){

       // new SetITIMEI() names the inner class, not this method; Java keeps method and type names
       // in separate namespaces, so there is no recursion.
       new SetITIMEI().execute();

    }


    /**
     * Sends ITCode, ITPass and IMEI to SetITIMEI in the background with no dialog. onPostExecute
     * only compares the reply with "success", so nothing on screen depends on it.
     */
    private class SetITIMEI extends AsyncTask<String, String, String> {
        private String resp;
        public final String SOAP_ACTION = "https://tempuri.org/SetITIMEI";
        public final String OPERATION_NAME = "SetITIMEI";
        public final String WSDL_TARGET_NAMESPACE = "https://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearn-portal.example/service.asmx";

        @Override
        protected String doInBackground(String... params) {
            try {
                SoapObject soapObject = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo propertyInfo = new PropertyInfo();
                propertyInfo.setName("ITCode");
                propertyInfo.setValue(mUsreId);
                propertyInfo.setType(String.class);
                soapObject.addProperty(propertyInfo);

                PropertyInfo propertyInfo1 = new PropertyInfo();
                propertyInfo1.setName("ITPass");
                propertyInfo1.setValue(mUserPassword);
                propertyInfo1.setType(String.class);
                soapObject.addProperty(propertyInfo1);

                PropertyInfo propertyInfo2 = new PropertyInfo();
                propertyInfo2.setName("IMEI");
                propertyInfo2.setValue(IMEI);
                propertyInfo2.setType(String.class);
                soapObject.addProperty(propertyInfo2);


                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(soapObject);

                HttpTransportSE httpTransportSE = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    // As in the other tasks, publishProgress goes to an empty onProgressUpdate.
                    publishProgress(soapObject.toString());
                    httpTransportSE.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                // A null body leaves resp null, and a non-SoapObject body makes the cast throw
                // into the outer catch.
                Object object = envelope.bodyIn;
                if (object != null) {
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    resp = ((SoapPrimitive)result.getProperty(0)).toString();
                }

            } catch (Exception ex1) {
                ex1.printStackTrace();
                resp = ex1.getMessage();

            }
            return resp;
        }

        protected void onProgressUpdate(String...progress)
        {


        }

        @Override
        protected void onPostExecute(String s) {

            // Exceptions while reading the reply are only logged; the user is never told about
            // this call.
            try {

                if (s!=null) {
                    if (s.equals("success")) {



                    }
                }
            }catch (Exception e){
                e.printStackTrace();

            }


        }

    }
}
