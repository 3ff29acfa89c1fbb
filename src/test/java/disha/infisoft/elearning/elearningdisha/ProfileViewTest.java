/*
 * Checks that the profile icon on the free trial home opens a profile screen filled from the
 * stored preferences, with the mobile number shown after +91. It also checks that the profile's
 * back button finishes only that screen, starts nothing and leaves the home underneath.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import disha.infisoft.elearning.elearningdisha.ComanPackActivity.ProfileView;
import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.FreeTrailHPActivity;
import org.junit.Test;

public class ProfileViewTest extends AppTest {
    @Test
    public void homeProfileTapShowsTheStoredProfileAndBackReturnsHome() {
        // What ProfileServies stores from GetMyeAppDet after a login.
        prefs().edit().putString("UserType", "Profess").putString("UserNameWebservies", "Asha Patil")
                .putString("UserNumberWebservies", "9876543210").putString("UserEmailWebservies", "asha@mail.example")
                .putString("UserAddreesWebservies", "12 Station Road").putString("UserpincodeWebservies", "411001")
                .commit();
        store.setVersion("2.3.11");
        FreeTrailHPActivity home = launch(FreeTrailHPActivity.class);
        click(home, R.id.image_profile_nav);

        Activity screen = followNext();
        View profile = screen.getWindow().getDecorView();
        assertEquals("Asha Patil", text(profile, R.id.txtHeaderName));
        // The screen adds the +91 prefix itself; the stored number has no prefix.
        assertEquals("+91 9876543210", text(profile, R.id.txtMobile));
        assertEquals("asha@mail.example", text(profile, R.id.txtEmail));
        assertEquals("12 Station Road", text(profile, R.id.txtUserAddress));
        assertEquals("411001", text(profile, R.id.txtPincode));
        // The profile opens on top of the home without finishing it.
        assertFalse(home.isFinishing());
        click(screen, R.id.btnback);
        assertTrue(screen.isFinishing());
        // Back returns by finishing the profile screen, not by starting the home again.
        assertNull(nextStarted());
    }
}
