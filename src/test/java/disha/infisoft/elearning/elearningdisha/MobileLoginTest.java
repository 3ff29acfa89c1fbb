package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import disha.infisoft.elearning.elearningdisha.DishaNew.NewLoginScreen;
import disha.infisoft.elearning.elearningdisha.DishaNew.NewOTPScreen;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.SharedPrefs;
import disha.infisoft.elearning.elearningdisha.NewDesign.DishaFreeTrailLoginActivity;
import org.junit.Test;

public class MobileLoginTest extends AppTest {
    @Test
    public void otpScreenCountsDownThenForwardsToTheFreeTrialSignUp() {
        // The login screen's button has no handler: nothing is sent.
        Activity login = launch(NewLoginScreen.class);
        type(login, R.id.input_mobile_number, "9000012345");
        click(login, R.id.btn_login_click);
        assertTrue(store.otpsSent("9000012345").isEmpty());
        assertNull(nextStarted());

        // What a "Success" from SendOTP would leave before opening the OTP screen.
        SharedPrefs.savePrefValue("user_mobile_number", "9000012345");
        Activity otp = launch(NewOTPScreen.class);
        assertEquals("Didn't received otp? 00 : 30", text(otp.getWindow().getDecorView(), R.id.lbl_timer));
        idleFor(10_000);
        assertEquals("Didn't received otp? 00 : 20", text(otp.getWindow().getDecorView(), R.id.lbl_timer));
        assertNull(nextStarted());

        idleFor(20_000);
        assertEquals(View.VISIBLE, otp.findViewById(R.id.lblResendOtp).getVisibility());
        assertTrue(otp.isFinishing());
        Activity signUp = followNext();
        assertEquals(DishaFreeTrailLoginActivity.class, signUp.getClass());
        assertEquals("9000012345", text(signUp.getWindow().getDecorView(), R.id.edtNumber));
    }
}
