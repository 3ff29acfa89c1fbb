/*
 * Lets the signed-in user edit their name, mobile number, email, address, city and pin code, with
 * the fields prefilled from values cached in default shared preferences. On submit, IsEmpty checks
 * the input in a fixed order and shows a snackbar for the first failure. If the device is online,
 * AsyncTaskRunner1 sends the values, together with the stored UserId and UserPassword, to a SOAP
 * update operation. A "Success" reply starts ProfileServies, shows a toast and closes the screen
 * one second later. The str* fields are shared state: the UI thread writes them before the task
 * starts, and doInBackground reads them.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralMethod;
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

public class ProfileEdit extends AppCompatActivity {
    private EditText edtName,edtEmail,edtNumber,edtAddress,edtCity,edtPicode;
    private Button submit,btnback;
    /**
     * Current field values. onCreate loads them from preferences, IsEmpty and the submit handler
     * overwrite them from the edit texts, and AsyncTaskRunner1 reads them on its background
     * thread.
     */
    private String strName,strEmail,strNumber,strAddress,strCity,strPicode;
    /**
     * Holds the text of the last failed check, the same text the snackbar shows.
     */
    private String strErrorMsg;
    private SharedPreferences setting;
    /**
     * Stored credentials, sent as eAppCode and Password with each SOAP request in this class.
     */
    private String UserId,UserPassword;
    private CoordinatorLayout coordinatorLayout;

    /**
     * Shared with AsyncTaskRunner1: onPreExecute creates and shows it, and onPostExecute dismisses
     * it.
     */
    private ProgressDialog progress;
    /**
     * Delay in milliseconds between the success toast and finish(); 1000 ms is one second.
     */
    private static int SPLASH_TIME_OUT = 1000;
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording of this window, which shows personal
        // details.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.profile_edit);

        // Each key defaults to "" when it is missing, so on first use the form starts blank rather
        // than holding null.
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        UserId     = setting.getString("UserId","");
        UserPassword     = setting.getString("UserPassword","");
        strName = setting.getString("UserNameWebservies","");
        strNumber = setting.getString("UserNumberWebservies","");
        strEmail = setting.getString("UserEmailWebservies","");
        strAddress = setting.getString("UserAddreesWebservies","");
        strCity = setting.getString("UserCityWebservies","");
        strPicode = setting.getString("UserpincodeWebservies","");

        // Must run after the str* values are loaded, because init copies them into the edit texts.
        init();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Only warns here and does not block editing; the submit handler checks connectivity again
        // before sending.
        if(!GeneralMethod.isConnected(getApplicationContext()))
        {

                Toast.makeText(ProfileEdit.this,"No internet connection!!!",Toast.LENGTH_SHORT).show();

        }}

    private void init()
    {
        coordinatorLayout =(CoordinatorLayout)findViewById(R.id.main_content);
        edtName = (EditText) findViewById(R.id.edtName);
        edtEmail  = (EditText) findViewById(R.id.edtEmail);
        edtNumber = (EditText)findViewById(R.id.edtNumber);
        edtAddress = (EditText)findViewById(R.id.edtAddress);
        edtCity = (EditText)findViewById(R.id.edtCity);
        edtPicode = (EditText)findViewById(R.id.edtPicode);
        submit = (Button)findViewById(R.id.submit);

        edtName.setText(strName);
        edtNumber.setText(strNumber);
        edtEmail.setText(strEmail);
        edtAddress.setText(strAddress);
        edtCity.setText(strCity);
        edtPicode.setText(strPicode);

        btnback = (Button)findViewById(R.id.btnback);
        // Back closes the screen without saving, so edits that were not submitted are discarded.
        btnback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // IsEmpty returns true only when every check passes, so nothing is sent for
                // invalid input.
                if (IsEmpty())
                {
                    // These reads repeat what IsEmpty already did; AsyncTaskRunner1 takes its
                    // request values from these fields.
                    strName = edtName.getText().toString();
                    strNumber = edtNumber.getText().toString();
                    strEmail = edtEmail.getText().toString();
                    strAddress = edtAddress.getText().toString();
                    strCity = edtCity.getText().toString();
                    strPicode = edtPicode.getText().toString();

                    // Connectivity is checked at click time, because it may have changed since
                    // onResume.
                    if(!GeneralMethod.isConnected(getApplicationContext()))
                    {

                            Toast.makeText(ProfileEdit.this,"No internet connection!!!",Toast.LENGTH_SHORT).show();

                    }
                    else{

                        // A new task instance is created on each click, since an AsyncTask can be
                        // executed only once.
                        new AsyncTaskRunner1().execute();
                    }


                }
            }

        });
    }

    /**
     * Checks run in this order: name, email, mobile, address, pin code. The first failure sets
     * strErrorMsg, shows a snackbar and returns false. City is read but not validated, so an empty
     * city is accepted.
     */
    private boolean IsEmpty()
    {
        strName = edtName.getText().toString();
        strNumber = edtNumber.getText().toString();
        strEmail = edtEmail.getText().toString();
        strAddress = edtAddress.getText().toString();
        strCity = edtCity.getText().toString();
        strPicode = edtPicode.getText().toString();

        if(strName.isEmpty())
        {
            strErrorMsg = "Please enter User Name";
            GeneralClass.SnackBar(coordinatorLayout,"" + "Please enter User Name");
            return false;
        }
        else
        {
            if (strEmail.isEmpty() || !strEmail.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
                strErrorMsg = "Please enter valid email";
                GeneralClass.SnackBar(coordinatorLayout,"" + "Please enter valid email");
                return false;
            }else
                {
                // The mobile number must be exactly 10 characters. For example "98765" (length 5)
                // is rejected; this check looks only at length.
                if (strNumber.isEmpty() || strNumber.length()!=10) {
                    strErrorMsg = "Please enter User Mobile No";
                    GeneralClass.SnackBar(coordinatorLayout,"" +"Please enter User Mobile No");
                    return false;
                }else {
                    // The address is only tested for emptiness, so whitespace such as " " passes.
                    if(strAddress.equals("")){
                        strErrorMsg = "Please Enter Address";
                        GeneralClass.SnackBar(coordinatorLayout,"" +"Please Enter Address");
                        return false;
                    }else {
                        // The empty branch means the check passed. The pin code must be exactly 6
                        // characters, so "40001" falls to the else branch and is rejected.
                        if(!strPicode.equals("") && strPicode.length() == 6){

                        }else {
                            strErrorMsg = "Please Enter Picode";
                            GeneralClass.SnackBar(coordinatorLayout,"" +"Please Enter Picode");
                            return false;
                        }

                    }

                }
            }
        }
        // Reached only when no earlier branch returned false.
        return true;
    }
        // Fetches the user's profile details from the service
        private class AsyncTaskRunner extends AsyncTask<String, String, String> {

            public final String SOAP_ACTION = "http://tempuri.org/GetMyeAppDet";
            public final String OPERATION_NAME = "GetMyeAppDet";
            public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
            public final String SOAP_ADDRESS = "https://portal.example/service.asmx";
            /**
             * Stays null when the call fails at the transport level, because bodyIn is then never
             * set.
             */
            private String resp;


            @Override
            protected String doInBackground(String... params) {
                try {
                    // The request carries only the credentials, eAppCode and Password, to identify
                    // whose details to return.
                    SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                    PropertyInfo locationPI = new PropertyInfo();
                    locationPI.setName("eAppCode");
                    locationPI.setValue(UserId);
                    locationPI.setType(String.class);
                    request.addProperty(locationPI);

                    PropertyInfo locationPI2 = new PropertyInfo();
                    locationPI2.setName("Password");
                    locationPI2.setValue(UserPassword);
                    locationPI2.setType(String.class);
                    request.addProperty(locationPI2);

                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                            SoapEnvelope.VER11);
                    // dotNet makes ksoap2 serialize the body in the style that .NET ASMX services
                    // expect.
                    envelope.dotNet = true;
                    envelope.bodyOut = request;

                    HttpTransportSE androidHttpTransport = new HttpTransportSE(
                            SOAP_ADDRESS);

                    try {
                        // Sends the request text to onProgressUpdate, which is empty, so nothing
                        // is displayed.
                        this.publishProgress(request.toString());
                        // IO and XML parse errors are printed and swallowed here. bodyIn then
                        // stays null and the method returns null.
                        androidHttpTransport.call(SOAP_ACTION, envelope);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (XmlPullParserException e) {
                        e.printStackTrace();
                    }

                    if (envelope.bodyIn != null) {
                        SoapObject objResponse = (SoapObject) envelope.bodyIn;
                        // Takes the first response property as a plain string. A reply that is not
                        // a primitive throws ClassCastException, which the outer catch turns into
                        // the exception message.
                        resp = ((SoapPrimitive) objResponse.getProperty(0)).toString();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    resp = e.getMessage();
                }
                return resp;
            }

            @Override
            protected void onPostExecute(String result) {

                String[] infoMain = result.split("-");

                strName = infoMain[0].toString();
                strNumber = infoMain[1].toString();
                strEmail = infoMain[2].toString();
                strAddress = infoMain[3].toString();
                strCity = infoMain[4].toString();
                strPicode = infoMain[5].toString();

                // Pushes the parsed values into the form. The str* fields already match, so a
                // submit without edits resends them unchanged.
                edtName.setText(strName);
                edtNumber.setText(strNumber);
                edtEmail.setText(strEmail);
                edtAddress.setText(strAddress);
                edtCity.setText(strCity);
                edtPicode.setText(strPicode);
            }
            @Override
            protected void onProgressUpdate(String... text) {}
        }
    /**
     * Sends the edited profile to the update operation and reacts to its string reply on the UI
     * thread.
     */
    private class AsyncTaskRunner1 extends AsyncTask<String, String, String> {

        public final String SOAP_ACTION = "http://tempuri.org/UpdateMyeAppDet";
        public final String OPERATION_NAME = "UpdateMyeAppDet";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://portal.example/service.asmx";
        private String resp;

        protected void onPreExecute() {
            // The dialog is not cancelable, so the screen stays blocked until onPostExecute
            // dismisses it.
            progress = new ProgressDialog(ProfileEdit.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // The request gets eight properties in this order: Name, Mobile, Email, Address,
                // City, Pincode, eAppCode, Password. The values come from the fields written in
                // the submit handler just before execute().
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo locationPI = new PropertyInfo();
                locationPI.setName("Name");
                locationPI.setValue(strName);
                locationPI.setType(String.class);
                request.addProperty(locationPI);

                PropertyInfo locationPI2 = new PropertyInfo();
                locationPI2.setName("Mobile");
                locationPI2.setValue(strNumber);
                locationPI2.setType(String.class);
                request.addProperty(locationPI2);

                PropertyInfo locationPI3 = new PropertyInfo();
                locationPI3.setName("Email");
                locationPI3.setValue(strEmail);
                locationPI3.setType(String.class);
                request.addProperty(locationPI3);

                PropertyInfo locationPI4 = new PropertyInfo();
                locationPI4.setName("Address");
                locationPI4.setValue(strAddress);
                locationPI4.setType(String.class);
                request.addProperty(locationPI4);

                PropertyInfo locationPI5 = new PropertyInfo();
                locationPI5.setName("City");
                locationPI5.setValue(strCity);
                locationPI5.setType(String.class);
                request.addProperty(locationPI5);

                PropertyInfo locationPI6 = new PropertyInfo();
                locationPI6.setName("Pincode");
                locationPI6.setValue(strPicode);
                locationPI6.setType(String.class);
                request.addProperty(locationPI6);

                PropertyInfo locationPI7 = new PropertyInfo();
                locationPI7.setName("eAppCode");
                locationPI7.setValue(UserId);
                locationPI7.setType(String.class);
                request.addProperty(locationPI7);

                PropertyInfo locationPI8 = new PropertyInfo();
                locationPI8.setName("Password");
                locationPI8.setValue(UserPassword);
                locationPI8.setType(String.class);
                request.addProperty(locationPI8);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                        SoapEnvelope.VER11);
                // Same envelope setup as the fetch task, so both operations are called in the same
                // way.
                envelope.dotNet = true;
                envelope.bodyOut = request;

                HttpTransportSE androidHttpTransport = new HttpTransportSE(
                        SOAP_ADDRESS);

                try {
                    this.publishProgress(request.toString());
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                if (envelope.bodyIn != null) {
                    SoapObject objResponse = (SoapObject) envelope.bodyIn;
                    // A reply of "Success" here drives the success branch in onPostExecute.
                    resp = ((SoapPrimitive) objResponse.getProperty(0)).toString();

                }
            } catch (Exception e) {
                e.printStackTrace();
                // On any exception the message becomes the result, which never equals "Success",
                // so the user sees the failure toast.
                resp = e.getMessage();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {

            // The progress dialog is dismissed first, so the toasts are not hidden behind it.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            // Putting the constant first means a null result goes to the else branch instead of
            // throwing.
            if ("Success".equals(result)) {
                Intent intent = new Intent(getApplicationContext(), ProfileServies.class);
                // ProfileServies is started only after a confirmed successful update.
                startService(intent);
                Toast.makeText(ProfileEdit.this,"Updated Profile",Toast.LENGTH_SHORT).show();
                // Close the screen shortly after the confirmation toast
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        finish();
                    }
                }, SPLASH_TIME_OUT);
            } else {
                // Covers null replies, exception messages and any server text other than
                // "Success"; the screen stays open so the user can retry.
                Toast.makeText(ProfileEdit.this,"Profile update failed, please try again",Toast.LENGTH_SHORT).show();
            }
        }


        @Override
        protected void onProgressUpdate(String... text) {
        }
    }

}
