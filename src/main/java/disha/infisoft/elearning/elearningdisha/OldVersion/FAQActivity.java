/*
 * Shows the FAQ web page in a WebView, loading it on each resume when a connection is found and
 * showing a toast otherwise. The back button routes through onBackPressed, so both exits follow
 * the "OldHome" rule.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralMethod;
import disha.infisoft.elearning.elearningdisha.R;

public class FAQActivity extends AppCompatActivity implements View.OnClickListener {
	private WebView mywebview;
	private Button btnback;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activit_web);
		mywebview = (WebView) findViewById(R.id.webView1);
		btnback = (Button) findViewById(R.id.btnback);
		btnback.setOnClickListener(this);
	}

	/**
	 * Opened by an old home ("OldHome", which finished itself), back starts HomeGride; else it
	 * returns to the screen that opened this one.
	 */
	@Override
	public void onBackPressed() {
		if (getIntent().getBooleanExtra("OldHome", false)) {
			Intent intent = new Intent(FAQActivity.this, HomeGride.class);
			startActivity(intent);
		}
		finish();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (GeneralMethod.isConnected(this)) {
			// Loading here rather than in onCreate rechecks the connection and reloads the page
			// whenever the screen comes back.
			mywebview.loadUrl("http://learning-portal.example/EappFaq.aspx");
		} else {
			Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
		}
	}
	@Override
	public void onClick(View view) {
			if (view.getId() == R.id.btnback) {
				onBackPressed();
			} else {
		}
	}
}
