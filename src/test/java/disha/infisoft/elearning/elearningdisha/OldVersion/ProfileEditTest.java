/*
 * Walks one profile edit from ProfileView to the edit screen and back. The edit screen is filled
 * from the preferences that a login leaves. Each invalid field is then tried in turn, and submit
 * must show that field's message in a snackbar. A valid form updates the stored account, shows a
 * toast and finishes the screen after a second. The refresh service that the edit starts is run by
 * hand, and resuming ProfileView must show the saved values.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import disha.infisoft.elearning.elearningdisha.ComanPackActivity.ProfileView;
import disha.infisoft.elearning.elearningdisha.R;
import disha.infisoft.elearning.elearningdisha.ServicesPack.ProfileServies;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class ProfileEditTest extends OldSubscriber {
    /**
     * Used only for invalid forms, where the click leaves a snackbar whose text is returned; the
     * final valid submit uses a plain click and checks a toast instead.
     */
    private static String submit(Activity edit) {
        snackbarTimesOut();
        click(edit, R.id.submit);
        return text(edit, com.google.android.material.R.id.snackbar_text);
    }

    @Test
    public void editedProfileIsCheckedSavedAndShownAgain() {
        store.addAccount("EA7", "pw7", "Asha Patil", "9876543210", "asha@mail.com", "Station Road", "Pune", "411001",
                "AC7", COURSE);
        // What a login and ProfileServies stored from GetMyeAppDet.
        prefs().edit().putString("UserId", "EA7").putString("UserPassword", "pw7")
                .putString("UserNameWebservies", "Asha Patil").putString("UserNumberWebservies", "9876543210")
                .putString("UserEmailWebservies", "asha@mail.com").putString("UserAddreesWebservies", "Station Road")
                .putString("UserCityWebservies", "Pune").putString("UserpincodeWebservies", "411001").commit();
        // ProfileView as the homes and side menus open it.
        ActivityController<ProfileView> profile = Robolectric.buildActivity(ProfileView.class).setup();
        assertEquals("Asha Patil", text(profile.get(), R.id.txtHeaderName));
        click(profile.get(), R.id.btnEdit);
        Activity edit = followNext();
        assertEquals("Asha Patil", text(edit, R.id.edtName));
        assertEquals("411001", text(edit, R.id.edtPicode));

        // Each step fixes the field the previous step broke, so exactly one field is invalid per
        // submit and each message can be tied to its field.
        type(edit, R.id.edtName, "");
        assertEquals("Please enter User Name", submit(edit));
        type(edit, R.id.edtName, "Asha Kulkarni");
        type(edit, R.id.edtEmail, "asha@mail");
        assertEquals("Please enter valid email", submit(edit));
        type(edit, R.id.edtEmail, "asha.k@pune.co.in");
        // In these cases five digits fail the mobile check and ten pass; four digits fail the
        // pincode check and six pass.
        type(edit, R.id.edtNumber, "98765");
        assertEquals("Please enter User Mobile No", submit(edit));
        type(edit, R.id.edtNumber, "9876500000");
        type(edit, R.id.edtPicode, "4110");
        assertEquals("Please Enter Picode", submit(edit));
        type(edit, R.id.edtPicode, "411038");

        click(edit, R.id.submit);
        assertEquals("Updated Profile", toast());
        // Name, number, email and pincode take the typed values, while address, city, account code
        // and course keep what addAccount stored.
        assertArrayEquals(new String[] {"Asha Kulkarni", "9876500000", "asha.k@pune.co.in", "Station Road", "Pune",
                "411038", "AC7", COURSE}, store.profile("EA7"));
        // The screen finishes only after time passes; one second of idling is enough here.
        idleFor(1000);
        assertTrue(edit.isFinishing());

        // The edit starts ProfileServies; running its start command by hand lets the refreshed
        // profile reach ProfileView.
        Intent refresh = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(ProfileServies.class, refresh).create().startCommand(0, 1);
        idle();
        // ProfileView comes back to the front and shows the saved profile.
        profile.pause().resume();
        assertEquals("Asha Kulkarni", text(profile.get(), R.id.txtHeaderName));
        // The mobile number is shown with a "+91 " prefix.
        assertEquals("+91 9876500000", text(profile.get(), R.id.txtMobile));
        assertEquals("411038", text(profile.get(), R.id.txtPincode));
    }
}
