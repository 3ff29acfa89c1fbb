/*
 * Covers the professional login form reached from the start screen. loginForm seeds one account
 * and walks two screens to the form. fill types all three fields and presses confirm, so every
 * call submits. A good login binds the test device to the account, shows a welcome alert, opens
 * the home once the alert is confirmed, and starts a profile service whose run copies the
 * account's details into preferences. Empty fields are reported one at a time, and a wrong
 * password leaves the device unbound and starts nothing.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;
import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.FreeTrailHPActivity;
import disha.infisoft.elearning.elearningdisha.NewDesign.CheckProfessionalActivity;
import disha.infisoft.elearning.elearningdisha.ServicesPack.ProfileServies;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTest {

    /** The login form as the start shows it to an unknown device. */
    private Activity loginForm() {
        // The arguments are positional: id, password, name, mobile, email, address, city, pincode,
        // app code and course name. The profile test later reads each of them back from its own
        // preference key.
        store.addAccount("EA100", "pw1", "Asha Rao", "9876543210", "asha@mail.in", "Station Road", "Pune", "411001",
                "AC1", "Certificate Course in MS Office");
        launch(CheckProfessionalActivity.class);
        followNext(); // the IT-challenge check: no IT account either
        // The first followNext passes the IT-challenge check, and the second returns the login
        // form itself.
        return followNext();
    }

    private static void fill(Activity login, String id, String password, String mobile) {
        type(login, R.id.edtUserId, id);
        type(login, R.id.edtPassword, password);
        type(login, R.id.edtNumber, mobile);
        click(login, R.id.btnConfirm);
    }

    @Test
    public void loginBindsTheDeviceWelcomesOpensHomeAndStoresTheProfile() {
        Activity login = loginForm();
        fill(login, "EA100", "pw1", "9876543210");

        assertEquals(DEVICE, store.boundDevice("EA100"));
        assertEquals("Welcome !!!", sweetAlert().getTitleText());
        sweetAlert().getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // Advancing the clock by half a second lets a delayed step after the confirm run before
        // the home intent is read.
        idleFor(500);
        assertEquals(FreeTrailHPActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("Profess", prefs().getString("UserType", ""));

        // Robolectric records the service intent but does not run it. buildService, create and
        // startCommand run it by hand, and idle lets its work finish before the preferences are
        // read.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(ProfileServies.class, service).create().startCommand(0, 1);
        idle();
        assertEquals("Asha Rao", prefs().getString("UserNameWebservies", ""));
        assertEquals("9876543210", prefs().getString("UserNumberWebservies", ""));
        assertEquals("asha@mail.in", prefs().getString("UserEmailWebservies", ""));
        assertEquals("Station Road", prefs().getString("UserAddreesWebservies", ""));
        assertEquals("Pune", prefs().getString("UserCityWebservies", ""));
        assertEquals("411001", prefs().getString("UserpincodeWebservies", ""));
        assertEquals("AC1", prefs().getString("UserAppCode", ""));
        assertEquals("Certificate Course in MS Office", prefs().getString("USerCourceName", ""));
    }

    @Test
    public void emptyFieldsShowTheirErrorsAndAWrongPasswordIsRefused() {
        Activity login = loginForm();
        // Each submit shows the error of only the first empty field, so one more field is filled
        // on each call: all empty gives the user id error, an id alone gives the password error,
        // and an id with a password gives the mobile error.
        fill(login, "", "", "");
        assertEquals("Enter User Id", ((EditText) login.findViewById(R.id.edtUserId)).getError().toString());
        fill(login, "EA100", "", "");
        assertEquals("Enter Password", ((EditText) login.findViewById(R.id.edtPassword)).getError().toString());
        fill(login, "EA100", "pw1", "");
        assertEquals("Enter Mobile Number", ((EditText) login.findViewById(R.id.edtNumber)).getError().toString());

        fill(login, "EA100", "wrong", "9876543210");
        assertEquals("Invalid Login Details", sweetAlert().getTitleText());
        // The device is still unbound, so a refused password stops the flow before any binding
        // happens.
        assertNull(store.boundDevice("EA100"));
        assertNull(nextStarted());
    }
}
