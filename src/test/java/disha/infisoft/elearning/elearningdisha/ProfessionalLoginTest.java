/*
 * Drives the professional login that a free user reaches through the check screen. A wrong
 * password shows the refusal and binds nothing. The right password binds the test device to the
 * account and switches the stored user type to professional, with the account's course. After the
 * welcome alert is confirmed and one second passes, it starts the professional home.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import cn.pedant.SweetAlert.SweetAlertDialog;
import disha.infisoft.elearning.elearningdisha.OnlineChallenge.ITLoginCheckProfessionalActivity;
import disha.infisoft.elearning.elearningdisha.OnlineChallenge.ProfeesionalLoginFree;
import disha.infisoft.elearning.elearningdisha.ProfessinalPack.ProfessionalHome;
import org.junit.Test;

public class ProfessionalLoginTest extends AppTest {
    @Test
    public void freeUserLogsInAsProfessionalAfterAWrongPasswordIsRefused() {
        store.addAccount("EA100", "pw1", "Asha Rao", "9876543210", "", "", "", "", "AC1", "Certificate Course in MS Office");
        // The user type and mobile number set here are what a free user has stored when asking to
        // log in as a professional.
        prefs().edit().putString("UserType", "Free").putString("UserNumberWebservies", "9876543210").commit();

        // The check screen goes straight on to the login form, which followNext then opens.
        launch(ITLoginCheckProfessionalActivity.class);
        Activity form = followNext();
        assertEquals(ProfeesionalLoginFree.class, form.getClass());

        type(form, R.id.edtEmail, "EA100");
        type(form, R.id.edtPaswword, "nope");
        click(form, R.id.btnConfirm);
        assertEquals("Invalid Login Details", sweetAlert().getTitleText());
        // A refused login must leave the account without a bound device.
        assertNull(store.boundDevice("EA100"));

        type(form, R.id.edtPaswword, "pw1");
        click(form, R.id.btnConfirm);
        assertEquals(DEVICE, store.boundDevice("EA100"));
        assertEquals("Welcome !!!", sweetAlert().getTitleText());
        assertEquals("Certificate Course in MS Office", prefs().getString("USerCourceName", ""));
        assertEquals("Profess", prefs().getString("UserType", ""));
        assertEquals("1", prefs().getString("OnlineProfessionalUser", ""));
        sweetAlert().getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // The home starts only after a delay once the alert is confirmed, so the clock is advanced
        // 1000 ms before the started intent is read.
        idleFor(1000);
        assertEquals(ProfessionalHome.class.getName(), nextStarted().getComponent().getClassName());
    }
}
