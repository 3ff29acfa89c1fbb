/*
 * Walks the free-trial path from the start screen. Two followNext calls pass the account checks
 * while the store holds no account, which lands on the login screen. Its free-trial button opens
 * the sign-up form. Submitting a name and number must start the free home and write the user type,
 * name and number to preferences, with no IMEI key stored.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.FreeTrailHPActivity;
import disha.infisoft.elearning.elearningdisha.NewDesign.CheckProfessionalActivity;
import disha.infisoft.elearning.elearningdisha.NewDesign.DishaFreeTrailLoginActivity;
import org.junit.Test;

public class FreeTrialTest extends AppTest {
    @Test
    public void freeTrialOpensTheFreeHomeWithTheDemoLockInForce() {
        launch(CheckProfessionalActivity.class);
        followNext(); // the IT-challenge check: no IT account either
        Activity login = followNext();
        click(login, R.id.btnFreeTrail);
        Activity trial = followNext();
        assertEquals(DishaFreeTrailLoginActivity.class, trial.getClass());

        type(trial, R.id.edtName, "Ravi Kumar");
        type(trial, R.id.edtNumber, "9000012345");
        click(trial, R.id.btnLogin);
        // nextStarted only reads the home's intent and does not launch it, so the preferences
        // asserted next are the ones the sign-up wrote.
        assertEquals(FreeTrailHPActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("Free", prefs().getString("UserType", ""));
        assertEquals("Ravi Kumar", prefs().getString("UserNameWebservies", ""));
        assertEquals("9000012345", prefs().getString("UserNumberWebservies", ""));
        assertFalse(prefs().contains("IMEI"));
    }
}
