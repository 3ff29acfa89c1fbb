/*
 * Logs a user in against a SOAP web service and remembers the login in default shared preferences.
 * onCreate skips the form and opens HomeGride when a user name is stored and the "IMEI" preference
 * is not "1". Otherwise the form is built, and each onResume asks for READ_PHONE_STATE; once that
 * permission is granted, the device id is read into IMEI. Submitting requires a connection, an
 * accepted terms checkbox and both fields filled. AsyncTaskRunner then calls ValidateEApp with
 * user name, password and IMEI. A success reply stores the credentials, sets the "IMEI" preference
 * to "2" and opens HomeGride after a short delay.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;

import com.google.android.material.snackbar.Snackbar;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralMethod;
import disha.infisoft.elearning.elearningdisha.R;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class LoginActivity extends AppCompatActivity {
	/**
	 * Delay in milliseconds between showing the success snackbar and opening HomeGride.
	 */
	private static int SPLASH_TIME_OUT = 1000;
	private CoordinatorLayout coordinatorLayout;
	private Button BtnLogin, btnNewLogin, btnClose, btnContinue;
	private EditText etEmailAddrss, edtPaswword;
	private String strEmail, strPassword, USerName, UserPassword, FreeFlag,
			IMEI, strContinue, Username, UserId, strUserName, strname;
	private static final int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 0;
	private static final int MY_PERMISSIONS_REQUEST_IMEI = 2;
	private SharedPreferences setting;
	private Snackbar snackbar;
	private TextView txttermandcondition;
	private WebView mywebview;
	private Dialog dialog;
	/**
	 * Mirrors the terms checkbox as 1 when checked and 0 when unchecked.
	 */
	private int check;
	private int STORAGE_PERMISSION_CODE = 23;
	Boolean isInternetPresent = false;
	private ProgressDialog progress;
	private CheckBox checkbox;
	/**
	 * Once set, onResume stops asking for the permission for the life of this activity instance.
	 */
	private boolean phoneStateDenied;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		setting = PreferenceManager.getDefaultSharedPreferences(this);
		this.USerName = setting.getString("USerName", "");
		this.UserPassword = setting.getString("UserPassword", "");
		this.FreeFlag = setting.getString("IMEI", "");
		// The "IMEI" preference works as a flag here: a successful login writes "2", so the next
		// launch skips the form, while "1" forces the form even when a user name is stored.
		if (!this.USerName.equals("") && !this.FreeFlag.equals("1")) {
			Intent intent = new Intent(this, HomeGride.class);
			startActivity(intent);
			finish();
		} else {
			init();
		}
	}

	public void onResume() {
		super.onResume();
		// Checked on every resume, so a permission granted later from system settings is picked up
		// when the user returns.
		loadIMEI();
	}

	private void loadIMEI() {
		if (ActivityCompat.checkSelfPermission(this,
				Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
			if (!phoneStateDenied)
				requestReadPhoneStatePermission();
		} else
			doPermissionGrantedStuffs();
	}

	public void doPermissionGrantedStuffs() {

		this.ImeiCheckAsyn();
	}

	private void requestReadPhoneStatePermission() {
		if (ActivityCompat.shouldShowRequestPermissionRationale(this,
				Manifest.permission.READ_PHONE_STATE)) {
			ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_PHONE_STATE }, MY_PERMISSIONS_REQUEST_READ_PHONE_STATE);
		} else {
			ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_PHONE_STATE }, MY_PERMISSIONS_REQUEST_READ_PHONE_STATE);
		}
	}

	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Granting reads the device id at once; an empty grantResults array, as on an interrupted
		// request, leaves phoneStateDenied unset so the next resume asks again.
		if (requestCode == MY_PERMISSIONS_REQUEST_READ_PHONE_STATE && grantResults.length == 1
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			this.ImeiCheckAsyn();
		} else if (requestCode == MY_PERMISSIONS_REQUEST_READ_PHONE_STATE && grantResults.length > 0) {
			phoneStateDenied = true;
		}
	}

	public void onBackPressed() {
		finish();
	}

	private void ImeiCheckAsyn() {
		// IMEI stays null until this runs, and a null value is what the login request then
		// carries.
		this.IMEI = GeneralClass.getDeviceId(this);
	}

	private void init() {

		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.main_content);
		etEmailAddrss = ((EditText) findViewById(R.id.edtEmail));
		btnNewLogin = ((Button) findViewById(R.id.btnNewLogin));
		edtPaswword = ((EditText) findViewById(R.id.edtPaswword));
		BtnLogin = ((Button) findViewById(R.id.btnLogin));
		btnContinue = ((Button) findViewById(R.id.btnContinue));
		txttermandcondition = ((TextView) findViewById(R.id.txttermandcondition));
		checkbox = ((CheckBox) findViewById(R.id.checkbox));

		txttermandcondition.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				TermsAndCondition();
			}
		});
		checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					LoginActivity.this.check = 1;

					return;
				} else {
					LoginActivity.this.check = 0;
				}
			}
		});

		// Restarting this activity repeats the onCreate decision with the same stored preferences.
		btnNewLogin.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(LoginActivity.this, LoginActivity.class);
				startActivity(i);
				finish();
			}

		});

		BtnLogin.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				submitForm();
			}
		});

		// Continue and Login both go through the same validation and request.
		btnContinue.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				submitForm();
			}
		});

	}

	private void TermsAndCondition() {
		// A new dialog and web view are built on every tap of the terms text.
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.terms);
		mywebview = (WebView) dialog.findViewById(R.id.webView1);
		btnClose = ((Button) dialog.findViewById(R.id.btnClose));

		btnClose.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.cancel();
			}
		});

		mywebview.loadUrl("http://service-host.example/Tandc.html");
		dialog.show();
	}

	/**
	 * Shows a centred toast for the first empty field, checking the user name before the password,
	 * and returns false whatever the input.
	 */
	private boolean IsEmpty() {
		strEmail = etEmailAddrss.getText().toString();
		strPassword = edtPaswword.getText().toString();
		if (strEmail.isEmpty()) {

			Toast toast = Toast.makeText(getApplicationContext(),
					"Please enter User Name", Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
			toast.show();
		} else {
			if (strPassword.isEmpty()) {
				Toast toast = Toast.makeText(getApplicationContext(),
						"Please enter Password", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
				toast.show();
			}
		}
		return false;

	}

	/**
	 * True only when the email check passes and the password field has text; an invalid email
	 * forces false regardless of the password.
	 */
	private boolean checkValidation() {
		boolean validEmail = Validation.isEmailAddress(this.etEmailAddrss, true);
		boolean validPassword = Validation.hasText(this.edtPaswword);

		if (!validEmail) {
			validPassword = false;
		}
		return validPassword;
	}

	/**
	 * Checks run in a fixed order: connectivity first, then terms acceptance, then non-empty
	 * fields. For example, an accepted box with an empty password gives "Contain Failed", while an
	 * unchecked box gives the terms message whatever the fields hold.
	 */
	private void submitForm() {
		strEmail = etEmailAddrss.getText().toString();
		strPassword = edtPaswword.getText().toString();
		if (GeneralMethod.isConnected(getApplicationContext())) {

			if ((checkbox.isChecked()) || (check == 1)) {

				if ((!strEmail.equals("")) && (!strPassword.equals(""))) {
					new AsyncTaskRunner().execute();

				} else {
					Snackbar.make(this.coordinatorLayout, "Contain Failed", Snackbar.LENGTH_LONG)
							.setAction("Action", null).show();
				}

			} else {
				Snackbar.make(this.coordinatorLayout, "Accept Terms And Conditions", Snackbar.LENGTH_LONG)
						.setAction("Action", null).show();
			}

		} else {
			this.snackbar = Snackbar
					.make(this.coordinatorLayout, "No internet connection!", Snackbar.LENGTH_LONG)
					.setAction("RETRY", new View.OnClickListener() {
						public void onClick(View v) {
						}
					});
			this.snackbar.setActionTextColor(Color.RED);
			this.snackbar.show();
		}
	}

	/**
	 * Sends ValidateEApp off the main thread and acts on the server's reply text on the main
	 * thread.
	 */
	private class AsyncTaskRunner extends AsyncTask<String, String, String> {
		public final String SOAP_ACTION = "http://tempuri.org/ValidateEApp";
		public final String OPERATION_NAME = "ValidateEApp";
		public final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";
		public final String SOAP_ADDRESS = "https://service-host.example/service.asmx";

		private AsyncTaskRunner() {
		}

		private String resp;

		protected void onPreExecute() {

			// The dialog cannot be cancelled, which blocks input until onPostExecute dismisses it.
			progress = new ProgressDialog(LoginActivity.this);
			progress.setMessage("Please Wait....");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.setProgress(0);
			progress.show();

		}

		protected String doInBackground(String... params) {
			try {
				SoapObject request = new SoapObject(
						"http://tempuri.org/", "ValidateEApp");

				PropertyInfo emailInfo = new PropertyInfo();
				emailInfo.setName("eApp");
				emailInfo.setValue(LoginActivity.this.strEmail);
				emailInfo.setType(String.class);
				request.addProperty(emailInfo);
				PropertyInfo passwordInfo = new PropertyInfo();
				passwordInfo.setName("Password");
				passwordInfo.setValue(LoginActivity.this.strPassword);
				passwordInfo.setType(String.class);
				request.addProperty(passwordInfo);
				PropertyInfo imeiInfo = new PropertyInfo();
				imeiInfo.setName("IMEI");
				imeiInfo.setValue(LoginActivity.this.IMEI);
				imeiInfo.setType(String.class);
				request.addProperty(imeiInfo);
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
						SoapEnvelope.VER11);
				envelope.dotNet = true;
				envelope
						.setOutputSoapObject(request);
				HttpTransportSE transport = new HttpTransportSE(
						"https://service-host.example/service.asmx");
				try {
					publishProgress(new String[] { request.toString() });
					transport.call(
							"http://tempuri.org/ValidateEApp",
							envelope);
				} catch (IOException e) {
					e.printStackTrace();
					// A network failure returns this fixed text, which onPostExecute shows as a
					// snackbar because it is neither null nor a success string.
					this.resp = "Network error, please try again";
					return this.resp;
				} catch (XmlPullParserException e) {
					// A parse failure falls through with bodyIn null, leaving resp null, so
					// onPostExecute reports "NO valid user".
					e.printStackTrace();
				}
				if (envelope.bodyIn != null) {
					SoapObject response = (SoapObject) envelope.bodyIn;
					SoapPrimitive result = (SoapPrimitive) response
							.getProperty(0);
					this.resp = result.toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Any other failure passes its message on, which is shown as a snackbar, or "NO
				// valid user" when the message is null.
				this.resp = e.getMessage();
			}
			return this.resp;
		}

		protected void onPostExecute(String result) {

			// Dismissed before any branch, so the spinner closes whatever the result.
			if ((progress != null) && (progress.isShowing())) {
				progress.dismiss();
			}
			try {
				if (result == null) {
					Snackbar.make(coordinatorLayout, "NO valid user", Snackbar.LENGTH_LONG)
							.setAction("Action", null).show();

					return;

				} else if ((result.equals("Success"))
						|| (result
								.equals("Your Account is already activated"))) {

					PreferenceManager
							.getDefaultSharedPreferences(getApplicationContext());
					SharedPreferences.Editor editor = PreferenceManager
							.getDefaultSharedPreferences(
									getApplicationContext()).edit();
					editor.putString("USerName",
							LoginActivity.this.strEmail);
					editor.putString("UserPassword",
							LoginActivity.this.strPassword);
					// Writing "2" makes onCreate skip the form on later launches.
					editor.putString("IMEI", "2");
					// commit writes the preferences synchronously, so they are saved before
					// HomeGride opens.
					editor.commit();
					LoginActivity.this.strContinue = LoginActivity.this.btnContinue
							.getText().toString();

					Snackbar.make(coordinatorLayout, "Login Suceessful", Snackbar.LENGTH_LONG)
							.setAction("Action", null).show();

					// The posted runnable opens HomeGride after SPLASH_TIME_OUT and finishes this
					// activity, so Back does not return to the form.
					new Handler().postDelayed(new Runnable() {
						public void run() {
							Intent intent = new Intent(LoginActivity.this, HomeGride.class);
							startActivity(intent);
							finish();
						}
					}, SPLASH_TIME_OUT);

				} else {
					Snackbar.make(coordinatorLayout, result, Snackbar.LENGTH_LONG)
							.setAction("Action", null).show();

					return;

				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		protected void onProgressUpdate(String[] values) {
		}
	}
}
