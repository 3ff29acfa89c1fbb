/*
 * Shows a server page in a JavaScript-enabled WebView. It loads the mock test page when the
 * intent's TestType is MockTest and the question bank page otherwise, with the CourceNameSplit
 * extra appended as the subject id. The on-screen back button and the system back key both just
 * finish with a slide-out animation.
 */
package disha.infisoft.elearning.elearningdisha.ProfessinalPack;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import disha.infisoft.elearning.elearningdisha.R;

public class ProfessionalWebActivity extends AppCompatActivity {

    //Initiallize Parameter
    private Intent i;
    private String CourceName;

    public Button btnback;
    private WebView mywebview;

    //Test Type Paramter
    private String TestType="";

    //Webview Program Has Started Here
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_web);

        i = getIntent();
       //Intialize UI
        btnback = (Button) findViewById(R.id.btnback);
        CourceName = i.getStringExtra("CourceNameSplit");
        // TestType must be in the intent; if the extra is missing it is null and the equals check
        // below throws.
        TestType = i.getStringExtra("TestType");

        //Webview Setup
        mywebview = (WebView) findViewById(R.id.webView1);
        mywebview.getSettings().setJavaScriptEnabled(true);

        //Load the mock test or the question bank page
        if (TestType.equals("MockTest")) {
            // CourceName is appended unchanged, so a missing extra puts the text null into the
            // query.
            mywebview.loadUrl("https://acme-learning.example/Test1.aspx?Subjecttypeid="+CourceName);
        } else {
            mywebview.loadUrl("https://acme-learning.example/questionBank.aspx?Subjecttypeid="+CourceName);
        }

        //Action CLick
        btnback.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                     BackFuc();
                    }
                });
    }

    //Close this screen
    private void  BackFuc(){

       finish();
        // Runs after finish so the slide animation applies to leaving this screen.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

    }

    //OnPress Backbutton
    @Override
    public void onBackPressed() {
        BackFuc();

    }



    @Override
    protected void onResume() {
        super.onResume();

    }
}
