/*
 * Tests the launch path that begins at the splash screen. Once the clock passes its delay, the
 * splash starts a chain of check screens, and where the chain ends depends on what the device is
 * bound to in the store. An unbound device reaches the login form with no user type stored, even
 * when the phone-state permission is denied. A device bound to a full account reaches the free
 * trial home, with the account's credentials stored and the profile service started. A device
 * bound only to an IT challenge account reaches the challenge home. A splash destroyed before its
 * delay ends starts nothing.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.FreeTrailHPActivity;
import disha.infisoft.elearning.elearningdisha.NewDesign.CheckIMEIITNewLayout;
import disha.infisoft.elearning.elearningdisha.NewDesign.CheckProfessionalActivity;
import disha.infisoft.elearning.elearningdisha.NewDesign.DishaSplashScreen;
import disha.infisoft.elearning.elearningdisha.NewDesign.LoginDishaLearning;
import disha.infisoft.elearning.elearningdisha.OnlineChallenge.OnlineChallengeHome;
import disha.infisoft.elearning.elearningdisha.ServicesPack.ProfileServies;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class StartTest extends AppTest {
    private static final String COURSE = "Certificate Course in MS Office";

    /** The launcher and the screens it starts while the device is checked; returns the home's intent. */
    private static Intent start() {
        launch(DishaSplashScreen.class);
        idleFor(2500);
        followNext();
        followNext();
        followNext();
        return nextStarted();
    }

    @Test
    public void unknownDeviceIsAskedForThePermissionAndGetsTheLoginForm() {
        // Denying the permission makes the splash request it, which gives a request to answer
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity splash = launch(DishaSplashScreen.class);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        nextStarted(); // the prompt
        // The denied result is delivered by hand; the chain must carry on even after the refusal.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        idleFor(2500);

        assertEquals(CheckProfessionalActivity.class, followNext().getClass());
        assertEquals(CheckIMEIITNewLayout.class, followNext().getClass());
        assertEquals(LoginDishaLearning.class, followNext().getClass());
        // The login form ends the chain and starts nothing more.
        assertNull(nextStarted());
        assertEquals("", prefs().getString("UserType", ""));
    }

    @Test
    public void splashLeftBeforeItsTimeOpensNothing() {
        // The splash is destroyed before the clock moves, so its pending start must be dropped
        // along with it.
        Robolectric.buildActivity(DishaSplashScreen.class).setup().pause().stop().destroy();
        idleFor(2500);
        assertNull(nextStarted());
    }

    @Test
    public void deviceBoundToAnAccountLogsInWithoutTheForm() {
        store.addAccount("EA100", "pw1", "Asha Rao", "9876543210", "", "", "", "", "AC1", COURSE);
        store.bindDevice("EA100", DEVICE);

        Intent home = start();
        assertEquals(FreeTrailHPActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("EA100", prefs().getString("UserId", ""));
        assertEquals("pw1", prefs().getString("UserPassword", ""));
        assertEquals("Profess", prefs().getString("UserType", ""));
        assertEquals(COURSE, prefs().getString("USerCourceName", ""));
        // ProfileServies is started as a service, not an activity, so it is read from the
        // application's started services.
        assertEquals(ProfileServies.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void deviceBoundOnlyToAnItChallengeAccountGoesToTheChallengeHome() {
        store.addItAccount("IT7", "itpw", "9123456789");
        store.bindItDevice("IT7", DEVICE);

        Intent home = start();
        assertEquals(OnlineChallengeHome.class.getName(), home.getComponent().getClassName());
        assertEquals("IT7", prefs().getString("ItUSerName", ""));
        assertEquals("itpw", prefs().getString("ItUserPassword", ""));
        assertEquals("9123456789", prefs().getString("ItMobile", ""));
    }
}
