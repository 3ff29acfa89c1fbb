/*
 * Opens a web test for a subject in a WebView with JavaScript enabled, choosing between a mock
 * test page and a question bank page by the TestType extra. The CourceNameSplit extra is appended
 * as it is to the Subjecttypeid query value. The back button and the back key both close the
 * screen with the same slide.
 */
package disha.infisoft.elearning.elearningdisha.ComanPackActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.R;

public class TestActivity extends AppCompatActivity {
    private WebView mywebview;
    private Intent intent;
    private String CourceName,TestType="";
    public Button btnback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralClass.FullScreen(TestActivity.this);
        setContentView(R.layout.activit_web);
        intent = getIntent();
        btnback=(Button)findViewById(R.id.btnback);
        CourceName=intent.getStringExtra("CourceNameSplit");
        // TestType must be present, because a missing extra gives null and the equals call below
        // would then throw.
        TestType= intent.getStringExtra("TestType");
        mywebview = (WebView) findViewById(R.id.webView1);
        mywebview.getSettings().setJavaScriptEnabled(true);
        // Any value other than exactly "MockTest", including a different letter case, loads the
        // question bank page.
        if(TestType.equals("MockTest")){
            mywebview.loadUrl("https://training-portal.example/OrangeTest1.aspx?Subjecttypeid="+CourceName);
        } else {
            mywebview.loadUrl("https://training-portal.example/questionBankOrange.aspx?Subjecttypeid="+CourceName);
        }
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackFuc();
            }
        });

    }
    /**
     * Shared by the back button and the back key. It finishes, then slides left to right.
     */
    private void BackFuc() {
        TestActivity.this.finish();
        TestActivity.this.overridePendingTransition(R.anim.slide_from_left,R.anim.slide_to_right);
    }
    @Override
    public void onBackPressed() {
        BackFuc();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
}
