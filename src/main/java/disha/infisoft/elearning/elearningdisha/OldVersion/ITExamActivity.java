/*
 * Shows an IT test page in a WebView, loading a URL built from the course-name extra and the
 * device id. Both the on-screen back button and the system back key simply finish this activity.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import disha.infisoft.elearning.elearningdisha.R;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;

public class ITExamActivity extends AppCompatActivity {
    private String IMEI ,CourceName,TestType="";
    private Intent i;
    private  WebView mywebview ;
    public Button btnback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_web);
        IMEI = GeneralClass.getDeviceId(this);
        i = getIntent();
        btnback = (Button) findViewById(R.id.btnback);
        // A missing "CourceNameSplit" extra gives null, which string concatenation turns into
        // "null" in the URL.
        CourceName = i.getStringExtra("CourceNameSplit");
        TestType = i.getStringExtra("TestType");

        mywebview = (WebView)findViewById(R.id.webView1);

        // The query value is the course name, a hyphen, then the device id; for example, course
        // "5" and device "abc" give "Subjecttypeid=5-abc".
        mywebview.loadUrl("https://www.exam-portal.example/ITtest.aspx?Subjecttypeid="+CourceName+"-"+IMEI);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Back finishes directly instead of stepping back through the WebView's page history.
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();

    }
}
