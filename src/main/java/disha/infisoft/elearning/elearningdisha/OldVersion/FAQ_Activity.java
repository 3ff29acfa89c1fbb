/*
 * Shows a FAQ web page in a WebView, loaded once at creation with no connection check; the back
 * button and system back both open HomeGride and finish this screen.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import disha.infisoft.elearning.elearningdisha.R;

public class FAQ_Activity extends AppCompatActivity implements View.OnClickListener {
	private WebView mywebview;
	private Button btnback;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activit_web);
		mywebview = (WebView) findViewById(R.id.webView1);
		btnback = (Button) findViewById(R.id.btnback);
		mywebview.loadUrl("http://learning-portal.example/FAQ_Page.aspx");
		btnback.setOnClickListener(this);
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(FAQ_Activity.this, HomeGride.class);
		startActivity(intent);
		// Finishing keeps this screen from staying beneath the newly started HomeGride.
		finish();
	}


	@Override
	public void onClick(View view) {
			if (view.getId() == R.id.btnback) {
				onBackPressed();
			} else {
		}
	}
}
