/*
 * Subject menu for the free trial: it shows the subject banner and label and offers three cards,
 * for free videos, the question bank and a mock test. onCreate reads the extras into fields and
 * then calls findView, which binds the widgets, registers the click handlers and fills the banner
 * and label, so the fields must be set before findView runs. The video card hands the course over
 * through SharedPrefs rather than the intent. The two test cards open NPDescActivity with a "View"
 * extra naming the test it should start.
 */
package disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.squareup.picasso.Picasso;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.SharedPrefs;
import disha.infisoft.elearning.elearningdisha.R;

public class NPSubjectDetailsActivity extends AppCompatActivity {

    //Widget
    private CardView cardPlayingVideo,cardQuestionBank,cardMockTest;
    private TextView lblSubjectName;
    private AppCompatImageView imageBanner;
    private ImageView imageBack;

    //Variable
    private Intent i;
    /**
     * CourceName and CourceImage are forwarded unchanged to the next screens; courceDes only feeds
     * the label.
     */
    String CourceName;
    String CourceImage;
    String courceDes;
    /**
     * Reused by every card handler; each click overwrites it with a fresh intent.
     */
    Intent nextIntent; // ACTIVITY - ACTIVITY SWITCH INTENT

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_cource_video_list);

        i = getIntent();
        CourceName = i.getStringExtra("CourceNameSplit");
        CourceImage = i.getStringExtra("CourceImage");
        // courceDes is shown as the subject label (the subject name when a caller sends it empty).
        // CourceName is what gets passed on to the next screens.
        courceDes = i.getStringExtra("courceDes");

        findView(); // ALL WIDGET ID ASSIGN METHOD CALL
    }
    private void findView() {
        imageBanner = findViewById(R.id.image_banner);
        lblSubjectName = findViewById(R.id.lbl_subject_name);
        cardPlayingVideo = findViewById(R.id.card_playing_video);
        cardQuestionBank = findViewById(R.id.card_question_bank);
        cardMockTest = findViewById(R.id.card_mock_test);
        imageBack = findViewById(R.id.image_back);

        // The handlers read the fields only when clicked, so registering them before the banner
        // and label are filled does not change what they send.
        clickEvent();// USER CLICK HERE....

        if (GeneralClass.isNotNull(CourceImage)){
            Picasso.with(NPSubjectDetailsActivity.this).load(CourceImage).into(imageBanner);
        }

        lblSubjectName.setText(GeneralClass.isNotNull(courceDes) ? courceDes : CourceName); // SUBJECT NAME SET



    }

    private void clickEvent() {

        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnBack();
            }
        });

        // free video
        cardPlayingVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored youtube_video_id is cleared and the course name is saved as the
                // course_name preference instead of an intent extra; this screen stays open
                // underneath the video list.
                SharedPrefs.savePrefValue("youtube_video_id", "");
                nextIntent = new Intent(NPSubjectDetailsActivity.this, NPVideoAllCourceList.class);

                SharedPrefs.savePrefValue("course_name", CourceName);
                nextIntent.putExtra("Free", "");
                startActivity(nextIntent);
                NPSubjectDetailsActivity.this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
        cardQuestionBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextIntent = new Intent(NPSubjectDetailsActivity.this, NPDescActivity.class);
                nextIntent.putExtra("CourceNameSplit", CourceName);
                nextIntent.putExtra("CourceImage", CourceImage);
                nextIntent.putExtra("View", "Question");
                nextIntent.putExtra("Free", "");
                startActivity(nextIntent);
                // Unlike the video and mock test cards, this card finishes the subject screen, so
                // backing out of the question-bank intro does not return here.
                finish();
                NPSubjectDetailsActivity.this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
        cardMockTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextIntent = new Intent(NPSubjectDetailsActivity.this, NPDescActivity.class);
                nextIntent.putExtra("CourceNameSplit", CourceName);
                nextIntent.putExtra("CourceImage", CourceImage);
                // "MockTest" makes NPDescActivity take its mock-test branch; the subject screen
                // stays on the back stack.
                nextIntent.putExtra("View", "MockTest");
                nextIntent.putExtra("Free", "");
                startActivity(nextIntent);
                NPSubjectDetailsActivity.this.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });


    }
    /**
     * Used by both the back arrow and the system Back button so each closes with the reverse
     * slide.
     */
    private void btnBack() {
        finish();
        NPSubjectDetailsActivity.this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onBackPressed() {
        btnBack();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
