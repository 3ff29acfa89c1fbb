/*
 * Displays one notification's title, description and details, which NotificationActivity passes in
 * as intent extras, with a back arrow that closes the screen. onCreate reads the extras into
 * fields before calling init, and init then copies them into the text views, so that order must
 * hold.
 */
package disha.infisoft.elearning.elearningdisha.ComanPackActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.R;

public class NotificationSingleView extends AppCompatActivity implements View.OnClickListener {

    private TextView txtTitle,txtDesc,txtDetails;
    private ImageView imageBack,ImageFlag;
    private Intent intent;
    private String strTitle,strDesc,strDetails,strImageName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralClass.FullScreen(NotificationSingleView.this);
        setContentView(R.layout.notification_single_view);
        // A missing extra comes back as null, and setText with null shows an empty field instead
        // of failing.
        intent = getIntent();
        strTitle=intent.getStringExtra("OfferTitle");
        strDesc= intent.getStringExtra("OfferDes");
        strDetails= intent.getStringExtra("OfferDetails");
        strImageName= intent.getStringExtra("ImageName");
        init();
    }
    /**
     * Used by the back key and the back button. Closes with the reverse of the slide NotificationActivity used to open this screen.
     */
    private void btnBack() {
        NotificationSingleView.this.finish();
        NotificationSingleView.this.overridePendingTransition(R.anim.slide_from_left,R.anim.slide_to_right);
    }
    @Override
    public void onBackPressed() {
        btnBack();
    }

    /**
     * Registers this activity as the only click listener, and only on the back arrow.
     */
    private void init() {
        txtTitle=(TextView)findViewById(R.id.txtTitle);
        txtDesc=(TextView)findViewById(R.id.txtDesc);
        txtDetails=(TextView)findViewById(R.id.txtDetails);
        imageBack=(ImageView)findViewById(R.id.image_back);
        txtTitle.setText(strTitle);
        txtDesc.setText(strDesc);
        txtDetails.setText(strDetails);
        imageBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Compares by id, so the back arrow is the only view that triggers an action.
        if (v.getId() == R.id.image_back) {
            btnBack();
        }
    }
}
