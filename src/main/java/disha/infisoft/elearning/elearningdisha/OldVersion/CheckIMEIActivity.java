/*
 * Decides at screen start whether this device needs a subscription lookup, and if so asks a SOAP
 * web service about the device identifier. onResume reads the "FlagCheckIMEI" preference. Any
 * non-empty value sends the user straight to LoginActivity. An empty value leads through the
 * READ_PHONE_STATE permission check to ImeiCheckAsyn, which stores the identifier in the IMEI
 * field and starts GetFinalImeiAyns. That task sends the identifier as the "Imei" parameter of
 * GetFinalImei in the background, then on the main thread writes the outcome to default shared
 * preferences and opens CheckIMEIITActivity.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class CheckIMEIActivity extends AppCompatActivity {
    private ProgressDialog progress;
    private SharedPreferences setting;
    /**
     * USerName holds the "FlagCheckIMEI" value read in onResume, strUSerName and strPassword hold
     * the two parts of a successful reply, and IMEI is the identifier the task sends.
     */
    private String USerName,strUSerName, strPassword,IMEI;

    /**
     * Request code passed with each READ_PHONE_STATE permission request so the result can be
     * matched to it.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public void onResume() {
        super.onResume();
        // The flag is read on every resume, so once a reply has been stored ("Fail" or "1") later
        // launches skip the lookup and open LoginActivity directly; only a missing or empty value
        // triggers a check.
        setting = PreferenceManager.getDefaultSharedPreferences(CheckIMEIActivity.this);
        USerName = setting.getString("FlagCheckIMEI", "");
        if(USerName.equals("")){
            // Because this runs on every resume while the flag is empty, a resume after the
            // permission has been granted starts the lookup.
            loadIMEI();
        }else {
            // finish() takes this screen off the back stack, so pressing back in LoginActivity
            // does not return here.
            startActivity(new Intent(CheckIMEIActivity.this,LoginActivity.class));
            finish();
        }
    }
    // method to Asyn check IMEI
    private void ImeiCheckAsyn() {
        // The identifier must be in the IMEI field before the task starts, because doInBackground
        // reads that field and execute() is given no arguments.
        String imei = GeneralClass.getDeviceId(this);
        IMEI = imei;
        CheckSubscribeIMEI();
    }
    // Method To CHeck IMEI Subcribe Or Not AsynTask
    private void CheckSubscribeIMEI() {
        GetFinalImeiAyns getFinalImeiAyns = new GetFinalImeiAyns();
        // A new task object is created for each call, since an AsyncTask instance can execute only
        // once.
        getFinalImeiAyns.execute();
    }
    // set Load Imei
    private void loadIMEI() {
        // Check if the READ_PHONE_STATE permission is already available.
        if (ActivityCompat.checkSelfPermission(CheckIMEIActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // READ_PHONE_STATE permission has not been granted.
            requestReadPhoneStatePermission();
        } else {
            // READ_PHONE_STATE permission is already been granted.
            doPermissionGrantedStuffs();
        }
    }
    // work After grand  permission
    public void doPermissionGrantedStuffs() {
        // Reached only when loadIMEI finds READ_PHONE_STATE already granted.
        ImeiCheckAsyn();
    }
    // request IMEI permission
    private void requestReadPhoneStatePermission() {
        // Both branches issue the same request, so the rationale check does not change what the
        // user sees.
        if (ActivityCompat.shouldShowRequestPermissionRationale(CheckIMEIActivity.this, Manifest.permission.READ_PHONE_STATE)) {
            ActivityCompat.requestPermissions(CheckIMEIActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_REQUEST_READ_PHONE_STATE);
        } else {
            // READ_PHONE_STATE permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(CheckIMEIActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_REQUEST_READ_PHONE_STATE);
        }
    }
    // Final Imei AsynTask
    private class GetFinalImeiAyns extends AsyncTask<String, String, String> {

        /**
         * The SOAP action is the namespace followed by the operation name, which ASMX services use
         * to pick the method to run.
         */
        public final String SOAP_ACTION = "http://tempuri.org/GetFinalImei";
        public final String OPERATION_NAME = "GetFinalImei";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://soap-service.example/service.asmx";
        /**
         * resp starts as null, so a call that never fills bodyIn returns null and onPostExecute
         * shows the connection toast.
         */
        private String resp;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(CheckIMEIActivity.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The user cannot dismiss the spinner; it stays up until onPostExecute dismisses it.
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();

        }

        @Override
        protected String doInBackground(String... params) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo unameProp = new PropertyInfo();
                unameProp.setName("Imei");               // Paramenter Name
                unameProp.setValue(IMEI);
                unameProp.setType(String.class);
                request.addProperty(unameProp);
                // END Adding Request Property

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // dotNet = true makes ksoap2 namespace-qualify the Imei parameter the way .NET
                // services expect.
                envelope.dotNet = true;
                envelope.bodyOut = request;
                //HTTPTransport is passed the url for the web service
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                // Transport and XML errors are caught here and only printed, so execution
                // continues with bodyIn still null.
                try {
                    publishProgress(request.toString());
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                if (envelope.bodyIn != null) {
                    SoapObject response = (SoapObject) envelope.bodyIn;
                    // The reply is expected as one primitive at index 0. A reply of any other
                    // shape throws, and the outer catch turns that into a null result.
                    SoapPrimitive Result = (SoapPrimitive) response.getProperty(0);
                    resp = Result.toString();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                resp = null;
            }
            return resp;
        }


        @Override
        protected void onPostExecute(String result) {
            // The dialog is dismissed before any branch runs, so it never stays up after the task
            // ends.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
           /*
           *************************************
           * 0.1 IF Response is Fail
           * *1.1Redirect TO IT-Challenge Activity.
           * *If response is Right, Get UseName And Password.
           * *******.......................
           *
           *
           *
           * 0.2 if Respone Right
           * *2.1 Split With Name And Password.
           * *2.2 Add USerName And Password in Shared Prefernce
           * *2.3 Redirect TO IT-Challenge Activity.
           * ***********************************
           *
           * */
            if(result!=null) {

                try {
                    // The comparison is exact and case-sensitive, so only the string "Fail" takes
                    // this branch.
                    if (result.equals("Fail")) {
                        startActivity(new Intent(CheckIMEIActivity.this, CheckIMEIITActivity.class));
                        finish();
                        // finish() only schedules the close, so these writes still run. commit()
                        // is synchronous, so the values are stored before the next screen starts.
                        setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor = setting.edit();
                        // Storing "Fail" as the flag makes this activity's next onResume skip the
                        // lookup and go to LoginActivity.
                        editor.putString("FlagCheckIMEI", "Fail");
                        editor.putString("SubcribeUser", "Fail");
                        editor.commit();

                    } else {
                        try {
                            // Example: the reply "user1-pass1" gives Final[0] "user1" and Final[1]
                            // "pass1"; pieces after a second "-" are ignored. A reply with no "-"
                            // yields one element, so Final[1] throws. The catch below only prints
                            // it, and then nothing is stored and no screen opens.
                            String[] Final = result.split("-");
                            strUSerName = Final[0].toString();
                            strPassword = Final[1].toString();
                            setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            SharedPreferences.Editor editor = setting.edit();
                            editor.putString("USerName", strUSerName);
                            editor.putString("UserPassword", strPassword);
                            // Sets "IMEI" to "2" and both flags to "1". The non-empty
                            // FlagCheckIMEI sends later launches straight to LoginActivity.
                            editor.putString("IMEI", "2");
                            editor.putString("FlagCheckIMEI", "1");
                            editor.putString("SubcribeUser", "1");
                            editor.commit();
                            Intent in = new Intent(CheckIMEIActivity.this, CheckIMEIITActivity.class);
                            startActivity(in);
                            finish();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }

            } else {
                // A null result means the call failed or the reply had no body. Nothing is stored,
                // so the flag stays empty and the next resume tries again.
                Toast.makeText(CheckIMEIActivity.this, "Unable to connect. Please try again.", Toast.LENGTH_LONG).show();
            }

        }

        @Override
        protected void onProgressUpdate(String... values) {

        }
    }
    // EnD Final Imei AsynTask
}
