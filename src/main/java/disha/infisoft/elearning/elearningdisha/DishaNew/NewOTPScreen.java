/*
 * Asks for the code that NewLoginScreen stored under "otp" and opens the free-trial sign-up when
 * the typed text matches it exactly. A 30-second countdown runs meanwhile, and when it ends the
 * timer label is hidden and the resend label shown. onDestroy cancels the timer so it stops
 * updating the views of a destroyed screen.
 */
package disha.infisoft.elearning.elearningdisha.DishaNew;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import disha.infisoft.elearning.elearningdisha.GeneralMethods.GeneralClass;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.SharedPrefs;
import disha.infisoft.elearning.elearningdisha.NewDesign.DishaFreeTrailLoginActivity;
import disha.infisoft.elearning.elearningdisha.R;

import java.util.Random;

public class NewOTPScreen extends AppCompatActivity implements View.OnClickListener {
    private static int SPLASH_TIME_OUT = 500;
    private CardView btnNext;
    private Intent nextIntent;
    private EditText inputOtp;

    private int randInt;
    TextView lblResendOtp;
    TextView lblTimer;

    public int counter;
    public int countDown;
    private CountDownTimer otpTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralClass.FullScreen(this);
        setContentView(R.layout.new_otp_layout);

        init();
    }

    private void init() {

        btnNext = findViewById(R.id.btn_next);
        inputOtp = findViewById(R.id.input_otp);
        lblTimer = findViewById(R.id.lbl_timer);
        lblResendOtp = findViewById(R.id.lblResendOtp);


        clickEvent();

        Random rand = new Random();
        randInt = rand.nextInt(10000);


        // Ticks every second for 30 seconds. counter starts at 0 and rises once per tick, so the
        // label reads 30, then 29 and so on. The number shown comes from the tick count, not from
        // millisUntilFinished.
        otpTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDown = 30 - counter;
                lblTimer.setText("Didn't received otp? 00" + " : " + String.valueOf(countDown));
                counter++;
            }

            @Override
            public void onFinish() {
                // "Time out" is set and the label is then hidden at once, so the visible change is
                // only the resend label appearing.
                lblTimer.setText("Time out");
                lblTimer.setVisibility(View.GONE);
                lblResendOtp.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        if (otpTimer != null) {
            otpTimer.cancel();
        }
        super.onDestroy();
    }

    private void clickEvent() {
        btnNext.setOnClickListener(this);
    }

    private void LoginCheck() {
        startActivity(new Intent(NewOTPScreen.this, DishaFreeTrailLoginActivity.class));
        finish();
    }

    private void cleanEditBox() {
        inputOtp.setError(null);
    }

    private boolean ISEmpty() {
        if (inputOtp.getText().toString().isEmpty()) {
            inputOtp.setError("Enter OTP");
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_next) {
            // A wrong code sets no error, so only an empty field gives feedback. The comparison is
            // exact, so typing "0042" for a stored "42" does not match.
            if (!ISEmpty() && inputOtp.getText().toString().equals(SharedPrefs.getSaveValue("otp"))) {
                LoginCheck();
            }
        }
    }
}
