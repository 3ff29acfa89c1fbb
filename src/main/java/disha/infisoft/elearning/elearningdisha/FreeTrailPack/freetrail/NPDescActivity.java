/*
 * Shows an intro screen with the course name and an optional banner, then on Proceed hands the
 * course name to either the question bank or the mock test screen and closes itself. onCreate must
 * set the View and CourceName fields first, because the Proceed listener reads them only when
 * clicked. Back, from the on-screen arrow or the system button, closes the screen with the reverse
 * slide.
 */
package disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.SharedPrefs;
import disha.infisoft.elearning.elearningdisha.R;
import disha.infisoft.elearning.elearningdisha.question.MockTestActivity;
import disha.infisoft.elearning.elearningdisha.question.QuestionBank;

/**
 * Intro screen shown before a question bank or mock test. The "View" extra (or "MockFlag")
 * decides which one Proceed opens.
 */
public class NPDescActivity extends AppCompatActivity {

    //Widget
    private TextView txtName;

    private Button btnProceed;
    private ImageView imageBack;
    private Button btnback;
    private AppCompatImageView imageBanner;

    //Variable
    private String CourceName;
    private Intent i;
    private String MockFlag;
    private String CourceImage;
    /**
     * Holds "Question" or "MockTest". Only an exact "Question" opens QuestionBank; any other value
     * opens the mock test.
     */
    private String View;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        GeneralClass.FullScreen(this);

        setContentView(R.layout.new_desc_quiz);


        i = getIntent();
        CourceName = i.getStringExtra("CourceNameSplit");
        CourceImage = i.getStringExtra("CourceImage");
        MockFlag = i.getStringExtra("MockFlag");
        // The question-bank screens send "MockFlag" ("MockTest" for a mock test) instead of "View".
        View = i.hasExtra("View") ? i.getStringExtra("View") : "MockTest".equals(MockFlag) ? "MockTest" : "Question";


        btnProceed = findViewById(R.id.btnProceed);
        txtName = findViewById(R.id.txtName);
        txtName.setText(CourceName);
        imageBack = findViewById(R.id.image_back);
        imageBanner = findViewById(R.id.image_banner);

        // The banner is loaded only when an image URL arrived; otherwise imageBanner keeps what
        // the layout gives it.
        if (GeneralClass.isNotNull(CourceImage)){
            Picasso.with(NPDescActivity.this).load(CourceImage).into(imageBanner);
        }
        btnProceed.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Example: View "Question" from the subject screen opens QuestionBank, while
                // "MockTest", or no View extra with MockFlag "MockTest", takes the else branch.
                if (View.equals("Question")){
                    // Both branches reset the stored "question_mark" preference to "0" before the
                    // test screen starts, and both pass an empty TestType.
                    SharedPrefs.savePrefValue("question_mark", "0");
                    Intent intent = new Intent(NPDescActivity.this, QuestionBank.class);
                    intent.putExtra("CourceNameSplit",CourceName);
                    intent.putExtra("TestType", "");
                    startActivity(intent);
                    // finish() drops this intro from the back stack, so Back from the test screen
                    // skips it; the forward slide is set after finishing.
                    finish();

                    NPDescActivity.this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
                else {
                    SharedPrefs.savePrefValue("question_mark", "0");
                    Intent  intent = new Intent(NPDescActivity.this, MockTestActivity.class);
                    intent.putExtra("CourceNameSplit",CourceName);
                    intent.putExtra("TestType", "");
                    startActivity(intent);
                    finish();
                    NPDescActivity.this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }
        });

        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                NPDescActivity.this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });



    }


    /**
     * Shared with the system Back button so both ways out close with the same reverse slide as the
     * back arrow.
     */
    private void btnBack() {
        finish();
        NPDescActivity.this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
    @Override
    public void onBackPressed(){
        btnBack();
    }

}
