/*
 * Tests the subscriber LoginActivity and the device-check chain in front of it. The form refuses
 * to submit until the terms box is ticked and then until both fields are filled. It then reports a
 * wrong password, and at last binds this device to the account, stores the login and opens
 * HomeGride; a second launch skips the form. The device checks run CheckIMEIActivity and then
 * CheckIMEIITActivity. They fill preferences from whichever account the store has bound to this
 * device and then hand on to the login.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import disha.infisoft.elearning.elearningdisha.AppTest;
import disha.infisoft.elearning.elearningdisha.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LoginActivityTest extends AppTest {

    /** The text of the newest snackbar on the login form. */
    private static String snackbar(Activity login) {
        // Reads the last child of main_content, taken as the newest snackbar, so older snackbars
        // still attached are skipped.
        ViewGroup content = login.findViewById(R.id.main_content);
        TextView text = content.getChildAt(content.getChildCount() - 1)
                .findViewById(com.google.android.material.R.id.snackbar_text);
        return text.getText().toString();
    }

    @Test
    public void termsAndFieldsAreCheckedThenAValidLoginBindsTheDeviceAndOpensTheHome() {
        store.addAccount("EA1", "pw1", "Asha Rao", "9876543210", "asha@x.in", "Main Road", "Pune", "411001",
                "RC1", "Certificate Course in MS Office");
        LoginActivity login = launch(LoginActivity.class);

        click(login, R.id.btnLogin);
        assertEquals("Accept Terms And Conditions", snackbar(login));
        click(login, R.id.txttermandcondition);
        Dialog terms = ShadowDialog.getLatestDialog();
        assertEquals("http://service-host.example/Tandc.html",
                shadowOf((WebView) terms.findViewById(R.id.webView1)).getLastLoadedUrl());
        terms.findViewById(R.id.btnClose).performClick();
        assertFalse(terms.isShowing());

        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // Letting the previous snackbar time out before the next click makes sure the text read
        // afterwards belongs to the new one.
        snackbarTimesOut();
        click(login, R.id.btnLogin);
        // With the box ticked, empty fields give Contain Failed, and a user name without a
        // password still does.
        assertEquals("Contain Failed", snackbar(login));
        type(login, R.id.edtEmail, "EA1");
        snackbarTimesOut();
        click(login, R.id.btnLogin);
        idleFor(500);
        assertEquals("Contain Failed", snackbar(login));

        type(login, R.id.edtPaswword, "wrong");
        snackbarTimesOut();
        // btnContinue is expected to submit like btnLogin, and a wrong password leaves no user
        // name stored.
        click(login, R.id.btnContinue);
        idleFor(500);
        assertEquals("Invalid UserName Or Password", snackbar(login));
        assertEquals("", prefs().getString("USerName", ""));

        type(login, R.id.edtPaswword, "pw1");
        snackbarTimesOut();
        click(login, R.id.btnLogin);
        idleFor(500);
        assertEquals("Login Suceessful", snackbar(login));
        assertEquals(DEVICE, store.boundDevice("EA1"));
        assertEquals("EA1", prefs().getString("USerName", ""));
        // A successful login stores IMEI 2, the value other tests use for a device-bound
        // subscriber.
        assertEquals("2", prefs().getString("IMEI", ""));
        idleFor(1000);
        assertEquals(HomeGride.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());

        // The stored login skips the form next time.
        assertTrue(launch(LoginActivity.class).isFinishing());
        assertEquals(HomeGride.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void deviceChecksRouteAnUnknownDeviceToTheFormAndAKnownOneHome() {
        launch(CheckIMEIActivity.class);
        // An unknown device has SubcribeUser set to Fail before the IT device check runs.
        assertEquals("Fail", prefs().getString("SubcribeUser", ""));
        followNext(); // CheckIMEIITActivity: no IT account either
        Activity form = followNext();
        assertEquals(LoginActivity.class, form.getClass());
        assertFalse(form.isFinishing());
        // With FlagCheckIMEI set to Fail, the next device check goes straight to the login form.
        assertEquals("Fail", prefs().getString("FlagCheckIMEI", ""));
        // Once checked, the device check goes straight to the login.
        launch(CheckIMEIActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Clearing preferences removes the FlagCheckIMEI shortcut, so the check runs against the
        // store again.
        prefs().edit().clear().commit();
        store.addAccount("EA1", "pw1", "Asha Rao", "9876543210", "", "", "", "", "RC1", "Certificate Course in MS Office");
        store.bindDevice("EA1", DEVICE);
        launch(CheckIMEIActivity.class);
        assertEquals(CheckIMEIITActivity.class, followNext().getClass());
        assertEquals("EA1", prefs().getString("USerName", ""));
        assertEquals("pw1", prefs().getString("UserPassword", ""));
        assertEquals("2", prefs().getString("IMEI", ""));
        // The copied credentials let the login form finish by itself and open the home.
        assertTrue(followNext().isFinishing()); // the login form, skipped
        assertEquals(HomeGride.class.getName(), nextStarted().getComponent().getClassName());

        prefs().edit().clear().commit();
        // With only the IT account bound, the IT check copies its credentials while the main login
        // still shows the form.
        store.bindDevice("EA1", null);
        store.addItAccount("IT7", "pw7", "9123456780");
        store.bindItDevice("IT7", DEVICE);
        launch(CheckIMEIActivity.class);
        followNext();
        assertEquals("IT7", prefs().getString("ItUSerName", ""));
        assertEquals("pw7", prefs().getString("ItUserPassword", ""));
        assertEquals("9123456780", prefs().getString("ItMobile", ""));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
