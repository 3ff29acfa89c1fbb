/*
 * Lets a user refer a friend by sending the friend's name and a ten-digit mobile number to a SOAP
 * web service. onCreate reads the user's display name and code from the default shared
 * preferences, then init wires both buttons to onClick. Submit runs IsEmpty, which validates the
 * fields and copies them into mUserName and mUserMobile. Only when it returns true does AddFriends
 * start the background task, which reads those fields along with mEAppCode. The task shows a
 * blocking spinner, calls the service off the UI thread and reports success or failure in a
 * snackbar.
 */
package disha.infisoft.elearning.elearningdisha.feespack;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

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

public class ReferFriendActivty extends Activity implements View.OnClickListener  {
    private Button btnback;
    private Button btnSubmit;
    private EditText edtFriendsName;
    private EditText edtMOBILE;
    private ProgressDialog progress;
    private SharedPreferences setting;
    private TextView lblUserName;
    /**
     * Holds the latest validation or result message; every assignment is also shown in a snackbar
     * at once.
     */
    private String strErrorMsg;
    private String mEAppCode;
    /**
     * Filled by IsEmpty on the UI thread and read later by the background task, so IsEmpty must
     * run before the task starts.
     */
    private String mUserName;
    private String mUserMobile;
    private CoordinatorLayout coordinatorLayout;
    private String Username;






    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralClass.FullScreen(this);

        setContentView(R.layout.activity_referal_friends);

        setting = PreferenceManager.getDefaultSharedPreferences(this);
        // Missing keys fall back to an empty string, so the label and the eAppCode sent to the
        // service can be blank but not null.
        Username = setting.getString("UserNameWebservies", "");
        mEAppCode = setting.getString("UserId", "");

        init();
    }



    private void init() {
        btnback = findViewById(R.id.btnback);
        coordinatorLayout = findViewById(R.id.main_content);
        btnSubmit = findViewById(R.id.btnSubmit);
        edtFriendsName = findViewById(R.id.edtFriendsName);
        edtMOBILE = findViewById(R.id.edtMOBILE);
        lblUserName = findViewById(R.id.lblUserName);
        lblUserName.setText(Username);

        btnback.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    /**
     * The back button and system back both end here, so both exits use the same slide animation;
     * the transition call follows finish so that it applies to this exit.
     */
    private void btnBack() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

    }

    public void onBackPressed() {
        btnBack();
    }

    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // The request starts only when validation passes; on failure IsEmpty has already shown the
        // reason.
        if (v.getId() == R.id.btnSubmit) {
            if (IsEmpty()) {
                AddFriends();
            }
        } else if (v.getId() == R.id.btnback) {
            btnBack();
        }
    }

    private void keyboardHide() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    private void AddFriends() {
         // A new task instance is created for each submit, since an AsyncTask instance can be
         // executed only once.
         new ReferAndWinAyns().execute();
    }



    /**
     * Returns true when the input is usable, not when it is empty. Both fields must be non-blank
     * and the number exactly 10 characters long. For example, "98765" fails with "Please enter
     * Valid Number". Only the first failing rule is reported, and only the length is checked, not
     * whether the characters are digits.
     */
    private boolean IsEmpty() {
        mUserName=edtFriendsName.getText().toString();
        mUserMobile=edtMOBILE.getText().toString();


        if (mUserName.isEmpty()) {
            strErrorMsg = "Please enter Friend Name";
             GeneralClass.SnackBar(coordinatorLayout, "Please enter Friend Name");
            return false;
        }
        if (mUserMobile.isEmpty()) {
            strErrorMsg = "Please enter Mobile Number";
             GeneralClass.SnackBar(coordinatorLayout, "Please enter Mobile Number");
            return false;
        }
        else if (!mUserMobile.isEmpty() && mUserMobile.length() != 10) {
            strErrorMsg = "Please enter Valid Number";
             GeneralClass.SnackBar(coordinatorLayout, "Please enter Valid Number");
            return false;
        }

        return true;
    }


    // Sends the friend's name and number to the ReferAndWin web service.
    private class ReferAndWinAyns extends AsyncTask<String, String, String> {
        private String resp;
        public final String SOAP_ACTION = "http://tempuri.org/ReferAndWin";

        public final String OPERATION_NAME = "ReferAndWin";

        public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";

        public final String SOAP_ADDRESS = "https://elearning-service.example/service.asmx";

        /**
         * The spinner cannot be cancelled, which keeps the user from resubmitting while the call
         * runs; it is stored in the outer field so onPostExecute can dismiss it.
         */
        protected void onPreExecute() {

            progress = new ProgressDialog(ReferFriendActivty.this);
            progress.setMessage("Please Wait....");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.setProgress(0);
            progress.show();
       }

        @Override
        protected String doInBackground(String... params) {
            try {
                // The parameter names eAppCode, FriendName and FriendNumber must match the service
                // operation's parameters, and all three values are sent as strings.
                SoapObject Request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);

                PropertyInfo pi1 = new PropertyInfo();
                pi1.setName("eAppCode");
                pi1.setValue(mEAppCode);
                pi1.setType(String.class);
                Request.addProperty(pi1);

                PropertyInfo pi2 = new PropertyInfo();
                pi2.setName("FriendName");
                pi2.setValue(mUserName);
                pi2.setType(String.class);
                Request.addProperty(pi2);

                PropertyInfo pi3 = new PropertyInfo();
                pi3.setName("FriendNumber");
                pi3.setValue(mUserMobile);
                pi3.setType(String.class);
                Request.addProperty(pi3);


                SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                        SoapEnvelope.VER11);
                // Sets ksoap2 to format the request in the style an ASP.NET ASMX service expects.
                soapEnvelope.dotNet = true;
                soapEnvelope.setOutputSoapObject(Request);

                HttpTransportSE transport = new HttpTransportSE(SOAP_ADDRESS);
                try {
                    // The request text goes to publishProgress, but onProgressUpdate does nothing
                    // with it.
                    publishProgress(Request.toString());
                    // On a network failure resp holds the exception message. On a parse failure
                    // resp keeps its prior value, which is null for a fresh task.
                    transport.call(SOAP_ACTION, soapEnvelope);
                } catch (IOException e) {
                    e.printStackTrace();
                    resp = e.getMessage();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }

                // The reply is expected to be a SoapObject whose first property is a primitive,
                // such as the text TRUE. That text replaces any earlier error message in resp.
                if (soapEnvelope.bodyIn != null) {
                    SoapObject ret = (SoapObject) soapEnvelope.bodyIn;
                    resp = ((SoapPrimitive) ret.getProperty(0)).toString();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                resp = ex.getMessage();
            }
            return resp;
        }
        @Override
        protected void onProgressUpdate(String... value) {
        }
        @Override
        protected void onPostExecute(String re) {

            // The spinner is dismissed first so that it does not cover the result snackbar.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            try {
                    // Only the exact, case-sensitive reply "TRUE" counts as success. A null reply,
                    // an error message or any other text shows the retry message. On success both
                    // fields are cleared for the next referral.
                    if ("TRUE".equals(re)){
                        strErrorMsg = "REFERENCE DATA ADDED SUCCESSFULLY";
                        GeneralClass.SnackBar(coordinatorLayout, strErrorMsg);
                        edtFriendsName.setText("");
                        edtMOBILE.setText("");
                    }
                    else {
                        keyboardHide();
                        strErrorMsg = "PLEASE TRY AGAIN";
                        GeneralClass.SnackBar(coordinatorLayout, strErrorMsg);
                    }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
