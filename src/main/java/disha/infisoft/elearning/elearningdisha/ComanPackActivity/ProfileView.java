/*
 * Shows the user's profile details stored in the default shared preferences, with buttons to go
 * back or to open ProfileEdit. onCreate only sets the layout. onResume reads the stored values,
 * and init then looks up the views, fills them and attaches this activity as their click listener.
 * Because init runs from onResume, the lookups and listener setup repeat on every resume, and both
 * button clicks go through the single onClick below.
 */
package disha.infisoft.elearning.elearningdisha.ComanPackActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.OldVersion.ProfileEdit;
import disha.infisoft.elearning.elearningdisha.R;

import java.io.File;
import java.util.ArrayList;

public class ProfileView extends AppCompatActivity implements View.OnClickListener {

    private TextView txtUserName,txtLocalAddress,txtHeaderName,txtHeaderNumber,
            txtHeaderAddres,txtNumber,txtNumber1,txtEmail,txtuserAddress,txtMobile ,
            txtemail,txtPincode,txtAddress,user_profile_name,microfoft;
    private ImageView header_cover_image;
    private Button user_profile_photo,btnRoundNAme,btnback,editProfilebackground,btnEdit;
    private String UserCity,UserNumber,UserEmail,UserPincode,UserAddress,Username,DenySOS,UserProfileViewFlag,backgroundFlag,
            ImageName,UserGoalImage,UserBackroundImage,selectedImagePath,DemoIMEI,ImagePaht,ImageViewPref,picturePath,IMEI,CourceName;
    private ArrayList<String> RowList;
    private TelephonyManager telephonyManager;
    private Dialog dialog;
    Intent CamIntent,GalIntent,CropIntent;
    File  file;
    private Bitmap bitmap;
    private byte[] byteArray;
    private Uri uri,mImageCaptureUri;
    private ProgressDialog progress;
    private SharedPreferences setting;
    private Typeface roboto;
    private SharedPreferences.Editor editor;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralClass.FullScreen(ProfileView.this);
        setContentView(R.layout.profile_details);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Keys must match the spelling used where they are written, such as
        // "UserpincodeWebservies" and "UserAddreesWebservies". Absent keys give "", so those
        // fields show blank. Values are read on every resume, so details saved in ProfileEdit
        // show on the return from it.
        setting = PreferenceManager.getDefaultSharedPreferences(ProfileView.this);
        Username= setting.getString("UserNameWebservies", "");
        UserCity=setting.getString("UserCityWebservies", "");
        UserNumber=setting.getString("UserNumberWebservies", "");
        UserEmail=setting.getString("UserEmailWebservies", "");
        UserPincode= setting.getString("UserpincodeWebservies", "");
        UserAddress= setting.getString("UserAddreesWebservies", "");
        DemoIMEI= setting.getString("IMEI", "");
        init();
    }

    /**
     * Re-running on each resume is harmless, since setting a click listener again just replaces
     * the same one.
     */
    private void init() {
        txtUserName=(TextView)findViewById(R.id.txtUserName);
        txtMobile=(TextView)findViewById(R.id.txtMobile);
        txtEmail=(TextView)findViewById(R.id.txtEmail);
        txtPincode=(TextView)findViewById(R.id.txtPincode);
        txtAddress=(TextView)findViewById(R.id.txtUserAddress);
        txtHeaderName=(TextView)findViewById(R.id.txtHeaderName);
        txtHeaderNumber=(TextView)findViewById(R.id.txtHeaderNumber);
        btnEdit=(Button)findViewById(R.id.btnEdit);
        txtUserName.setText(Username);
        // The number always gets a fixed "+91 " prefix, so an empty stored number still shows "+91
        // ".
        txtMobile.setText("+91 " + UserNumber);
        txtEmail.setText(UserEmail);
        txtPincode.setText(UserPincode);
        txtHeaderName.setText(Username);
        // The header repeats the name and prefixed number shown in the detail fields.
        txtHeaderNumber.setText("+91 "+UserNumber);
        txtAddress.setText(UserAddress);
        btnback=(Button)findViewById(R.id.btnback);
        btnback.setOnClickListener(this);
        btnEdit.setOnClickListener(this);
    }

    /**
     * Used by the back key and the back button, and closes with the left-to-right slide.
     */
    private void btnBack() {
        ProfileView.this.finish();
        ProfileView.this.overridePendingTransition(R.anim.slide_from_left,R.anim.slide_to_right);
    }
    @Override
    public void onBackPressed() {
        btnBack();
    }
    /**
     * Dispatches by view id, and btnback and btnEdit are the only views registered to this
     * listener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnback) {
            btnBack();
        } else if (v.getId() == R.id.btnEdit) {
            // Opens the editor without finishing, so this screen stays on the back stack beneath
            // it.
            startActivity(new Intent(ProfileView.this, ProfileEdit.class));
        }
    }
}
