/*
 * Drives the mobile-number login. An empty number shows a field error. A valid number sends one
 * OTP, which the store records, and moves on to the OTP screen. A wrong code leaves that screen
 * open, and so does letting the countdown run out. Typing the sent code afterwards opens the
 * free-trial sign-up with the number already filled in.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import disha.infisoft.elearning.elearningdisha.DishaNew.NewLoginScreen;
import disha.infisoft.elearning.elearningdisha.DishaNew.NewOTPScreen;
import disha.infisoft.elearning.elearningdisha.NewDesign.DishaFreeTrailLoginActivity;
import java.util.List;
import org.junit.Test;

public class MobileLoginTest extends AppTest {
    /**
     * String.valueOf turns a missing error into the text "null", so a field with no error fails
     * the comparison instead of throwing.
     */
    private static String error(Activity screen, int id) {
        return String.valueOf(((EditText) screen.findViewById(id)).getError());
    }

    @Test
    public void theSentOtpTypedBackMovesOnToTheFreeTrialSignUp() {
        Activity login = launch(NewLoginScreen.class);
        click(login, R.id.btn_login_click);
        assertEquals("Enter Mobile Number", error(login, R.id.input_mobile_number));
        assertNull(nextStarted());

        type(login, R.id.input_mobile_number, "9000012345");
        click(login, R.id.btn_login_click);
        List<String> sent = store.otpsSent("9000012345");
        assertEquals(1, sent.size());
        assertTrue(login.isFinishing());
        Activity otp = followNext();
        assertEquals(NewOTPScreen.class, otp.getClass());

        click(otp, R.id.btn_next);
        assertEquals("Enter OTP", error(otp, R.id.input_otp));
        // Adding one to the sent code gives a different code, for example 1234 becomes 1235. The
        // modulo keeps the result within four digits.
        type(otp, R.id.input_otp, String.valueOf((Integer.parseInt(sent.get(0)) + 1) % 10000)); // the field takes 4 digits
        click(otp, R.id.btn_next);
        assertNull(nextStarted());
        assertFalse(otp.isFinishing());
        idleFor(30000); // the countdown runs out: only the resend link shows
        assertNull(nextStarted());
        assertFalse(otp.isFinishing());
        assertTrue(otp.findViewById(R.id.lblResendOtp).isShown());

        // The sent code is still accepted after the countdown has ended.
        type(otp, R.id.input_otp, sent.get(0));
        click(otp, R.id.btn_next);
        assertTrue(otp.isFinishing());
        Activity signUp = followNext();
        assertEquals(DishaFreeTrailLoginActivity.class, signUp.getClass());
        assertEquals("9000012345", text(signUp.getWindow().getDecorView(), R.id.edtNumber));
    }
}
