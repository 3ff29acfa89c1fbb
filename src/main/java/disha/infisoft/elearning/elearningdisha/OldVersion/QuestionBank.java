/*
 * Shows the question bank web page for the course named in the "CourceNameSplit" intent extra.
 * onCreate reads the stored credentials and runs GetLastCount, a SOAP call with eAppCode, Password
 * and Sub whose string reply is stored in srId. A reply of "1" loads the page straight away; any
 * other reply opens Info's dialog, where the user chooses to start over at position 1 or resume at
 * srId. The page address puts the encoded course name, the position, the user id and the password
 * in SubjectTypeId, joined by dashes.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import disha.infisoft.elearning.elearningdisha.R;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class QuestionBank extends AppCompatActivity {
    private WebView mywebview;
    private Button btnback;
    private SharedPreferences setting;
    /**
     * srId is set only in GetLastCount.onPostExecute and read by Info's Resume button; Info is
     * shown only after srId has been set.
     */
    private String UserIdLogin,UserPassword,CourceName,srId;
    /**
     * Created in GetLastCount.onPreExecute and dismissed in its onPostExecute.
     */
    private ProgressDialog progress;
    private Intent i;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_web);
        i =getIntent();
        CourceName =i.getStringExtra("CourceNameSplit");
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        UserIdLogin = setting.getString("UserId","");
        UserPassword = setting.getString("UserPassword","");

        // The lookup starts before the back button is wired, so the progress dialog may already be
        // up while setup finishes.
        GetLastCount();

        btnback = (Button)findViewById(R.id.btnback);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void GetLastCount(){

        // Each call creates a new task instance, since an AsyncTask runs only once.
        new GetLastCount().execute();
    }

    /**
     * The dialog is not cancelable, so the user must pick Start Over (position 1) or Resume
     * (position srId) before any page loads.
     */
    public void Info()
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(QuestionBank.this);
        alertDialogBuilder.setTitle("Question Bank!");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder
                .setMessage("DO you Wish to resume from where you stopped")

        .setPositiveButton("Start Over", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog,int id) {
            // Load the question bank from the first question
            mywebview = (WebView)findViewById(R.id.webView1);
            // For course "Class 10", this loads SubjectTypeId=Class%2010-1-<UserId>-<Password>.
            // Only the course name goes through Uri.encode.
            mywebview.loadUrl("https://portal.example/questionBank.aspx?SubjectTypeId=" + Uri.encode(CourceName) + "-" + "1" + "-" + UserIdLogin + "-"+ UserPassword);
            dialog.cancel();
        }
    })
    .setNegativeButton("Resume",new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog,int id) {
            // Load the question bank from the last reached question
            mywebview = (WebView)findViewById(R.id.webView1);
            // Same address as Start Over except that the position is srId, the last count returned
            // by the server.
            mywebview.loadUrl("https://portal.example/questionBank.aspx?SubjectTypeId=" + Uri.encode(CourceName) + "-" + srId + "-" + UserIdLogin + "-"+ UserPassword);
            dialog.cancel();
        }
    });

    // create alert dialog
    AlertDialog alertDialog = alertDialogBuilder.create();

    // show it
    alertDialog.show();
    }
    /**
     * Asks the server for the user's last-reached position in this course and decides whether to
     * prompt.
     */
    private class GetLastCount extends AsyncTask<String, String, String> {

        public final String SOAP_ACTION = "http://tempuri.org/GetLastCount";
        public final String OPERATION_NAME = "GetLastCount";
        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
        public final String SOAP_ADDRESS = "https://portal.example/service.asmx";
        private String resp;

        protected void onPreExecute() {
            progress = new ProgressDialog(QuestionBank.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
                PropertyInfo locationPI = new PropertyInfo();
                locationPI.setName("eAppCode");
                locationPI.setValue(UserIdLogin);
                locationPI.setType(String.class);
                request.addProperty(locationPI);

                PropertyInfo locationPI2 = new PropertyInfo();
                locationPI2.setName("Password");
                locationPI2.setValue(UserPassword);
                locationPI2.setType(String.class);
                request.addProperty(locationPI2);

                // Sub identifies the course, so the count is per course for the user.
                PropertyInfo locationPI3 = new PropertyInfo();
                locationPI3.setName("Sub");
                locationPI3.setValue(CourceName);
                locationPI3.setType(String.class);
                request.addProperty(locationPI3);

                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                        SoapEnvelope.VER11);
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

                // When the transport call fails, bodyIn stays null and resp keeps its initial
                // null.
                if (envelope.bodyIn != null) {
                    SoapObject objResponse = (SoapObject) envelope.bodyIn;
                    resp = ((SoapPrimitive) objResponse.getProperty(0)).toString();

                }
            } catch (Exception e) {
                e.printStackTrace();
                // Exceptions map to null as well, so onPostExecute handles every failure in the
                // same null branch.
                resp = null;
            }
            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            // A null result means no usable reply, so the connection toast is shown and no page is
            // loaded.
            if (result == null) {
                Toast.makeText(QuestionBank.this, "Unable to connect to the server. Please try again.", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                srId = result;
                // "1" means the user is at the start, so there is nothing to resume and no prompt
                // is shown.
                if(srId.equals("1"))
                {
                    mywebview = (WebView)findViewById(R.id.webView1);
                    mywebview.loadUrl("https://portal.example/questionBank.aspx?SubjectTypeId=" + Uri.encode(CourceName) + "-" + srId + "-" + UserIdLogin + "-"+ UserPassword);
                }
                else
                {
                    Info();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        @Override
        protected void onProgressUpdate(String... text) {
        }
    }

    /**
     * Back closes the screen instead of stepping back through the WebView's page history.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
