/*
 * Fetches the user's profile from the GetMyeAppDet SOAP operation once per start request and
 * caches it in default shared preferences. onStartCommand loads the stored UserId and UserPassword
 * into fields. When the device is online it then starts a ProfileDetails task that sends them as
 * eAppCode and Password. onPostExecute splits the hyphen-separated reply and writes eight values
 * under fixed keys in a single commit.
 */
package disha.infisoft.elearning.elearningdisha.ServicesPack;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.IBinder;
import android.preference.PreferenceManager;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralMethod;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class ProfileServies extends Service {
    private String UserId;
    private String UserPassword;
    private SharedPreferences setting;
    private String strName;
    private String strNumber;
    private String strEmail;
    private String strAddress;
    private String CheckInFoId;
    private String startFlag;
    private String strCity;
    private String strPicode;
    private String AppCode;
    private String UserEmpId;
    private String strCourseName;

    public ProfileServies() {
    }

    @Override
    public void onCreate() {

        super.onCreate();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Credentials are read again on every start, so changed preferences take effect on the
        // next start; a missing key sends "" to the service.
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        UserId = setting.getString("UserId", "");
        UserPassword = setting.getString("UserPassword", "");
        if (GeneralMethod.isConnected(getApplicationContext())) {
            try {
                // A new task each time, since an AsyncTask instance runs only once.
                new ProfileDetails().execute();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Uses Service's default restart mode for this start request.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    private class ProfileDetails extends AsyncTask<String, String, String> {


        /**
         * Stays null when no reply body arrives; onPostExecute then throws on split, and the catch
         * stores nothing.
         */
        private String resp;


        public final String SOAP_ACTION = "http://tempuri.org/GetMyeAppDet";
        public final String OPERATION_NAME = "GetMyeAppDet";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://app-host.example/service.asmx";

        @Override
        protected String doInBackground(String... params) {

            SoapObject request = null;
            try {
                request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo propInfo = new PropertyInfo();
                propInfo.setName("eAppCode");
                propInfo.setValue(UserId);
                propInfo.setType(String.class);
                request.addProperty(propInfo);
                PropertyInfo propInfo1 = new PropertyInfo();
                propInfo1.setName("Password");
                propInfo1.setValue(UserPassword);
                propInfo1.setType(String.class);
                request.addProperty(propInfo1);
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

                try {
                    publishProgress(request.toString());
                    // Network and parse errors are caught here so the bodyIn check still runs;
                    // after a failure bodyIn is null.
                    androidHttpTransport.call(SOAP_ACTION, envelope);


                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (envelope.bodyIn != null) {
                    SoapObject result = (SoapObject) envelope.bodyIn;

                    // Only the first property of the reply is read, as a string; any other shape
                    // throws, and the outer catch sets resp to the exception text.
                    resp = ((SoapPrimitive) result.getProperty(0)).toString();

                }

            } catch (Exception e) {
                e.printStackTrace();
                this.resp = e.getMessage();
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // Expects eight "-" parts in the order name, number, email, address, city,
                // pincode, app code, course name, as in "N-555-e@x-St-Town-123-A1-Math". A '-'
                // inside any value moves every later field by one. A reply with fewer parts, such
                // as "a-b-c-d-e-f-g-" (split drops the trailing empty string), throws at index 7.
                String[] response = result.split("-");
                strName = response[0].toString();
                strNumber = response[1].toString();
                strEmail = response[2].toString();
                strAddress = response[3].toString();
                strCity = response[4].toString();
                strPicode = response[5].toString();
                AppCode = response[6].toString();
                strCourseName=response[7].toString();

                setting = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

                // Writing starts only after all eight indexes have been read, so a short reply
                // leaves every stored value unchanged.
                SharedPreferences.Editor editor = setting.edit();
                editor.putString("UserNameWebservies", strName);
                editor.putString("UserNumberWebservies", strNumber);
                editor.putString("UserEmailWebservies", strEmail);
                editor.putString("UserAddreesWebservies", strAddress);
                editor.putString("UserCityWebservies", strCity);
                editor.putString("UserpincodeWebservies", strPicode);
                editor.putString("UserAppCode", AppCode);
                editor.putString("USerCourceName",strCourseName);
                editor.commit();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


        @Override
        protected void onProgressUpdate(String... values) {

        }


    }
}
