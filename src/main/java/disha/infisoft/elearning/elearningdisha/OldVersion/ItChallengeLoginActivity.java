/*
 * Signs a user in to a challenge section with a user code, password and ten-digit mobile number,
 * and sends a user whose mobile is already saved straight on to CourceTesting. onCreate reads the
 * saved mobile, code and password from the default shared preferences. An empty saved mobile wires
 * up the form through init; otherwise it opens CourceTesting and finishes. A login click runs
 * Empty, which copies and checks the fields into Username, UserPassword and UserMobile, and then
 * submitForm, which starts AsyncTaskRunner against the CheckIT SOAP operation when the terms box
 * is ticked and a connection exists. A "success" reply stores the three values, starts SetITIMEI
 * with the device id that onResume keeps in IMEI, and opens CourceTesting after SPLASH_TIME_OUT
 * milliseconds.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;

import com.google.android.material.snackbar.Snackbar;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralMethod;
import disha.infisoft.elearning.elearningdisha.R;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Handles both the login button and the terms link through the single onClick below, telling them
 * apart by view id.
 */
public class ItChallengeLoginActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Copies of the user name and password that IsEmpty and submitForm read from the form.
     */
    private String strEmail, strPassword, strContinue, strname;
    /**
     * Username, UserPassword and UserMobile are filled by Empty on each login click and are the
     * values that AsyncTaskRunner and SetITIMEI send.
     */
    private String strErrorMsg, UserMobile, UserPassword, Username;
    private EditText etEmailAddrss, edtMobile, edtPaswword;
    private Button btnNewLogin, BtnLogin, btnClose, btnContinue;
    private CheckBox checkbox, checkShowPassword;
    private Dialog dialog;
    private ProgressDialog progress;
    private WebView mywebview;
    private TextView txttermandcondition;
    /**
     * submitForm treats check == 1 the same as a ticked terms checkbox.
     */
    private int check;
    /**
     * IMEI holds the device id set by ImeiCheckAsyn on resume, and is null until then; SetITIMEI
     * and ValidUserRunner send it as "IMEI".
     */
    private String IMEI, FreeFlag;

    /**
     * Delay in milliseconds before CourceTesting opens after a success reply; 1000 gives one
     * second, so the success snackbar is visible first.
     */
    private static int SPLASH_TIME_OUT = 1000;
    /**
     * Bound only in init; every snackbar in this class is anchored to it, so they need init to
     * have run.
     */
    private CoordinatorLayout coordinatorLayout;

    private Snackbar snackbar;
    private String USerName;
    private String UserId;
    private String UseingContactImei;
    private String contactliststr;
    private boolean isCONTACTupload;
    /**
     * Keeps loadIMEI from requesting the phone-state permission more than once for the same
     * activity instance.
     */
    private boolean phoneStatePermissionRequested;

    private SharedPreferences setting;

    /**
     * Credentials saved by an earlier successful CheckIT login, loaded in onCreate and sent by
     * ValidUserRunner.
     */
    private String ItUSerName,ItUserPassword,ItMobile;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_it);


        setting = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty string default means a missing key behaves like a user who has never logged in.
        ItMobile= setting.getString("ItMobile", "");
        ItUserPassword = setting.getString("ItUserPassword", "");
        ItUSerName = setting.getString("ItUSerName", "");
        // Defaults to true when the key has never been written.
        isCONTACTupload = setting.getBoolean("CONTACTUPLOAD", true);
        UseingContactImei=GeneralClass.getDeviceId(this);



        // In this class only a "success" reply in AsyncTaskRunner stores ItMobile, and the "fail"
        // branch of ValidUserRunner removes it, so an empty value leads to the login form.
        if(ItMobile.equals("")){


            init();

        }else{

            Intent intent = new Intent(ItChallengeLoginActivity.this, CourceTesting.class);
            startActivity(intent);
            // finish removes the login screen from the back stack, so back from CourceTesting does
            // not return here.
            finish();
        }


    }

    /**
     * Runs ValidUserRunner only when GeneralMethod reports a connection; otherwise it shows the
     * no-connection snackbar and sends nothing.
     */
    private void CheckvalidUser(){
        if (GeneralMethod.isConnected(getApplicationContext())) {
            new ValidUserRunner().execute();
        } else {
            ConnectionMsg();
        }
    }

    /**
     * Request code passed with the phone-state permission request.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 0;
    private static final int MY_PERMISSIONS_REQUEST_IMEI = 2;
    private int STORAGE_PERMISSION_CODE = 23;


    Boolean isInternetPresent = false;

    /**
     * Sends the entered code, password and current IMEI to the SetITIMEI operation after a
     * successful login; the reply changes no field or view.
     */
    private class SetITIMEI extends AsyncTask<String, String, String> {

        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/SetITIMEI";
        public final String OPERATION_NAME = "SetITIMEI";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";

        @Override
        protected String doInBackground(String... params) {
            try {

                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo PropItCode = new PropertyInfo();
                PropItCode.setName("ITCode");
                PropItCode.setValue(Username);
                PropItCode.setType(String.class);
                request.addProperty(PropItCode);

                PropertyInfo PropItPass = new PropertyInfo();
                PropItPass.setName("ITPass");
                PropItPass.setValue(UserPassword);
                PropItPass.setType(String.class);
                request.addProperty(PropItPass);

                PropertyInfo PropIMEI = new PropertyInfo();
                PropIMEI.setName("IMEI");
                PropIMEI.setValue(IMEI);
                PropIMEI.setType(String.class);
                request.addProperty(PropIMEI);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // Makes ksoap2 encode the request in the form that .NET ASMX services expect.
                envelope.dotNet = true;

                envelope.setOutputSoapObject(request);

                HttpTransportSE aht = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    // Passes the request text to onProgressUpdate, which ignores it.
                    publishProgress("" + request.toString());
                    // Transport and parse errors are caught below, so bodyIn stays null and resp
                    // stays null instead of the task failing.
                    aht.call(SOAP_ACTION, envelope);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }


                if (envelope.bodyIn != null) {
                    SoapObject obj = (SoapObject) envelope.bodyIn;
                    // Takes the first child of the reply as a primitive; any other reply shape
                    // throws here, and the outer catch turns resp into the exception message.
                    resp = ((SoapPrimitive) obj.getProperty(0)).toString();

                }

            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
            }


            return resp;


        }

        /**
         * Runs on the main thread after doInBackground; a null result, from a failed call, is
         * skipped entirely.
         */
        @Override
        protected void onPostExecute(String result) {


            if (result != null) {

                try {

                    if (result.equals("success")) {


                    } else {

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }

        @Override
        protected void onProgressUpdate(String... text) {


        }
    }

    /**
     * Re-checks the saved mobile, code and password plus IMEI with the CheckValidUser operation,
     * and either forgets the saved mobile or moves on to CourceTesting.
     */
    private class ValidUserRunner extends AsyncTask<String, String, String> {

        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/CheckValidUser";
        public final String OPERATION_NAME = "CheckValidUser";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";

        @Override
        protected String doInBackground(String... params) {
            try {

                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo PropIMEI = new PropertyInfo();
                PropIMEI.setName("Mobile");
                // Sends the values loaded from preferences in onCreate, not the form fields.
                PropIMEI.setValue(ItMobile);
                PropIMEI.setType(String.class);
                request.addProperty(PropIMEI);

                PropertyInfo PropItCode = new PropertyInfo();
                PropItCode.setName("ITCode");
                PropItCode.setValue(ItUSerName);
                PropItCode.setType(String.class);
                request.addProperty(PropItCode);

                PropertyInfo PropItPass = new PropertyInfo();
                PropItPass.setName("ITPass");
                PropItPass.setValue(ItUserPassword);
                PropItPass.setType(String.class);
                request.addProperty(PropItPass);


                PropertyInfo PropUSERIMEI = new PropertyInfo();
                PropUSERIMEI.setName("IMEI");
                PropUSERIMEI.setValue(IMEI);
                PropUSERIMEI.setType(String.class);
                request.addProperty(PropUSERIMEI);




                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;

                envelope.setOutputSoapObject(request);

                HttpTransportSE aht = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    publishProgress("" + request.toString());
                    aht.call(SOAP_ACTION, envelope);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }


                // A null bodyIn leaves resp null, and onPostExecute then does nothing at all.
                if (envelope.bodyIn != null) {
                    SoapObject obj = (SoapObject) envelope.bodyIn;
                    resp = ((SoapPrimitive) obj.getProperty(0)).toString();

                }

            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
            }


            return resp;


        }

        @Override
        protected void onPostExecute(String result) {


            if (result != null) {

                try {

                    // On "fail" only ItMobile is removed; the stored code and password remain, but
                    // the next onCreate shows the form because the mobile is empty.
                    if (result.equals("fail")) {

                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor = settings.edit();

                        editor.remove("ItMobile");

                        // commit writes synchronously, so the key is gone before the form is
                        // shown.
                        editor.commit();

                        // Shows the form in this same activity instead of restarting it.
                        init();

                    } else if (result.equals("success")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(ItChallengeLoginActivity.this, CourceTesting.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                finish();
                            }
                        }, SPLASH_TIME_OUT);
                    } else {
                        // Any other non-null reply, including an exception message from
                        // doInBackground, gives the same generic "Try Again..." message.
                        Snackbar.make(coordinatorLayout, "Try Again...", Snackbar.LENGTH_LONG).setAction("Action", null).show();

                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }


        }

        @Override
        protected void onProgressUpdate(String... text) {


        }
    }
    /**
     * Checks the entered mobile, code and password with the CheckIT operation, saves them on
     * "success" and otherwise shows the reply text.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/CheckIT";
        public final String OPERATION_NAME = "CheckIT";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ItChallengeLoginActivity.this);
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

                PropertyInfo PropItCode = new PropertyInfo();
                PropItCode.setName("Mobile");
                // The mobile is the ten-digit value that Empty has already checked.
                PropItCode.setValue(UserMobile);
                PropItCode.setType(String.class);
                request.addProperty(PropItCode);

                PropertyInfo PropIMEI = new PropertyInfo();
                PropIMEI.setName("ITCode");
                PropIMEI.setValue(Username);
                PropIMEI.setType(String.class);
                request.addProperty(PropIMEI);

                PropertyInfo PropUSERIMEI = new PropertyInfo();
                PropUSERIMEI.setName("ITPass");
                PropUSERIMEI.setValue(UserPassword);
                PropUSERIMEI.setType(String.class);
                request.addProperty(PropUSERIMEI);




                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;

                envelope.setOutputSoapObject(request);

                HttpTransportSE aht = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    publishProgress("" + request.toString());
                    aht.call(SOAP_ACTION, envelope);

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }


                if (envelope.bodyIn != null) {
                    SoapObject obj = (SoapObject) envelope.bodyIn;
                    // The first child of the reply body becomes the result; a reply of another
                    // shape throws and the outer catch returns the exception message.
                    resp = ((SoapPrimitive) obj.getProperty(0)).toString();

                }

            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
            }


            return resp;


        }

        @Override
        protected void onPostExecute(String result) {

            // Dismissed before any branch, so the spinner closes on every outcome, including a
            // null result.
            if (progress != null)
                if (progress.isShowing())
                    progress.dismiss();

            // A null result means the call failed or returned no body.
            if (result == null) {
                Snackbar.make(coordinatorLayout, "Try Again...", Snackbar.LENGTH_LONG).setAction("Action", null).show();
            }

            if (result != null) {

                try {

                    if (result.equals("success")) {
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor = settings.edit();
                        // Saves the same three keys that onCreate and ValidUserRunner read, so the
                        // next launch skips the form.
                        editor.putString("ItUSerName", Username);

                        editor.putString("ItUserPassword",UserPassword);
                        editor.putString("ItMobile",UserMobile);

                        editor.commit();
                        // Starts a separate background call that reads Username, UserPassword and
                        // IMEI from the fields, and runs alongside the one-second delay below.
                        SetITIMEI();
                        Snackbar.make(coordinatorLayout, "Login Suceessful", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(ItChallengeLoginActivity.this, CourceTesting.class);
                                startActivity(intent);
                                finish();
                            }
                        }, SPLASH_TIME_OUT);

                    } else {
                        // Any other reply is shown as it stands, such as an error text from the
                        // service or an exception message from doInBackground.
                        Snackbar.make(coordinatorLayout, result, Snackbar.LENGTH_LONG).setAction("Action", null).show();



                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }


        }

        @Override
        protected void onProgressUpdate(String... text) {


        }
    }

    /**
     * Runs on every resume, so a permission granted while the activity was paused is picked up the
     * next time it resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadIMEI();
    }

    /**
     * With the permission granted it reads the device id; without it, it asks only once per
     * instance, so after a denial later resumes neither ask nor read, and IMEI stays null.
     */
    private void loadIMEI() {
        // Check if the READ_PHONE_STATE permission is already available.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            // READ_PHONE_STATE permission has not been granted.
            if (!phoneStatePermissionRequested) {
                phoneStatePermissionRequested = true;
                requestReadPhoneStatePermission();
            }
        } else {
            doPermissionGrantedStuffs();
        }
    }

    /**
     * Called only when READ_PHONE_STATE is already granted.
     */
    public void doPermissionGrantedStuffs() {
        ImeiCheckAsyn();
    }

    /**
     * Requests the READ_PHONE_STATE permission.
     */
    private void requestReadPhoneStatePermission() {

        // Both branches make the same request, so the rationale check does not change what
        // happens.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.READ_PHONE_STATE)) {


            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_REQUEST_READ_PHONE_STATE);
        } else {
            // Phone state permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_REQUEST_READ_PHONE_STATE);
        }
    }



    /**
     * Finishes with the mirror of the slide animation used when CourceTesting opens.
     */
    private void btnBack() {
        this.finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Back always closes this screen through btnBack.
     */
    @Override
    public void onBackPressed() {
        btnBack();
    }

    /**
     * Reads the device id on the calling thread and keeps it in IMEI for the SOAP calls.
     */
    private void ImeiCheckAsyn() {

        IMEI = GeneralClass.getDeviceId(this);


    }

    @Override
    public void onClick(View view) {
        // The && means Empty runs only for the login button, and a true result (a field failed)
        // stops the submit.
        if (view.getId() == R.id.btnLogin && !Empty()) {
            submitForm();
        } else if (view.getId() == R.id.txttermandcondition) {
            TermsAndCondition();
        }
    }


    /**
     * Binds the form views and listeners; it is called from onCreate or from the "fail" branch of
     * ValidUserRunner, and coordinatorLayout is set nowhere else.
     */
    private void init() {
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.main_content);

        etEmailAddrss = (EditText) findViewById(R.id.edtEmail);
        btnNewLogin = (Button) findViewById(R.id.btnNewLogin);
        edtPaswword = (EditText) findViewById(R.id.edtPaswword);

        edtMobile = (EditText) findViewById(R.id.edtMobile);

        BtnLogin = (Button) findViewById(R.id.btnLogin);
        btnContinue = (Button) findViewById(R.id.btnContinue);
        txttermandcondition = (TextView) findViewById(R.id.txttermandcondition);
        checkbox = (CheckBox) findViewById(R.id.checkbox);

        checkShowPassword = (CheckBox) findViewById(R.id.checkShowPassword);

        BtnLogin.setOnClickListener(this);
        txttermandcondition.setOnClickListener(this);

        // A null transformation shows the password as plain text; putting
        // PasswordTransformationMethod back masks it again.
        checkShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edtPaswword.setTransformationMethod(null);
                } else {
                    edtPaswword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });


    }


    /**
     * Builds a new dialog on each click, replacing the dialog field; its close button cancels that
     * dialog.
     */
    private void TermsAndCondition() {

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.terms);
        mywebview = (WebView) dialog.findViewById(R.id.webView1);
        btnClose = (Button) dialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                dialog.cancel();
            }
        });
        // The page loads into the dialog's WebView before the dialog is shown.
        mywebview.loadUrl("http://elearning.example/Tandc.html");

        dialog.show();

    }

    /**
     * Reads the user name and password into strEmail and strPassword and shows a centred toast for
     * the first one that is empty.
     */
    private boolean IsEmpty() {

        strEmail = etEmailAddrss.getText().toString();

        strPassword = edtPaswword.getText().toString();

        if (strEmail.isEmpty()) {
            Toast toast = Toast.makeText(getApplicationContext(),
                    "Please enter User Name",
                    Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
            toast.show();
            return false;
        } else if (strPassword.isEmpty()) {
            Toast toast = Toast.makeText(getApplicationContext(),
                    "Please enter Password",
                    Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
            toast.show();
            return false;
        }
        return false;

    }

    /**
     * Runs both Validation calls even when the first fails, because ret is only cleared and never
     * returned early.
     */
    private boolean checkValidation() {

        boolean ret = true;

        if (!Validation.isEmailAddress(etEmailAddrss, true)) ret = false;
        if (!Validation.hasText(edtPaswword)) ret = false;

        return ret;
    }

    /**
     * Relies on Empty having just filled Username, UserPassword and UserMobile, because onClick
     * calls it first.
     */
    private void submitForm() {

        strEmail = etEmailAddrss.getText().toString();

        strPassword = edtPaswword.getText().toString();

        if (GeneralMethod.isConnected(getApplicationContext())) {

            // The terms box must be ticked, or check must be 1, before any request is sent.
            if (checkbox.isChecked() || check == 1) {
                new AsyncTaskRunner().execute();

            } else {

                Snackbar.make(coordinatorLayout, "Accept Terms And Conditions", Snackbar.LENGTH_LONG).setAction("Action", null).show();

            }


        } else {
            // The offline branch shows the same red-action snackbar as ConnectionMsg and sends
            // nothing.
            snackbar = Snackbar
                    .make(coordinatorLayout, "No internet connection!", Snackbar.LENGTH_LONG)
                    .setAction("RETRY", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                        }
                    });

            snackbar.setActionTextColor(Color.RED);


            snackbar.show();
        }

    }

    /**
     * Anchors to coordinatorLayout, so it needs init to have run.
     */
    private void ConnectionMsg() {

        snackbar = Snackbar.make(coordinatorLayout, "No internet connection!", Snackbar.LENGTH_LONG).setAction("RETRY", new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });
        snackbar.setActionTextColor(Color.RED);
        snackbar.show();
    }

    /**
     * Copies the three fields into the values AsyncTaskRunner sends, and returns true at the first
     * failure after showing its message; false means all passed.
     */
    private boolean Empty() {
        Username = etEmailAddrss.getText().toString();
        UserPassword = edtPaswword.getText().toString();

        UserMobile = edtMobile.getText().toString();

        if (Username.isEmpty()) {
            strErrorMsg = "Please Enter UserName";
            GeneralClass.SnackBar(coordinatorLayout, "Please Enter UserName");

            return true;
        } else if (UserPassword.isEmpty()) {
            strErrorMsg = "Please Enter Password";
            GeneralClass.SnackBar(coordinatorLayout, "Please Enter Password");


            return true;
        } else if ((UserMobile.isEmpty() || UserMobile.length() != 10)
                || (UserMobile.equals("0")) || UserMobile.equals("0000000000")) {

            strErrorMsg = "Please Correct Number";
            GeneralClass.SnackBar(coordinatorLayout, "Please Correct Number");
            return true;

        } else {

            return false;
        }
    }

    /**
     * Creates a new task on each call, since an AsyncTask instance can run only once.
     */
    private void SetITIMEI(){

        new SetITIMEI().execute();
    }

}
