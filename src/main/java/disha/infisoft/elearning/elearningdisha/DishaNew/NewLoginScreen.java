/*
 * Takes a mobile number and asks a SOAP service to send a one-time code to it. The code is
 * generated on the device in init, and otpAsyncTask sends it together with the number. On a
 * "Success" reply, the number and the code are stored in shared preferences and NewOTPScreen opens
 * to compare them. Other replies, and taps on the register label, store the number and open the
 * free-trial sign-up instead.
 */
package disha.infisoft.elearning.elearningdisha.DishaNew;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.SharedPrefs;
import disha.infisoft.elearning.elearningdisha.NewDesign.DishaFreeTrailLoginActivity;
import disha.infisoft.elearning.elearningdisha.R;

import java.io.IOException;
import java.security.SecureRandom;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class NewLoginScreen extends AppCompatActivity implements View.OnClickListener {
    private TextView lblRegister;
    private CardView btnLoginClick;
    private Intent nextIntent;
    private EditText inputMobileNumber;
    private ProgressDialog progress;
    private int randInt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralClass.FullScreen(this);
        setContentView(R.layout.new_disha_login);

        init();
    }

    private void init() {

        btnLoginClick = findViewById(R.id.btn_login_click);
        lblRegister = findViewById(R.id.lbl_register);
        inputMobileNumber = findViewById(R.id.input_mobile_number);


        clickEvent();

        SecureRandom rand = new SecureRandom();
        // The code is 0 to 9999, made once per activity instance and reused for every send. It has
        // no leading zeros: 42 is sent as 42 and stored as "42", and NewOTPScreen compares against
        // that exact string.
        randInt = rand.nextInt(10000);
    }

    private void clickEvent() {
        btnLoginClick.setOnClickListener(this);
        lblRegister.setOnClickListener(this);
    }


    private void cleanEditBox() {
        inputMobileNumber.setError(null);
    }

    /**
     * Returns true and shows an inline error only when the field is exactly empty. No format or
     * length check is made on the number.
     */
    private boolean ISEmpty() {
        if (inputMobileNumber.getText().toString().isEmpty()) {
            inputMobileNumber.setError("Enter Mobile Number");
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // The login card calls the service only after the emptiness check passes. The register
        // label skips the service entirely and passes on whatever number is typed, even none.
        if (v.getId() == R.id.btn_login_click) {
            if (!ISEmpty()) {
                getOTPCheck();
            }
        } else if (v.getId() == R.id.lbl_register) {
            userRegistration();
        }
    }


    /**
     * Get OTP from webservice
     */

    private void getOTPCheck() {
        otpAsyncTask task = new otpAsyncTask();
        task.execute();
    }


    /**
     * Runs the SOAP call off the main thread. onPreExecute shows a blocking dialog, and
     * onPostExecute dismisses it and picks the next screen. A new task, with fresh failed and resp
     * values, is made on each tap.
     */
    private class otpAsyncTask extends AsyncTask<String, String, String> {

        public final String SOAP_ACTION = "http://tempuri.org/SendOTP";

        public final String OPERATION_NAME = "SendOTP";

        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";

        public final String SOAP_ADDRESS = "https://webservice.example/service.asmx";

        private String resp;

        private boolean failed;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(NewLoginScreen.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Because the dialog is not cancelable, the back key cannot dismiss it. The screen
            // stays blocked until onPostExecute closes it.
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();

        }

        @Override
        protected String doInBackground(String... strings) {

            String response = null;
            String METHOD_NAME = OPERATION_NAME;

            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, METHOD_NAME);

                // The SendOTP request carries "mobileNumber" and then "otp". The code is set as an
                // int value, with String declared as its type.
                PropertyInfo simcardno = new PropertyInfo();
                simcardno.setName("mobileNumber");
                simcardno.setValue(inputMobileNumber.getText().toString());
                simcardno.setType(String.class);
                request.addProperty(simcardno);


                PropertyInfo sendOTP = new PropertyInfo();
                sendOTP.setName("otp");
                sendOTP.setValue(randInt);
                sendOTP.setType(String.class);
                request.addProperty(sendOTP);

                SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                        SoapEnvelope.VER11);
                soapEnvelope.dotNet = true;
                soapEnvelope.bodyOut = request;
                HttpTransportSE httpTransport = new HttpTransportSE(
                        SOAP_ADDRESS);
                try {
                    publishProgress(request.toString());

                    httpTransport.call(SOAP_ACTION, soapEnvelope);
                } catch (IOException | XmlPullParserException e) {
                    e.printStackTrace();
                    failed = true;
                }
                if (soapEnvelope.bodyIn != null) {
                    // The first property of the reply is cast to a primitive. A body of a
                    // different shape throws here and lands in the outer catch, which sets failed
                    // and keeps the exception message as the response.
                    SoapPrimitive c = (SoapPrimitive) (((SoapObject) soapEnvelope.bodyIn)
                            .getProperty(0));
                    response = c.toString();

                }

            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
                response = e.getMessage();
            }
            resp = response;
            return response;
        }

        /**
         * s holds the response from the web service.
         */

        @Override
        protected void onPostExecute(String s) {

            try {
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();

                }
                // failed is checked first, so an exception message is never compared with
                // "Success".
                if (failed) {
                    Toast.makeText(NewLoginScreen.this, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With no connection reported, nothing else happens: the dialog is already gone
                // and the user stays on this screen.
                if (GeneralClass.isConnected(getApplicationContext())) {

                    if (GeneralClass.isNotNull(s)) {

                        // Only the exact string "Success" leads to the OTP screen; every other
                        // reply goes to registration.
                        if (s.equals("Success")) {

                            SharedPrefs.savePrefValue("user_mobile_number", inputMobileNumber.getText().toString());
                            SharedPrefs.savePrefValue("otp", String.valueOf(randInt));
                            nextIntent = new Intent(NewLoginScreen.this, NewOTPScreen.class);
                            startActivity(nextIntent);
                            finish();

                        } else {
                            userRegistration();

                        }

                    } else {
                        userRegistration();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Saves the typed number under "user_mobile_number", the same key a successful OTP request
     * uses. It then replaces this screen with the free-trial sign-up.
     */
    private void userRegistration() {

        SharedPrefs.savePrefValue("user_mobile_number", inputMobileNumber.getText().toString());
        nextIntent = new Intent(NewLoginScreen.this, DishaFreeTrailLoginActivity.class);
        startActivity(nextIntent);
        finish();
    }

}
