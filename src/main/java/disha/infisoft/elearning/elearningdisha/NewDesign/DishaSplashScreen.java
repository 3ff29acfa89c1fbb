/*
 * Shows a full-screen splash with a version label and settles the READ_PHONE_STATE permission.
 * After a fixed delay it opens CheckProfessionalActivity and finishes. Each permission path ends
 * in go_next, which posts the delayed start on a Handler. onDestroy clears that Handler, so a
 * splash that has been destroyed does not launch the next screen.
 */
package disha.infisoft.elearning.elearningdisha.NewDesign;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.R;

public class DishaSplashScreen extends AppCompatActivity {
    /**
     * The delay is in milliseconds: 2500 gives a 2.5-second wait, counted from the go_next call
     * rather than from onCreate.
     */
    private static int SPLASH_TIME_OUT = 2500;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralClass.FullScreen(this);
        setContentView(R.layout.activity_splash_screen);
        init();

    }

    private TextView lblDevicesId;
    private void init() {
        lblDevicesId=findViewById(R.id.lbl_devices_id);
        lblDevicesId.setText(" Version 2.3.11");
        // There are three paths: if the permission is already granted, the splash moves on at
        // once; if a rationale applies, it moves on without asking; otherwise the system dialog is
        // shown and onRequestPermissionsResult continues from there.
        if (ContextCompat.checkSelfPermission(DishaSplashScreen.this,
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(DishaSplashScreen.this,
                    Manifest.permission.READ_PHONE_STATE)) {
                go_next();
            } else {
                // No explanation needed; request the permission
                ActivityCompat.requestPermissions(DishaSplashScreen.this,
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        MY_PERMISSIONS_REQUEST_READ_PHONE_STATE);
                // MY_PERMISSIONS_REQUEST_READ_PHONE_STATE is an
                // app-defined int constant. The callback method gets the
                // result of the request.
            }
        } else {
            go_next();
        }
    }

    /**
     * The request code that onRequestPermissionsResult matches on; the request and the callback
     * must both use this constant.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 102;

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_PHONE_STATE: {
                // Both branches call go_next, so the splash moves on whether or not the permission
                // was granted; an empty grantResults array, as when the request is interrupted,
                // takes the else branch.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    go_next();
                } else {
                    go_next();
                }
                return;
            }
        }
    }

    private String UserRole;
    private SharedPreferences setting;
    /**
     * Built with the no-argument constructor on the UI thread, so the posted runnable runs on the
     * main looper.
     */
    private final Handler handler = new Handler();

    public void go_next() {
        // Each call posts a separate delayed runnable, so calling go_next twice would open
        // CheckProfessionalActivity twice.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over


                Intent i = new Intent(DishaSplashScreen.this, CheckProfessionalActivity.class);
                startActivity(i);

                // close this activity
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, which cancels the delayed start
        // if the splash is closed early.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
