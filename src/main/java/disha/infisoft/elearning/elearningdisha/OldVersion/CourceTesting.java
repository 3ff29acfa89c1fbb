/*
 * Shows the IT-challenge subject cards and checks, on each resume, that the stored IT credentials
 * are still valid. onCreate loads into fields the mobile, code and password saved by
 * CheckIMEIITActivity, plus the device identifier, then wires the cards and the back button. When
 * GeneralMethod.isConnected reports a connection, onResume starts ValidUserRunner. It sends these
 * four values to the CheckValidUser SOAP operation and, on a "fail" reply, blanks the stored
 * credentials and closes the screen. A card tap saves its subject name in preferences and opens
 * SelectCourceExam.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralMethod;
import disha.infisoft.elearning.elearningdisha.R;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class CourceTesting extends AppCompatActivity implements View.OnClickListener {
    private boolean isCONTACTupload;
    private SharedPreferences setting;
    private SharedPreferences.Editor editor;
    /**
     * Read once in onCreate, so every check during this activity's life sends the values present
     * at creation, even after preferences change.
     */
    private String ItMobile,ItUserPassword,ItUSerName,UseingContactImei;
    private Intent intent;
    private CardView FMsWord,FMsExcel,FPP;
    private Button btnback;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cource_testing);
        setting = PreferenceManager.getDefaultSharedPreferences(CourceTesting.this);
        isCONTACTupload = setting.getBoolean("CONTACTUPLOAD",true);
        ItMobile=setting.getString("ItMobile", "");
        ItUserPassword=setting.getString("ItUserPassword","");
        ItUSerName=setting.getString("ItUSerName","");
        // Sent as the IMEI parameter of every validity check.
        String imei = GeneralClass.getDeviceId(this);
        UseingContactImei = imei;
        init();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // With no connection no check runs, and the screen stays usable with whatever credentials
        // are stored.
        if(GeneralMethod.isConnected(getApplicationContext())){
            CheckvalidUser();
        }
    }
    // Method to Check Valid User AsyncTask
    private void CheckvalidUser() {
        // A new task is created per resume, since an AsyncTask executes only once.
        ValidUserRunner validUserRunner = new ValidUserRunner();
        validUserRunner.execute();
    }
    // AsyncTask
    private class ValidUserRunner extends AsyncTask<String, String, String> {
        public final String SOAP_ACTION = "http://tempuri.org/CheckValidUser";
        public final String OPERATION_NAME = "CheckValidUser";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://soap-service.example/service.asmx";
        /**
         * Stays null if no reply body arrives; onPostExecute then does nothing.
         */
        private String resp;
        @Override
        protected String doInBackground(String... params) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                // Start Adding Request Property
                PropertyInfo MobileProp = new PropertyInfo();
                // Four string parameters built from the fields loaded in onCreate. A credential
                // absent from preferences is sent as the empty default.
                MobileProp.setName("Mobile");               // Paramenter Name
                MobileProp.setValue(ItMobile);
                MobileProp.setType(String.class);
                request.addProperty(MobileProp);

                PropertyInfo ITCODEProp = new PropertyInfo();
                ITCODEProp.setName("ITCode");               // Paramenter Name
                ITCODEProp.setValue(ItUSerName);
                ITCODEProp.setType(String.class);
                request.addProperty(ITCODEProp);

                PropertyInfo ITPassProp = new PropertyInfo();
                ITPassProp.setName("ITPass");               // Paramenter Name
                ITPassProp.setValue(ItUserPassword);
                ITPassProp.setType(String.class);
                request.addProperty(ITPassProp);

                PropertyInfo IMEIProp = new PropertyInfo();
                IMEIProp.setName("IMEI");               // Paramenter Name
                IMEIProp.setValue(UseingContactImei);
                IMEIProp.setType(String.class);
                request.addProperty(IMEIProp);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.bodyOut = request;
                //HTTPTransport is passed the url for the web service
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                // Errors are only printed here; bodyIn then stays null and the task returns null.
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
                    SoapPrimitive Result = (SoapPrimitive) response.getProperty(0);
                    resp = Result.toString();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // An exception returns its message instead of null. It would clear the credentials
                // only if that message were exactly "fail".
                resp = ex.getMessage();
            }
            return resp;
        }
        @Override
        protected void onPostExecute(String result) {
        /*

        * STEPS-
        * 1. if USer invalid remove his cridential
        * 2. Go back
        * Valid User no actoion perform

        * */
            try {
                if(result!=null) {
                    // Case-sensitive: only lowercase "fail" clears the credentials. Any other
                    // reply leaves everything as it is, with no action.
                    if (result.equals("fail")){
                        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                              setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor = setting.edit();
                                                // Blanking the three keys means the next onCreate of
                                                // this screen loads empty credentials. commit()
                                                // stores them before the screen closes.
                                                editor.putString("ItUSerName", "");
                                                editor.putString("ItUserPassword", "");
                                                editor.putString("ItMobile", "");
                                                editor.commit();
                                        // Closes this screen with the same slide animation as the
                                        // back button.
                                        btnBack();
                    }

                }
            }catch (Exception ex){
                ex.printStackTrace();
            }

        }

        @Override
        protected void onProgressUpdate(String... values) {

        }
    }


    /**
     * Binds the three subject cards and the back button to this activity's onClick.
     */
    private void init() {
        FMsWord=findViewById(R.id.FMsWord);
        FMsExcel=findViewById(R.id.FMsExcel);
        FPP=findViewById(R.id.FPP);
        btnback=findViewById(R.id.btnback);
        FMsWord.setOnClickListener(this);
        FMsExcel.setOnClickListener(this);
        FPP.setOnClickListener(this);
        btnback.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each card maps to a fixed subject string, which becomes both the stored preference and
        // the intent extra.
        if (view.getId() == R.id.FMsWord) {
            SelectCource("Ms Word");
        } else if (view.getId() == R.id.FMsExcel) {
            SelectCource("Ms Excel");
        } else if (view.getId() == R.id.FPP) {
            SelectCource("Ms Power Point");
        } else if (view.getId() == R.id.btnback) {
            btnBack();
        }
    }
    // Subject card: ITVideo, PraticeExam and MockIT read the subject stored here
    private void SelectCource(String subject) {
        // commit() is synchronous, so the subject is saved before SelectCourceExam starts.
        editor = setting.edit();
        editor.putString("ItChallangeSubject", subject);
        editor.commit();
        intent = new Intent(CourceTesting.this, SelectCourceExam.class);
        // The same subject also travels with the intent under the "CaseDetailsId" extra key.
        intent.putExtra("CaseDetailsId", subject);
        startActivity(intent);
    }
    @Override
    public void onBackPressed() {
        // Routes the system back key through btnBack, so both ways out use the same animation.
        btnBack();
    }
    // Back btn FUnction
    private void btnBack() {
        finish();
        // Called right after finish() so the closing transition uses these animations instead of
        // the default.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
}
