/*
 * Shows an online exam description screen with two buttons. Back (and the system back key)
 * finishes it with a slide-out animation, and Proceed opens OnlineExampleActivity.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import disha.infisoft.elearning.elearningdisha.R;

public class OnlineExamDecActivity extends Activity implements View.OnClickListener {

    private Intent i;
    private Toolbar toolbar;
    private TextView txtName, txt1;
    private Button btnback, btnProceed;
    private String CourceName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.desc_online);

        btnback = (Button) findViewById(R.id.btnback);
        btnProceed = (Button) findViewById(R.id.btnProceed);

        toolbar = (Toolbar) findViewById(R.id.toolbar);


        btnback.setOnClickListener(this);
        btnProceed.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        btnFun();
    }

    /**
     * Shared by the back button and onBackPressed, so both leave with the same left-to-right
     * slide.
     */
    private void btnFun() {
        finish();
        overridePendingTransition(R.anim.slide_from_left,
                R.anim.slide_to_right);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnback) {
            btnFun();
        } else if (v.getId() == R.id.btnProceed) {
            // This screen is not finished here, so going back from OnlineExampleActivity returns
            // to it.
            i = new Intent(this, OnlineExampleActivity.class);
            startActivity(i);
        }
    }
}
