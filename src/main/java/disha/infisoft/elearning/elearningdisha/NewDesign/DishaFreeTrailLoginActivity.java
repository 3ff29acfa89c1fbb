/*
 * onCreate loads preferences and calls init, which binds the fields, prefills the number and wires
 * the button; a click runs isEmpty and, only when it reports no problem, startFreeTrial saves the
 * user and moves to FreeTrailHPActivity. The setting field is shared by onCreate and
 * startFreeTrial, so it must be set before the button can be used.
 */
package disha.infisoft.elearning.elearningdisha.NewDesign;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.FreeTrailHPActivity;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.SharedPrefs;
import disha.infisoft.elearning.elearningdisha.R;

/**
 * Free-trial sign-up: the user's name and mobile number open the free home as a "Free" user. The
 * demo flag ("IMEI") is not written, so the home keeps its demo locks.
 */
public class DishaFreeTrailLoginActivity extends AppCompatActivity {
    private EditText edtName, edtNumber;
    private Button btnLogin;
    private SharedPreferences setting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralClass.FullScreen(this);
        setContentView(R.layout.login_free_trails);
        setting = PreferenceManager.getDefaultSharedPreferences(this);
        init();
    }

    private void init() {
        edtName = findViewById(R.id.edtName);
        edtNumber = findViewById(R.id.edtNumber);
        btnLogin = findViewById(R.id.btnLogin);
        // The number given on the mobile login screen, if the user came from there.
        edtNumber.setText(SharedPrefs.getSaveValue("user_mobile_number"));

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty returns true when a field failed, hence the negation.
                if (!isEmpty()) {
                    startFreeTrial();
                }
            }
        });
    }

    /**
     * Fields are checked in order and the first failure stops the check: with a blank name and a
     * 9-digit number only the name gets an error.
     */
    private boolean isEmpty() {
        if (edtName.getText().toString().trim().isEmpty()) {
            edtName.setError("Enter Your Name");
            return true;
        } else if (edtNumber.getText().toString().trim().length() != 10) {
            edtNumber.setError("Enter Valid Mobile Number");
            return true;
        }
        return false;
    }

    private void startFreeTrial() {
        SharedPreferences.Editor editor = setting.edit();
        editor.putString("UserNameWebservies", edtName.getText().toString().trim());
        editor.putString("UserNumberWebservies", edtNumber.getText().toString().trim());
        editor.putString("UserType", "Free");
        // apply writes to disk in the background, but the in-memory values are already updated, so
        // the home screen started next reads them.
        editor.apply();
        startActivity(new Intent(DishaFreeTrailLoginActivity.this, FreeTrailHPActivity.class));
        // Finishing removes this screen so back from the home does not return to sign-up.
        finish();
    }
}
