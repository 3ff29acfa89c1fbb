/*
 * Shows the intro page for the course whose name is stored under "course_name", with that name as
 * the title and a banner chosen for the course. Proceed resets "question_mark", opens QuestionBank
 * for the course and finishes this screen. The back arrow and the system back key both close the
 * screen with the reverse slide.
 */
package disha.infisoft.elearning.elearningdisha.DishaNew;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.SharedPrefs;
import disha.infisoft.elearning.elearningdisha.R;
import disha.infisoft.elearning.elearningdisha.question.QuestionBank;

public class NewDescActivity extends AppCompatActivity {

    private String CourceName, MockFlag, DemoIMEI;
    private Button btnback, btnProceed;
    private TextView txtName;
    private AppCompatImageView imageBanner;
    private Intent i;
    private SharedPreferences setting;
    private ImageView imageBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        GeneralClass.FullScreen(this);
        setContentView(R.layout.new_desc_quiz);


        i = getIntent();

        // The course name comes from shared preferences, not from the launching intent. Whatever
        // was last saved under "course_name" therefore decides both this page and what
        // QuestionBank receives.
        CourceName = SharedPrefs.getSaveValue("course_name");
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        DemoIMEI = setting.getString("IMEI", "1");


        btnProceed = findViewById(R.id.btnProceed);

        txtName = findViewById(R.id.txtName);
        txtName.setText(CourceName);

        imageBack = findViewById(R.id.image_back);
        imageBanner = findViewById(R.id.image_banner);

        // Matches are exact and case-sensitive: "MS Excel" picks the Excel banner, while "Ms
        // Excel" matches nothing. An unmatched name keeps whatever banner the layout defines.
        if (CourceName.equals("C")) {
            imageBanner.setImageResource(R.drawable.c_language_banner);
        } else if (CourceName.equals("C++")) {
            imageBanner.setImageResource(R.drawable.c_plus_plus);
        } else if (CourceName.equals("Autocad 2D")) {
            imageBanner.setImageResource(R.drawable.command_auto_cad);
        } else if (CourceName.equals("INDESIGN")) {
            imageBanner.setImageResource(R.drawable.indesign_wall);
        } else if (CourceName.equals("Corel Draw")) {
            imageBanner.setImageResource(R.drawable.corel_draw);
        } else if (CourceName.equals("PHOTOSHOP")) {
            imageBanner.setImageResource(R.drawable.photoshop_wall);
        } else if (CourceName.equals("Tally")) {
            imageBanner.setImageResource(R.drawable.tally_wall);
        } else if (CourceName.equals("Ms Word")) {
            imageBanner.setImageResource(R.drawable.ms_word_wall);
        } else if (CourceName.equals("MS Excel")) {
            imageBanner.setImageResource(R.drawable.ms_excel_wall);
        } else if (CourceName.equals("Ms Power Point")) {
            imageBanner.setImageResource(R.drawable.ms_power_point);
        }

        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "question_mark" is set to "0" before every new quiz, so each run starts from
                // that value rather than from what an earlier attempt left.
                SharedPrefs.savePrefValue("question_mark", "0");
                Intent intent = new Intent(NewDescActivity.this, QuestionBank.class);
                // QuestionBank receives the course under "CourceNameSplit" and an empty
                // "TestType". These keys have to match the ones QuestionBank reads from its
                // intent.
                intent.putExtra("CourceNameSplit", CourceName);
                intent.putExtra("TestType", "");
                startActivity(intent);

                // This screen is finished after the quiz starts, so it is not left on the back
                // stack beneath the quiz.
                finish();
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });

        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Takes the same steps as btnBack, so the arrow and the system back key give the
                // same exit animation.
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

            }
        });

    }


    private void btnBack() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onBackPressed() {
        btnBack();
    }
}
