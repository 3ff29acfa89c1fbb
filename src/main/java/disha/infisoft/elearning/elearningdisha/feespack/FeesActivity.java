/*
 * Shows the signed-in user's fees summary. onCreate reads a display name and an app code from the
 * default shared preferences, then init binds the views, shows the name and, when a connection is
 * reported, starts a background task that sends the code to a SOAP service. The task shows a
 * blocking spinner while the call runs, then dismisses it and splits the single string reply into
 * five labels. The on-screen back button and the system back key both close the screen through one
 * method, so the same slide animation plays either way.
 */
package disha.infisoft.elearning.elearningdisha.feespack;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.R;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class FeesActivity extends AppCompatActivity {

    private SharedPreferences setting;
    private TextView lblCourceName,lblCourceFees,lblPaidAmount,lblNextDueAmount,lblTotalDue,lblUserName;
    /**
     * Shared by the fees task: its onPreExecute creates and shows the dialog, and its
     * onPostExecute dismisses it.
     */
    private ProgressDialog progress;
    private Button btnback;
    /**
     * Username is only displayed, while mEAppCode is the value sent as the eAppCode SOAP
     * parameter. When a preference key is absent, that value is an empty string and the request is
     * still sent.
     */
    private String Username,mEAppCode;

    private TextView nextdueamountcurrentdate,paidamountcurrentdate;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralClass.FullScreen(this);
        setContentView(R.layout.fees_activity);
        setting = PreferenceManager.getDefaultSharedPreferences(FeesActivity.this);
        Username = setting.getString("UserNameWebservies", "");
        mEAppCode = setting.getString("UserId", "");

        // Runs after both preferences are read, because init displays Username and starts the task
        // that reads mEAppCode.
        init();
    }

    private void init() {

        btnback=(Button) findViewById(R.id.btnback);
        nextdueamountcurrentdate=(TextView) findViewById(R.id.nextdueamountcurrentdate);

        paidamountcurrentdate=(TextView) findViewById(R.id.paidamountcurrentdate);
        lblCourceName=(TextView) findViewById(R.id.lblCourceName);
        lblCourceFees=(TextView) findViewById(R.id.lblCourceFees);
        lblPaidAmount=(TextView) findViewById(R.id.lblPaidAmount);
        lblNextDueAmount=(TextView) findViewById(R.id.lblNextDueAmount);
        lblTotalDue=(TextView) findViewById(R.id.lblTotalDue);
        lblUserName=(TextView) findViewById(R.id.lblUserName);


        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnBack();
            }
        });

        lblUserName.setText(Username);


        // Started only after every label has been looked up, so onPostExecute writes to bound
        // views.
        GetFees();


     }

    private void GetFees() {
        // With no connection no task is created, so no spinner appears and the labels keep their
        // layout text.
        if (GeneralClass.isConnected(this)) {
            new GetFeesDetailsRunner().execute();
        } else {

            Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
        }

    }



    private void btnBack() {
        FeesActivity.this.finish();

        // Called right after finish so the closing transition uses these slide animations in place
        // of the default one.
        FeesActivity.this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

    }


    @Override
    public void onBackPressed() {
        // Sends the system back key through btnBack so it plays the same animation as the
        // on-screen button.
        btnBack();
    }

    /**
     * Makes one GetFeesDetails call per execute. The type parameters are the unused input, the
     * progress text and the result string handed to onPostExecute.
     */
    private class GetFeesDetailsRunner extends AsyncTask<String, String, String> {

        public final String SOAP_ACTION = "http://tempuri.org/GetFeesDetails";
        public final String OPERATION_NAME = "GetFeesDetails";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://elearning.example/service.asmx";
        private String resp;
        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(FeesActivity.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Because the dialog is not cancelable, back cannot dismiss it during the call; only
            // onPostExecute removes it.
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {


                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo pi = new PropertyInfo();
                pi.setName("eAppCode");
                pi.setValue(mEAppCode);
                pi.setType(String.class);
                request.addProperty(pi);



                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // This flag is set for the .NET ASMX endpoint that SOAP_ADDRESS points to, so
                // ksoap2 formats the request the way such services expect.
                envelope.dotNet = true;
                envelope.setOutputSoapObject(request);
                HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
                // Transport and XML parse failures are caught here and not by the outer catch.
                // They leave bodyIn null, so resp stays null and does not become an error message.
                try {
                    publishProgress(request.toString());

                    androidHttpTransport.call("http://tempuri.org/GetFeesDetails", envelope);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
                if (envelope.bodyIn != null) {

                    SoapObject response;
                    response = (SoapObject) envelope.bodyIn;
                    // The reply is expected as one primitive string in the first property of the
                    // response body.
                    resp = ((SoapPrimitive) response.getProperty(0)).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
            }
            // resp is null when the call failed, and also when a caught exception carries no
            // message.
            return resp;
        }

        @Override
        protected void onProgressUpdate(String... text) {
        }

        @Override
        protected void onPostExecute(String result) {

            // The dialog is dismissed before parsing, so the spinner goes away on every outcome,
            // including those that end in the catch below.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            try{
                // doInBackground returns an exception's message as its result. A fault reply
                // therefore arrives here as the text of the ClassCastException thrown when the
                // body is cast, and only an exact match shows the retry toast. If the transport
                // call fails, bodyIn stays null and so does the result; the equals call then
                // throws, and the catch below shows an error message.
                if (result.equals("org.ksoap2.SoapFault cannot be cast to org.ksoap2.serialization.SoapObject"))

                {
                    Toast.makeText(FeesActivity.this, "Data is not updated , please try again", Toast.LENGTH_SHORT).show();
                } else {

                    // A reply of two single quotes means there is no data: no label changes and no
                    // toast is shown.
                    if (result.equals("''")) {

                    } else {


                        // Fields are positional and separated by "-". For example,
                        // "A-1000-400-200-600" gives name A, fees 1000, paid 400, next due 200 and
                        // total due 600. A hyphen inside any value shifts every later field. Fewer
                        // than five parts throws before any label is set.
                        String[] sp = result.split("-");
                        if (sp.length < 5) throw new IllegalArgumentException("Unexpected fees details format");
                        lblCourceName.setText("" + sp[0].toString());
                        lblCourceFees.setText("" + sp[1].toString());
                        lblPaidAmount.setText("" + sp[2].toString());
                        lblNextDueAmount.setText("" + sp[3].toString());
                        lblTotalDue.setText("" + sp[4].toString());
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // Shown for a null result, a reply with fewer than five parts, or any other
                // failure while setting the labels.
                Toast.makeText(FeesActivity.this, "Unable to load fees details, please try again", Toast.LENGTH_SHORT).show();
            }


        }
    }


}
