/*
 * Shows a finished test's score and the user's identity, read once in onCreate from default
 * preferences; nothing refreshes them while the screen is open. The back image and the system back
 * key both go through btnBack, so either way the screen closes with the same left-to-right slide.
 */
package disha.infisoft.elearning.elearningdisha.DishaNew;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.SharedPrefs;
import disha.infisoft.elearning.elearningdisha.R;

/**
 * Result of a mock test: the marks MockTestActivity kept in the "question_mark" preference (2 per
 * correct answer), with the user's name and mobile number.
 */
public class ResultActivity extends AppCompatActivity {
    private ImageView imageBack;
    private TextView lblTotalCorrect, lblUserName, lblUserMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        GeneralClass.FullScreen(this);
        setContentView(R.layout.activity_mark_layout);

        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(this);
        imageBack = findViewById(R.id.image_back);
        lblTotalCorrect = findViewById(R.id.lbl_total_correct);
        lblUserName = findViewById(R.id.lbl_user_name);
        lblUserMobile = findViewById(R.id.lbl_user_mobile);

        // getSaveValue returns an empty string for a missing key, so with no stored mark the label
        // reads just the prefix.
        lblTotalCorrect.setText("TOTAL MARKS : " + SharedPrefs.getSaveValue("question_mark"));
        // These two keys are written by the login screens, DishaFreeTrailLoginActivity among them;
        // absent keys show blank.
        lblUserName.setText(setting.getString("UserNameWebservies", ""));
        lblUserMobile.setText(setting.getString("UserNumberWebservies", ""));

        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnBack();
            }
        });
    }

    private void btnBack() {
        finish();
        // Called after finish so this closing animation replaces the default one.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onBackPressed() {
        btnBack();
    }
}
