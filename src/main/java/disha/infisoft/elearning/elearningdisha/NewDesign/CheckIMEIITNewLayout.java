/*
 * Asks a SOAP service, on a background task, what the stored "USERGETIMEI" value maps to, records
 * the outcome in default shared preferences and then opens LoginDishaLearning. onResume reads that
 * value into a field, which the task sends as the "Imei" parameter. onPreExecute shows a blocking
 * spinner, doInBackground returns the reply string or null, and onPostExecute dismisses the
 * spinner, writes preferences and finishes this activity. A reply of "Reg" or "Fail" sets both
 * challenge flags to "Fail", and any other non-null reply is split on dashes into user name,
 * password and mobile.
 */
package disha.infisoft.elearning.elearningdisha.NewDesign;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class CheckIMEIITNewLayout extends AppCompatActivity {
    /**
     * Filled in onResume before the task starts, and read by doInBackground from this field; it is
     * an empty string when the key has never been written.
     */
    private String IMEI;
    /**
     * Shared between the task's onPreExecute, which creates and shows it, and its onPostExecute,
     * which dismisses it.
     */
    private ProgressDialog progress;
    private SharedPreferences setting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onResume() {
        super.onResume();
        // On the path from CheckProfessionalActivity, the "USERGETIMEI" key has already been
        // committed before this screen is opened, so the value is in place here.
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        IMEI = setting.getString("USERGETIMEI", "");
        // Runs on every resume, so coming back to this screen before the task has finished it
        // starts another request and another spinner.
        CheckSubscribeIMEI();

    }

    private void CheckSubscribeIMEI() {
        new GetFinalImeiAyns().execute();

    }

    /**
     * The params array is never read; the only input is the outer IMEI field. A null result means
     * that no response body was parsed.
     */
    private class GetFinalImeiAyns extends AsyncTask<String, String, String> {
        public final String SOAP_ACTION = "http://tempuri.org/GetITImei";
        public final String OPERATION_NAME = "GetITImei";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";
        /**
         * Starts as null for each new task instance, so it stays null when the call fails before a
         * body arrives.
         */
        private String resp;

        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(CheckIMEIITNewLayout.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Because the spinner cannot be cancelled, back cannot dismiss it while the request
            // runs; only onPostExecute removes it.
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();
        }

        @Override
        protected String doInBackground(String... strings) {

            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                // Set all input params
                PropertyInfo pi = new PropertyInfo();
                pi.setName("Imei");
                pi.setValue(IMEI);
                pi.setType(String.class);
                request.addProperty(pi);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // dotNet mode makes ksoap2 encode the parameters the way ASP.NET .asmx services
                // expect, with the namespace qualification.
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    //this is the actual part that will call the webservice
                    publishProgress(request.toString());
                    // This call blocks until the reply arrives. IOException and
                    // XmlPullParserException are only printed, which leaves bodyIn null and resp
                    // null, so onPostExecute shows "Please Try Again".
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                // Get the SoapResult from the envelope body.
                if (envelope.bodyIn != null) {
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    // The first property of the response body carries the service's string result.
                    // If it is not a SoapPrimitive, the cast throws and the outer catch returns
                    // that exception's message instead.
                    resp = ((SoapPrimitive) result.getProperty(0)).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The message becomes the task result, so onPostExecute handles it like any other
                // non-null reply and sends it to the dash-splitting branch.
                resp = e.getMessage();
            }


            return resp;

        }

        /**
         * Left empty, so the request text passed to publishProgress is discarded.
         */
        @Override
        protected void onProgressUpdate(String... values) {
        }

        @Override
        protected void onPostExecute(final String strLogin) {
            try {
                // Guarded so that a dialog that was never created or is already dismissed is
                // skipped.
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }

                if (strLogin != null) {
                    // "Reg" and "Fail" take identical steps: they open login, finish, and store
                    // "Fail" under both FlagCheckIMEI and ItChallenge.
                    if (strLogin.equals("Reg")) {

                        startActivity(new Intent(CheckIMEIITNewLayout.this, LoginDishaLearning.class));
                        // finish only schedules the end of the activity, so the preference writes
                        // that follow still run inside this callback.
                        finish();
                        setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor mEditor = setting.edit();
                        mEditor.putString("FlagCheckIMEI", "Fail");
                        mEditor.putString("ItChallenge", "Fail");
                        mEditor.commit();


                    } else if (strLogin.equals("Fail")) {
                        startActivity(new Intent(CheckIMEIITNewLayout.this, LoginDishaLearning.class));
                        finish();
                        setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor mEditor = setting.edit();
                        mEditor.putString("FlagCheckIMEI", "Fail");
                        mEditor.putString("ItChallenge", "Fail");
                        mEditor.commit();

                    } else {
                        try {
                            // For example, "u1-pw1-98765" gives user name "u1", password "pw1" and
                            // mobile "98765", and any parts past the third are ignored. Fewer than
                            // three parts throw ArrayIndexOutOfBoundsException, and the catch
                            // below then opens login without saving anything.
                            String[] strUser = strLogin.split("-");
                            strUSerName = strUser[0].toString();
                            strPassword = strUser[1].toString();
                            strPhone = strUser[2].toString();
                            setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            SharedPreferences.Editor mEditor = setting.edit();
                            mEditor.putString("ItUSerName", strUSerName);
                            mEditor.putString("ItUserPassword", strPassword);
                            mEditor.putString("ItMobile", strPhone);
                            // Overwrites any UserType stored earlier, such as "Profess" from
                            // CheckProfessionalActivity, because both classes use the default
                            // preferences.
                            mEditor.putString("UserType", "OnlineChallenge");
                            mEditor.commit();


                            startActivity(new Intent(CheckIMEIITNewLayout.this, LoginDishaLearning.class));
                            finish();


                        } catch (Exception e) {
                            e.printStackTrace();
                            startActivity(new Intent(CheckIMEIITNewLayout.this, LoginDishaLearning.class));
                            finish();
                        }

                    }
                } else {
                    // A null result means no response body was parsed; the user still lands on
                    // login, with a hint to retry.
                    startActivity(new Intent(CheckIMEIITNewLayout.this, LoginDishaLearning.class));
                    Toast.makeText(CheckIMEIITNewLayout.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                    finish();
                }
            } catch (Exception e) {
                // Reaching this catch leaves the activity open, without finishing it or navigating
                // away.
                e.printStackTrace();
            }


        }
    }

    /**
     * These three hold the dash-split reply parts between the split and the preference writes.
     */
    private String strUSerName;
    private String strPhone;
    private String strPassword;

}
