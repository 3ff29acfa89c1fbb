/*
 * Decides at start-up whether this device belongs to a professional user, and asks a SOAP service
 * only until a positive answer has been saved. onResume checks connectivity and the
 * "FlagImeiProfessional" preference. When that flag is empty, ImeiCheckAsyn stores the value from
 * GeneralClass.getDeviceId under "USERGETIMEI" and starts the task that sends it as "IMEI";
 * otherwise the screen goes straight to LoginDishaLearning. A reply of "NA" forwards to
 * CheckIMEIITNewLayout. A reply of code, password and course name separated by "--" is saved with
 * the flag set to "1", starts ProfileServies, and also forwards to CheckIMEIITNewLayout.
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

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.ServicesPack.ProfileServies;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class CheckProfessionalActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    private SharedPreferences setting;
    /**
     * Empty until a successful reply stores "1"; any non-empty value skips the network check on
     * later resumes.
     */
    private String FlagProfessional;
    private String IMEI;

    @Override
    public void onResume() {
        super.onResume();
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        FlagProfessional = setting.getString("FlagImeiProfessional", "");
        // The value read here is replaced from the reply before it is saved, so the stored course
        // name comes from the last accepted reply.
        USerCourceName = setting.getString("USerCourceName", "");
        if (GeneralClass.isConnected(getApplicationContext())) {
            // For example, on a first launch there is no key, so "" matches and the check runs;
            // once a reply has been saved the flag is "1" and the user goes straight to login.
            if (FlagProfessional.equals("")) {
                ImeiCheckAsyn();
            } else {

                startActivity(new Intent(this, LoginDishaLearning.class));
                finish();


            }
        } else {
            // Without a connection the activity only shows the toast and stays open; onResume
            // tries again the next time the activity comes to the foreground.
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

    }

    private void ImeiCheckAsyn() {
        // Kept in the field for the request, and committed under "USERGETIMEI", which
        // CheckIMEIITNewLayout reads in its own onResume.
        IMEI = GeneralClass.getDeviceId(this);
        SharedPreferences.Editor mEditor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        mEditor.putString("USERGETIMEI", IMEI);
        // commit writes synchronously, so the key is stored before the task starts and before
        // either next screen opens.
        mEditor.commit();
        CheckProfessional();

    }

    private void CheckProfessional() {
        new CheckProfessionalAsyncTask().execute();

    }

    /**
     * Follows the same pattern as the task in CheckIMEIITNewLayout: unused params, a blocking
     * spinner, and a String result that is null when no response body came back.
     */
    private class CheckProfessionalAsyncTask extends AsyncTask<String, String, String> {
        public final String SOAP_ACTION = "http://tempuri.org/CheckProfessional";
        public final String OPERATION_NAME = "CheckProfessional";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";
        private String resp;

        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(CheckProfessionalActivity.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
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
                pi.setName("IMEI");
                pi.setValue(IMEI);
                pi.setType(String.class);
                request.addProperty(pi);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    //this is the actual part that will call the webservice
                    publishProgress(request.toString());
                    // Network and XML errors are only printed; bodyIn then stays null, resp stays
                    // null, and onPostExecute shows "Please Try Again".
                    androidHttpTransport.call(SOAP_ACTION, envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                // Get the SoapResult from the envelope body.
                if (envelope.bodyIn != null) {
                    SoapObject result = (SoapObject) envelope.bodyIn;
                    // If the first property is not a SoapPrimitive, this cast throws and the outer
                    // catch returns the exception message as the result.
                    resp = ((SoapPrimitive) result.getProperty(0)).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
            }


            return resp;

        }

        @Override
        protected void onProgressUpdate(String... values) {
        }

        @Override
        protected void onPostExecute(final String strLogin) {
            try {
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }

                if (strLogin != null) {
                    // On "NA" nothing is saved, so FlagImeiProfessional stays empty and this check
                    // runs again on the next launch.
                    if (strLogin.equals("NA")) {
                        startActivity(new Intent(CheckProfessionalActivity.this, CheckIMEIITNewLayout.class));
                        finish();
                    } else {
                        try {
                            // For example, "E100--pw--CourseA" gives code "E100", password "pw"
                            // and course "CourseA"; a single dash does not split. Fewer than three
                            // parts throw ArrayIndexOutOfBoundsException, and the catch then opens
                            // login.
                            String[] strUser = strLogin.split("--");
                            mUserEppCode = strUser[0].toString();
                            mUserPassword = strUser[1].toString();
                            USerCourceName = strUser[2].toString();
                            // An empty part, as in "E100----CourseA", which splits into "E100", ""
                            // and "CourseA", also sends the user to login without saving anything.
                            if (!mUserEppCode.equals("") && !mUserPassword.equals("") && !USerCourceName.equals("")) {
                                ProfileDeiales();
                                setting = PreferenceManager.getDefaultSharedPreferences(CheckProfessionalActivity.this);
                                SharedPreferences.Editor mEditor = setting.edit();
                                mEditor.putString("UserId", mUserEppCode);
                                mEditor.putString("UserPassword", mUserPassword);
                                // This "Profess" is replaced with "OnlineChallenge" if
                                // CheckIMEIITNewLayout later receives a dash-separated reply.
                                mEditor.putString("UserType", "Profess");
                                mEditor.putString("IMEIUser", IMEI);
                                mEditor.putString("NotificationFlag", "P");
                                mEditor.putString("USerCourceName", USerCourceName);
                                // Setting this to "1" makes later onResume calls skip the service
                                // and go directly to login.
                                mEditor.putString("FlagImeiProfessional", "1");
                                mEditor.commit();
                                // Professional users also pass through CheckIMEIITNewLayout, which
                                // runs its own check using the committed "USERGETIMEI".
                                startActivity(new Intent(CheckProfessionalActivity.this, CheckIMEIITNewLayout.class));
                                finish();

                            } else {
                                startActivity(new Intent(CheckProfessionalActivity.this, LoginDishaLearning.class));
                                finish();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            startActivity(new Intent(CheckProfessionalActivity.this, LoginDishaLearning.class));
                            finish();
                        }


                    }
                } else {
                    // A null result means no response body was parsed; the user is sent to login
                    // with a hint to retry.
                    startActivity(new Intent(CheckProfessionalActivity.this, LoginDishaLearning.class));
                    Toast.makeText(CheckProfessionalActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                    finish();
                }
            } catch (Exception e) {
                // Reaching this catch leaves the activity open without navigating.
                e.printStackTrace();
            }


        }
    }



    /**
     * Starts ProfileServies with a bare intent, so no extras are passed from this activity.
     */
    private void ProfileDeiales() {
        startService(new Intent(getApplicationContext(), ProfileServies.class));
    }

    /**
     * Created in the task's onPreExecute and dismissed in its onPostExecute.
     */
    private ProgressDialog progress;
    /**
     * These three hold the "--"-split reply parts between the split and the preference writes.
     */
    private String mUserEppCode;
    private String mUserPassword;
    private String USerCourceName;
}
