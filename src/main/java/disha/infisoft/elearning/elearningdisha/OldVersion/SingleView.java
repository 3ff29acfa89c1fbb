/*
 * Displays one offer passed in through Intent extras. onCreate copies the title, description,
 * details, image name and section extras into fields, then init binds them to the views and loads
 * the image. The image URL is the fixed OfferUrl prefix with the ImageName extra appended. The
 * activity is its own click listener, and only the back button is registered with it.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import disha.infisoft.elearning.elearningdisha.R;

public class SingleView extends AppCompatActivity implements View.OnClickListener
{
  String OfferUrl = "http://elearning-host.example/OfferImage/";
  private String MyImage;
  private Button btnback,btnProceed;

    private TextView txtTitle,txtDesc,txtDetails;
    private String strTitle,strDesc,strDetails,strImageName,Section;
    private Intent intent;
    private ImageView ImageFlag;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_view);
        intent = getIntent();
        strTitle  = intent.getStringExtra("OfferTitle");
        strDesc  = intent.getStringExtra("OfferDes");
        strDetails  = intent.getStringExtra("OfferDetails");
        strImageName  = intent.getStringExtra("ImageName");
        Section  = intent.getStringExtra("Section");
        init();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

    }

    private void init()
    {

        txtTitle = findViewById(R.id.txtTitle);
        txtDesc = findViewById(R.id.txtDesc);
        txtDetails = findViewById(R.id.txtDetails);
        ImageFlag = (ImageView) findViewById(R.id.ImageFlag);
        btnback = (Button) findViewById(R.id.btnback);
        btnProceed = (Button) findViewById(R.id.btnProceed);
        txtTitle.setText(strTitle);
        txtDesc.setText(strDesc);
        txtDetails.setText(strDetails);
        // The name is appended directly, so a name of offer1.jpg gives OfferUrl followed by
        // offer1.jpg.
        MyImage = OfferUrl+strImageName;
        // Picasso downloads the image in the background and sets it when it arrives, so the text
        // is shown before the image.
        Picasso.with(this).load(MyImage).into(ImageFlag);
        btnback.setOnClickListener(this);

    }
    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.btnback) {
            // This uses the activity's back handling, which by default finishes this screen.
            onBackPressed();
        }

    }

}
