/*
 * Shows one course page inside a WebView. A "TestType" of "MockTest" loads the ITTest page, and
 * any other value loads the question bank page, each with the course name as the subject query
 * value. The on-screen back button and the system back key both close the screen with a reverse
 * slide.
 */
package disha.infisoft.elearning.elearningdisha.OnlineChallenge;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import disha.infisoft.elearning.elearningdisha.R;

public class OnlineWebActivity extends AppCompatActivity {

    public Button btnback;
    WebView mywebview;
    private String CourceName, TestType = "";
    private Intent i;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_web);
        i = getIntent();
        btnback = (Button) findViewById(R.id.btnback);
        CourceName = i.getStringExtra("CourceNameSplit");
        TestType = i.getStringExtra("TestType");

        mywebview = (WebView) findViewById(R.id.webView1);

        // TestType must be present in the intent because equals is called on it directly; the
        // course name is URL-encoded, so "Ms Word" is sent as "Ms%20Word".
        if (TestType.equals("MockTest")) {
            mywebview.loadUrl("https://elearning.example/ITTest.aspx?SubjectTypeId=" + Uri.encode(CourceName));

        } else
        mywebview.loadUrl("https://elearning.example/questionBank.aspx?Subjecttypeid=" + Uri.encode(CourceName));
            // This listener is set for both branches; only the loadUrl call belongs to the else.
            btnback.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    BackFuc();
                }
            });

        }
        private void BackFuc() {
            finish();
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
        /**
         * Routes system back through BackFuc so it plays the same slide-out as the button.
         */
        public void onBackPressed() {
            BackFuc();
        }

        protected void onResume () {
            super.onResume();
        }

    }
