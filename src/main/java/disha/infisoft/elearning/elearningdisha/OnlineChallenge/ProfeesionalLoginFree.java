/*
 * A login screen for professional users that checks credentials with a SOAP web service and saves
 * the session in the default shared preferences. On create, a stored "OnlineProfessionalUser"
 * value sends the user straight to ProfessionalHome; otherwise the confirm card calls submitForm,
 * which checks connectivity and empty fields and then runs ProfessinalLoginRunner in the
 * background. A successful reply saves the credentials and flags, starts ProfileServies and runs
 * GetCourceName, which saves a course name. The fields strEmail, strPassword and IMEI are filled
 * on the UI thread before either task starts, and the background tasks read them.
 */
package disha.infisoft.elearning.elearningdisha.OnlineChallenge;

import disha.infisoft.elearning.elearningdisha.ProfessinalPack.ProfessionalHome;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.snackbar.Snackbar;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralMethod;
import disha.infisoft.elearning.elearningdisha.OldVersion.Validation;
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

public class ProfeesionalLoginFree extends AppCompatActivity {

    private   String Username, UserPassword;
 private   Intent nextIntent;
   CardView btnConfirm;
  private  EditText edtPaswword;
   private EditText etEmailAddrss;
   private Button BtnLogin;
   private String strUserName, strPassword,strname, strEmail;
    private Snackbar snackbar;
   private SharedPreferences setting;
    private WebView mywebview;
   private  TextView txttermandcondition;
   private CheckBox checkShowPassword;
   private CheckBox checkbox;
   private Button btnContinue;
    Boolean isInternetPresent = false;
    private Dialog dialog;
    private Button btnClose;
    private TelephonyManager telephonyManager;
  private   Button btnNewLogin;
   private String UserId;
   private ProgressDialog progress;
   private String IMEI;
   private static final int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 0;
   private int check;
   private String strContinue;
   private static final int MY_PERMISSIONS_REQUEST_IMEI = 2;
   private String strResult;
   private String FreeFlag;
   private String UserNumberWebservies;
   private String OnlineProfessionalUser;
    /**
     * Delay in milliseconds (1 * 1000 = 1000) between tapping Continue on the welcome dialog and
     * opening ProfessionalHome.
     */
    private static int SPLASH_TIME_OUT = 1*1000;
    private int STORAGE_PERMISSION_CODE=23;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralClass.FullScreen(ProfeesionalLoginFree.this);
        setContentView(R.layout.new_professiona_online_login_free);
        setting = PreferenceManager.getDefaultSharedPreferences(ProfeesionalLoginFree.this);
        // Values read from preferences default to "" when the key was never written, so
        // UserNumberWebservies may be sent to the service as an empty "Mobile" value.
        FreeFlag = setting.getString("IMEI", "");
        UserNumberWebservies = setting.getString("UserNumberWebservies", "");
        OnlineProfessionalUser = setting.getString("OnlineProfessionalUser","");
        // This device id is sent as the "IMEI" parameter by both SOAP calls and is saved as
        // "IMEIUser" after a successful login.
        IMEI = GeneralClass.getDeviceId(ProfeesionalLoginFree.this);
        // The value "1" is written under this key by a successful login, so later launches skip
        // the form and open the home screen directly.
        if (!OnlineProfessionalUser.equals("")) {

            nextIntent = new Intent(ProfeesionalLoginFree.this,
                    ProfessionalHome.class);
            startActivity(nextIntent);
            finish();
        }
        init();
    }


    @Override
    public void onBackPressed() {


        finish();

        // Called after finish() so that closing this screen plays the slide-out animation instead
        // of the default transition.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);


    }
    private void init() {
        etEmailAddrss=(EditText)findViewById(R.id.edtEmail);

        btnNewLogin=(Button)findViewById(R.id.btnNewLogin);
        edtPaswword=(EditText)findViewById(R.id.edtPaswword);
        BtnLogin=(Button)findViewById(R.id.btnLogin);
        btnConfirm=(CardView) findViewById(R.id.btnConfirm);
        txttermandcondition=(TextView)findViewById(R.id.txttermandcondition);


        checkShowPassword=(CheckBox)findViewById(R.id.checkShowPassword);
        // A null transformation method shows the password as plain text, and
        // PasswordTransformationMethod masks it again when the box is unchecked.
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
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitForm();
            }
        });


    }




    /**
     * Returns true when either field is empty and marks only the first empty field, because of the
     * else-if. For example, with both fields blank, only the user name field shows an error. It
     * also refreshes strEmail and strPassword from the fields.
     */
    private boolean IsEmpty() {
        boolean isEmpty=false;
        strEmail = etEmailAddrss.getText().toString();
        strPassword = edtPaswword.getText().toString();
        if (strEmail.isEmpty()) {
            etEmailAddrss.setError("Enter User Name");
            isEmpty=true;
        }
        else if (strPassword.isEmpty()){
            edtPaswword.setError("Enter Password");
            isEmpty=true;
        }
        return isEmpty;
    }
    private boolean checkValidation() {
        boolean valid = true;
        if (!Validation.isEmailAddress(etEmailAddrss, true)) {
            valid = false;
        }
        if (!Validation.hasText(edtPaswword)) {
            valid = false;
        }
        return valid;
    }

    /**
     * When there is no connection, nothing happens and no message is shown. The login task starts
     * only when both fields have text.
     */
    private void submitForm() {

        strEmail = etEmailAddrss.getText().toString();
        strPassword = edtPaswword.getText().toString();

        if (GeneralMethod.isConnected(getApplicationContext())) {
            if(!IsEmpty()) {
                ProfessinalLogin();
            }
        }
    }


    private void ProfessinalLogin(){
        new ProfessinalLoginRunner().execute();
    }
    /**
     * Runs ValidateEApp on a worker thread and turns the service's text reply into a dialog on the
     * UI thread. While the task runs, a spinner that cannot be cancelled blocks the screen.
     */
    private class ProfessinalLoginRunner extends AsyncTask<String, String, String> {
        public final String SOAP_ACTION = "http://tempuri.org/ValidateEApp";

        public final String OPERATION_NAME = "ValidateEApp";

        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";

        public final String SOAP_ADDRESS = "https://school.example/service.asmx";

        private String resp;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ProfeesionalLoginFree.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
           progress.setProgress(0);
            progress.show();
        }

        @Override
        protected String doInBackground(String... arg0) {
            try {

                // The request carries four string parameters in this order: eApp (the typed user
                // name), Password, IMEI and Mobile.
                SoapObject Request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo propertyInfo = new PropertyInfo();

                propertyInfo.setName("eApp");
                propertyInfo.setValue(strEmail);
                propertyInfo.setType(String.class);
                Request.addProperty(propertyInfo);

                PropertyInfo propertyInfo1 = new PropertyInfo();
                propertyInfo1.setName("Password");
                propertyInfo1.setValue(strPassword);
                propertyInfo1.setType(String.class);
                Request.addProperty(propertyInfo1);

                PropertyInfo propertyInfo2 = new PropertyInfo();
                propertyInfo2.setName("IMEI");
                propertyInfo2.setValue(IMEI);
                propertyInfo2.setType(String.class);
                Request.addProperty(propertyInfo2);



                PropertyInfo propertyInfo3 = new PropertyInfo();
                propertyInfo3.setName("Mobile");
                propertyInfo3.setValue(UserNumberWebservies);
                propertyInfo3.setType(String.class);
                Request.addProperty(propertyInfo3);

                // SOAP 1.1 with dotNet set to true is the ksoap2 setting for ASP.NET .asmx
                // services such as the address above.
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(Request);
                HttpTransportSE transport = new HttpTransportSE(SOAP_ADDRESS);

                // Network and parse errors are only printed here. After them bodyIn stays null,
                // resp stays null, and onPostExecute takes the null branch and shows the generic
                // login error.
                try {
                    publishProgress(new String[]{Request.toString()});
                    transport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();

                }
                SoapObject response = null;
                if (envelope.bodyIn != null) {
                    response = (SoapObject) envelope.bodyIn;
                    // The service's answer is the first property of the response body, read as
                    // plain text. Any other exception, such as a failed cast, reaches the outer
                    // catch, and its message becomes the result. That message matches neither
                    // known reply, so it also leads to the generic error.
                    this.resp = ((SoapPrimitive) response.getProperty(0)).toString();

                }
            } catch (Exception e) {
                e.printStackTrace();
                this.resp = e.getMessage();

            }

            return resp;

        }

        @Override
        protected void onPostExecute(String result) {
            // The spinner is dismissed before any dialog, so every outcome unblocks the screen,
            // including the exception path below.
            if (progress != null) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }

            try {
                if (result != null) {



                    // Replies are matched as exact, case-sensitive strings. Any reply text other
                    // than the three handled here falls through to showLoginError.
                    if (result.equals("Invalid UserName Or Password")) {
                        new SweetAlertDialog(ProfeesionalLoginFree.this, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Invalid Login Details")
                                .setContentText("Please Enter Valid Credentials")
                                .setConfirmText("Ok")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismiss();
                                    }
                                })
                                .show();


                    }

                    else if (result.equals("Success")|| result.equals("Your Account is already activated")){


                        setting = PreferenceManager.getDefaultSharedPreferences(ProfeesionalLoginFree.this);
                        SharedPreferences.Editor editor = setting.edit();
                        // The typed user name is saved as "UserId" along with the password, the
                        // device id and the fixed markers "1", "Profess" and "P" for the user type
                        // and notification flag.
                        editor.putString("UserId", strEmail);
                        editor.putString("UserPassword", strPassword);
                        editor.putString("OnlineProfessionalUser", "1");
                        editor.putString("IMEIUser", IMEI);
                        editor.putString("UserType", "Profess");
                        editor.putString("NotificationFlag","P");


                        // commit() writes synchronously, so these values are stored before
                        // ProfileServies is started and before GetCourceName runs.
                        editor.commit();
                        // Both calls run without waiting for the user. The course name request
                        // goes on in the background while the welcome dialog is shown.
                        ProfileDeiales();
                        GetCourceName();


                        new SweetAlertDialog(ProfeesionalLoginFree.this, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText("Welcome !!!")
                                .setContentText("Successfully Login to E-Learning Portal")
                                .setConfirmText("Continue")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        // The home screen opens SPLASH_TIME_OUT (1000 ms) after
                                        // Continue is tapped, and finish() then removes this login
                                        // screen from the back stack.
                                        new Handler().postDelayed(new Runnable() {

                                            @Override
                                            public void run() {
                                                nextIntent = new Intent(ProfeesionalLoginFree.this,
                                                        ProfessionalHome.class);
                                                startActivity(nextIntent);
                                                finish();
                                            }
                                        }, SPLASH_TIME_OUT);
                                    }
                                })
                                .show();


                    }
                    else {
                        showLoginError();
                    }






                }
                else {
                    // A null result means the call failed or the reply had no body. The keyboard
                    // is hidden before the error dialog appears.
                    GeneralClass.hideKeyBoard(ProfeesionalLoginFree.this);
                    showLoginError();
                }
            } catch (Exception e) {

                e.printStackTrace();

            }

        }
        @Override
        protected void onProgressUpdate(String... values) {



        }

    }
    /**
     * A shared error dialog for unknown replies and for failed calls. Its OK button relies on the
     * library's default dismiss.
     */
    private void showLoginError() {
        new SweetAlertDialog(ProfeesionalLoginFree.this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Login Failed")
                .setContentText("Unable to login. Please try again.")
                .setConfirmText("Ok")
                .show();
    }

    /**
     * Starts ProfileServies through the application context, with no extras in the intent.
     */
    private void ProfileDeiales() {

        Intent ik = new Intent(getApplicationContext(),
                ProfileServies.class);
        startService(ik);


    }

    private void GetCourceName(){
        new GetCourceName().execute();
    }

    /**
     * Asks getCourseName for the course linked to this device, sending only the device id, and
     * saves the text reply. No progress is shown, and errors never reach the user.
     */
    private class GetCourceName extends AsyncTask<String, String, String> {
        public final String SOAP_ACTION = "http://tempuri.org/getCourseName";

        /**
         * Set only by the outer catch, so that an exception message is never saved as a course
         * name.
         */
        private boolean failed;

        public final String OPERATION_NAME = "getCourseName";

        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";

        public final String SOAP_ADDRESS = "https://school.example/service.asmx";

        private String resp;

        @Override
        protected void onPreExecute() {


        }

        @Override
        protected String doInBackground(String... arg0) {
            try {

                SoapObject Request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo propertyInfo1 = new PropertyInfo();
                propertyInfo1.setName("IMEI");
                propertyInfo1.setValue(IMEI);
                propertyInfo1.setType(String.class);
                Request.addProperty(propertyInfo1);


                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(Request);
                HttpTransportSE transport = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    publishProgress(new String[]{Request.toString()});
                    transport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();

                }
                // As in the login task, an IOException or parse error leaves bodyIn null, so resp
                // stays null and nothing is saved.
                SoapObject response = null;
                if (envelope.bodyIn != null) {
                    response = (SoapObject) envelope.bodyIn;
                    this.resp = ((SoapPrimitive) response.getProperty(0)).toString();

                }
            } catch (Exception e) {
                e.printStackTrace();
                this.resp = e.getMessage();
                failed = true;

            }

            return resp;

        }

        @Override
        protected void onPostExecute(String result) {

            try {

                // strResult takes the raw result even when the call failed, so it may hold null or
                // an exception message.
                strResult = result;

                // The course name is saved only when a reply arrived and no exception was caught.
                // For example, a failed cast sets failed to true, and the stored value is left
                // unchanged.
                if (result != null && !failed) {
                // The application context opens the same default preferences file that the
                // activity uses, so the login values and "USerCourceName" end up in one place.
                setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor = setting.edit();
                editor.putString("USerCourceName", strResult);
                editor.commit();
                }

            } catch (Exception e) {

                try {
                    e.printStackTrace();

                } catch (Exception ise) {
                    ise.printStackTrace();
                }

            }

        }

        @Override
        protected void onProgressUpdate(String... values) {



        }

    }



}
