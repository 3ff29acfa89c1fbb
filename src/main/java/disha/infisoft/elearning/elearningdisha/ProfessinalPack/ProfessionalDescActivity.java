/*
 * onCreate reads both extras once and shows the subject name; Proceed forwards the name and the
 * test type to the screen testPage returns, closes this one and slides left, while the back button
 * and the system back key both close it sliding right. Subclasses change only the destination, as
 * OnlineDescActivity does.
 */
package disha.infisoft.elearning.elearningdisha.ProfessinalPack;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import disha.infisoft.elearning.elearningdisha.R;

/**
 * Intro screen of a subject's web test. Proceed opens the test page for "CourceNameSplit"; the
 * "MockFlag" extra ("MockTest" for the mock test, else the question bank) becomes its "TestType".
 */
public class ProfessionalDescActivity extends AppCompatActivity {
    private String CourceName, MockFlag;
    private TextView txtName;
    private Button btnProceed, btnback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.desc_quiz);

        // If the extra is absent this is null and the name label is left blank.
        CourceName = getIntent().getStringExtra("CourceNameSplit");
        MockFlag = getIntent().getStringExtra("MockFlag");
        txtName = findViewById(R.id.txtName);
        btnProceed = findViewById(R.id.btnProceed);
        btnback = findViewById(R.id.btnback);
        txtName.setText(CourceName);

        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProfessionalDescActivity.this, testPage());
                intent.putExtra("CourceNameSplit", CourceName);
                // A missing MockFlag is sent as "", which the test page treats as the question
                // bank.
                intent.putExtra("TestType", MockFlag == null ? "" : MockFlag);
                startActivity(intent);
                // Finishing here means back from the test page skips this intro.
                finish();
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so the button gets the same slide-right exit.
                onBackPressed();
            }
        });
    }

    /** The web test screen Proceed opens. */
    protected Class<?> testPage() {
        return ProfessionalWebActivity.class;
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
}
