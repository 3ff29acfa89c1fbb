/*
 * Shows a feedback form with a text box and a send card, plus the saved profile picture in the
 * header. Sending only checks that the box is not empty, clears it and shows a success dialog. The
 * back arrow and the system back key both close the screen through btnBack, so they exit with the
 * same animation.
 */
package disha.infisoft.elearning.elearningdisha.DishaNew;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.SharedPrefs;
import disha.infisoft.elearning.elearningdisha.R;

import java.io.File;

public class FeedbackActivity extends AppCompatActivity {
    ImageView imageBack, imageProfileNav;
    EditText inputType;
    CardView btnSend;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedabck);

        init();
    }

    private void init() {

        inputType = findViewById(R.id.input_type);
        imageBack = findViewById(R.id.image_back);
        imageProfileNav = findViewById(R.id.image_profile_nav);
        btnSend = findViewById(R.id.btn_send);


        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnBack();
            }
        });


        // A field that is exactly empty gets an inline error, but any other text counts as
        // feedback, even if it is only spaces. The text is cleared before the dialog opens, so
        // tapping send again without typing shows the error.
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputType.getText().toString().equals(""))
                    inputType.setError("Enter your feedback");
                else {
                    inputType.setText("");
                    new SweetAlertDialog(FeedbackActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText("Feedback Send!")
                            .setContentText("Thank you for your Feedback")
                            .show();
                }
            }
        });

        showImage();
    }


    /**
     * When a profile image path is saved, the file it names is decoded into the nav image.
     * Otherwise the generic user drawable is set as the view's background, not its image.
     */
    private void showImage() {
        if (GeneralClass.isNotNull(SharedPrefs.getSaveValue("user_profile"))) {

            try {
                File imgFile = new File(SharedPrefs.getSaveValue("user_profile"));
                imageProfileNav.setImageBitmap(BitmapFactory.decodeFile(imgFile.getAbsolutePath()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            imageProfileNav.setBackgroundResource(R.drawable.menu_user);
        }
    }


    /**
     * Closes the screen with the left-to-right slide, the reverse of the right-to-left slide used
     * when moving forward in this package.
     */
    private void btnBack() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onBackPressed() {
        btnBack();
    }
}
