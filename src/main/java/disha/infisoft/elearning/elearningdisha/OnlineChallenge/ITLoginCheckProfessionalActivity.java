/*
 * Decides where a device goes at launch: straight to ProfessionalHome, to ProfeesionalLoginFree,
 * or nowhere if offline. onResume checks the "OnlineProfessionalUser" preference and skips the
 * network when it is "1"; otherwise it stores the device id and starts CheckProfessionalAyns. The
 * task's reply is either "NA", which opens the free login screen, or a "--"-separated code,
 * password and course name that are saved with the flag set to "1" before ProfessionalHome opens.
 * Because the check sits in onResume, it runs again whenever the activity returns to the
 * foreground before it finishes.
 */
package disha.infisoft.elearning.elearningdisha.OnlineChallenge;

import disha.infisoft.elearning.elearningdisha.ProfessinalPack.ProfessionalHome;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class ITLoginCheckProfessionalActivity extends AppCompatActivity {

    /**
     * IMEI is set on the main thread in onResume before the task starts and is read by
     * doInBackground.
     */
    private String IMEI, FlagProfessional, mUserEppCode, mUserPassword, USerCourceName;
    private SharedPreferences setting;
    private ProgressDialog progress;


    /**
     * No layout is set; the only UI this screen shows is the progress dialog and toasts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }



    @Override
    public void onResume() {
        super.onResume();



        setting = PreferenceManager.getDefaultSharedPreferences(ITLoginCheckProfessionalActivity.this);
        FlagProfessional = setting.getString("OnlineProfessionalUser", "");

        // When offline nothing happens and no message is shown, even for a device already flagged
        // as professional.
        if(GeneralClass.isConnected(getApplicationContext())) {

            // The flag is written after a successful check, so later launches skip the service
            // call.
            if (FlagProfessional.equals("1")) {
                startActivity(new Intent(ITLoginCheckProfessionalActivity.this, ProfessionalHome.class));
                finish();

            } else {
                IMEI = GeneralClass.getDeviceId(ITLoginCheckProfessionalActivity.this);

                CheckProfessional();

            }
        }

    }

    private void CheckProfessional() {
        new CheckProfessionalAyns().execute();
    }


    private class CheckProfessionalAyns extends AsyncTask<String, String, String> {
        public final String SOAP_ACTION = "http://tempuri.org/CheckProfessional";
        public final String OPERATION_NAME = "CheckProfessional";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";

        private String resp;

        @Override
        protected void onPreExecute() {
            // Not cancelable, so the user waits until onPostExecute dismisses it.
            progress = new ProgressDialog(ITLoginCheckProfessionalActivity.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();
        }

        @Override
        protected String doInBackground(String... arg0) {

            try {

                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo propertyInfo = new PropertyInfo();
                propertyInfo.setName("IMEI");
                propertyInfo.setValue(IMEI);
                propertyInfo.setType(String.class);
                request.addProperty(propertyInfo);


                SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                soapEnvelope.dotNet = true;
                soapEnvelope.bodyOut = request;
                HttpTransportSE transportSE = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    // The request text is published but onProgressUpdate ignores it.
                    publishProgress(new String[]{request.toString()});
                    transportSE.call(SOAP_ACTION, soapEnvelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                // If the call failed, bodyIn stays null and resp is returned unchanged, which is
                // null for this new task.
                if (soapEnvelope.bodyIn != null) {
                    SoapPrimitive result = (SoapPrimitive) ((SoapObject) soapEnvelope.bodyIn).getProperty(0);
                    resp = result.toString();
                    return resp;
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Any exception's message, including a SoapFault cast failure, becomes the result
                // and is parsed below like a normal reply.
                resp = e.getMessage();
            }
            return resp;
        }

        @Override
        protected void onProgressUpdate(String... text) {
        }

        @Override
        protected void onPostExecute(String result) {
            // Dismissed first so every outcome below, including the early branches, clears the
            // dialog.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            if (result != null) {
                try {
                    if (!result.equals("NA")) {
                        // response format: code--password--course name
                        String[] ar = result.split("--");

                        // "E1--pw--Maths" gives three parts; a reply with fewer parts throws on
                        // the missing index and the outer catch shows the verify toast.
                        mUserEppCode = ar[0].toString();
                        mUserPassword = ar[1].toString();
                        USerCourceName = ar[2].toString();


                        // If any part is empty nothing is saved and no screen opens, so the user
                        // stays on this blank activity.
                        if (!mUserEppCode.equals("") && !mUserPassword.equals("") && !USerCourceName.equals("")) {
                            setting = PreferenceManager.getDefaultSharedPreferences(ITLoginCheckProfessionalActivity.this);
                            SharedPreferences.Editor editor = setting.edit();
                            editor.putString("UserId", mUserEppCode);
                            editor.putString("UserPassword", mUserPassword);
                            editor.putString("USerCourceName", USerCourceName);
                            editor.putString("OnlineProfessionalUser", "1");
                            // commit writes synchronously, so the next screen can read these keys
                            // at once, including "USerCourceName" used by
                            // ClickNewProfessionalHome.
                            editor.commit();
                            startActivity(new Intent(ITLoginCheckProfessionalActivity.this, ProfessionalHome.class));
                            finish();

                        }


                    } else {
                        try {


                            // "NA" means the device is not registered, so the free login screen
                            // opens and this activity closes.
                            Intent intent = new Intent(ITLoginCheckProfessionalActivity.this, ProfeesionalLoginFree.class);
                            startActivity(intent);
                            finish();


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ITLoginCheckProfessionalActivity.this, "Unable to verify. Please try again.", Toast.LENGTH_LONG).show();
                }
            } else {
                // A null result means the call or its reply failed before any text came back.
                Toast.makeText(ITLoginCheckProfessionalActivity.this, "Unable to connect. Please try again.", Toast.LENGTH_LONG).show();
            }
        }
    }

}
