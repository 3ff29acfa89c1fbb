/*
 * Covers the HomeGride home of the older login flow with a device-bound subscriber and with a demo
 * user: its launch side effects, the update prompt, the drawer entries and the home tiles. Each
 * test starts from the @Before fixture, which creates a subscriber account and an IT-challenge
 * account in the store, binds both to this device and writes their credentials to preferences.
 * Each test then alters the store or preferences to reach its case. Results are read back from
 * preferences, the services started, dialogs, toasts and the last started intent. The oldLogin
 * helper walks the launcher chain to the home, and tile makes a single tap on a new home.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.google.android.material.navigation.NavigationView;

import disha.infisoft.elearning.elearningdisha.AppTest;
import disha.infisoft.elearning.elearningdisha.ComanPackActivity.NotificationActivity;
import disha.infisoft.elearning.elearningdisha.ComanPackActivity.ProfileView;
import disha.infisoft.elearning.elearningdisha.R;
import disha.infisoft.elearning.elearningdisha.ServicesPack.NotificaionServices;
import disha.infisoft.elearning.elearningdisha.ServicesPack.ProfessionalNotificaionServices;
import disha.infisoft.elearning.elearningdisha.ServicesPack.ProfileServies;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeGrideTest extends AppTest {
    private static final String COURSE = "Certificate Course in MS Office";

    /** A subscriber and an IT-challenge login on this device, signed in by the old login. */
    @Before
    public void subscriber() {
        // With this published version the first test expects no alert, while 2.4.0 in
        // newerPublishedVersionAsksForTheUpdate brings up the update prompt.
        store.setVersion("2.3.11");
        store.addAccount("EA1", "pw1", "Asha Rao", "9876543210", "asha@x.in", "Main Road", "Pune", "411001", "RC1", COURSE);
        store.bindDevice("EA1", DEVICE);
        store.addItAccount("IT7", "pw7", "9123456780");
        // The marks are Word 30, Excel not taken and PowerPoint 20, and the first test expects the
        // null to reach preferences as the string NULL.
        store.setItMarks("IT7", 30, null, 20);
        store.bindItDevice("IT7", DEVICE);
        // IMEI 2 goes with a device-bound login; tests that need a demo user unbind the device and
        // rewrite it to 1.
        prefs().edit().putString("USerName", "EA1").putString("UserPassword", "pw1").putString("IMEI", "2")
                .putString("ItUSerName", "IT7").putString("ItUserPassword", "pw7").putString("ItMobile", "9123456780")
                .commit();
    }

    /**
     * Collects the class name of every service started on the application so far, in start order,
     * so it can be compared with an exact list.
     */
    private static List<String> startedServices() {
        List<String> names = new ArrayList<>();
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices())
            names.add(i.getComponent().getClassName());
        return names;
    }

    @Test
    public void validLoginKeepsItsStateFetchesCourseAndMarksAndStartsTheServices() {
        launch(HomeGride.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("EA1", prefs().getString("USerName", ""));
        assertEquals("2", prefs().getString("IMEI", ""));
        assertEquals("IT7", prefs().getString("ItUSerName", ""));
        assertEquals(COURSE, prefs().getString("USerCourceName", ""));
        assertEquals("30", prefs().getString("mWord", ""));
        assertEquals("NULL", prefs().getString("mExel", ""));
        assertEquals("20", prefs().getString("mPowerpoint", ""));
        // List equality checks order as well as membership, so the three services must start in
        // this order.
        assertEquals(List.of(NotificaionServices.class.getName(), ProfileServies.class.getName(),
                ProfessionalNotificaionServices.class.getName()), startedServices());

        // The profile refresh, run as Android would, names the user on the next home.
        Robolectric.buildService(ProfileServies.class, new Intent(context(), ProfileServies.class)).create().startCommand(0, 1);
        // The service is created and started by hand here, and idling lets its profile result land
        // before the next home reads it.
        idle();
        HomeGride home = launch(HomeGride.class);
        assertEquals("Asha Rao", text(home.findViewById(R.id.toolbar), R.id.txtUserNameToolBar));
        NavigationView nav = home.findViewById(R.id.nav_view);
        assertEquals("Asha Rao", text(nav.getHeaderView(0), R.id.txtUserName));
    }

    @Test
    public void lapsedAccountIsDemotedToDemoAndARefusedItLoginWiped() {
        store.setLapsed("EA1", true);
        store.setItLapsed("IT7", true);
        launch(HomeGride.class);
        // The lapsed account is replaced by the demo credentials A and P with IMEI 1, and the
        // refused IT login is blanked. The ? default tells a stored empty string apart from a
        // missing key.
        assertEquals("A", prefs().getString("USerName", ""));
        assertEquals("P", prefs().getString("UserPassword", ""));
        assertEquals("1", prefs().getString("IMEI", ""));
        assertEquals("", prefs().getString("ItUSerName", "?"));
        assertEquals("", prefs().getString("ItUserPassword", "?"));
        assertEquals("", prefs().getString("ItMobile", "?"));
    }

    @Test
    public void newerPublishedVersionAsksForTheUpdate() {
        store.setVersion("2.4.0");
        launch(HomeGride.class);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update Application?", shadowOf(update).getTitle().toString());
        // The positive button is expected to open the share link with ACTION_VIEW, which
        // nextStarted picks up after idling.
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://share.example/app"), browser.getData());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        HomeGride home = launch(HomeGride.class);
        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        assertEquals(ProfileView.class.getName(), open(drawer, R.id.nav_profile_details).getComponent().getClassName());
        assertEquals(ITResultAvtivity.class.getName(), open(drawer, R.id.it_result).getComponent().getClassName());
        assertEquals(FAQActivity.class.getName(), open(drawer, R.id.faq).getComponent().getClassName());
        assertEquals(NotificationActivity.class.getName(), open(drawer, R.id.notification).getComponent().getClassName());
        Intent share = open(drawer, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("https://share.example/app",
                share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        // For a bound subscriber, Activate starts no activity and only shows a toast that the
        // account is already active.
        assertNull(open(drawer, R.id.activite));
        assertEquals("Your Account is Aready Activated", toast());

        // A demo user: no IT result until activated, and "Activate" shows the login form, which activates.
        store.bindDevice("EA1", null);
        // Unbinding the account in the store and writing IMEI 1 turns the same login into a demo
        // user, and the IT password is emptied before the relaunch.
        prefs().edit().putString("IMEI", "1").putString("ItUserPassword", "").commit();
        home = launch(HomeGride.class);
        drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        assertNull(open(drawer, R.id.it_result));
        assertEquals("Activate your account from nearest Lumen Branch", toast());
        Activity login = launch(open(drawer, R.id.activite));
        assertEquals(LoginActivity.class, login.getClass());
        type(login, R.id.edtEmail, "EA1");
        type(login, R.id.edtPaswword, "pw1");
        click(login, R.id.btnLogin); // the terms box unticked
        // With the terms box unticked the login stops before reaching the store, so the account
        // stays unbound.
        assertNull(store.boundDevice("EA1"));
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.btnLogin);
        assertEquals(DEVICE, store.boundDevice("EA1"));
        assertEquals("2", prefs().getString("IMEI", ""));
        // The home is started only after a delay, so the clock is advanced one second before
        // looking for it.
        idleFor(1000);
        assertEquals(HomeGride.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void tilesOpenTheirScreensAndADemoUsersLockedTilesOnlyToast() {
        store.bindItDevice("IT7", null); // the old login would take an IT phone's user for a demo one
        oldLogin();
        // The boolean says whether the home should finish when the tile opens its screen. Question
        // Bank, IT Challenge and Online Examination are expected to leave it open.
        assertTrue(tile(R.id.FavailableSubjects, AvailableValidActivity.class, true).getBooleanExtra("OldHome", false));
        assertEquals(COURSE, tile(R.id.Fsubscribed, CourceViewActivity.class, true).getStringExtra("SelectCourceName"));
        tile(R.id.FOfferss, OffersActivity.class, true);
        assertEquals(COURSE, tile(R.id.FQuestionBank, QuestionView.class, false).getStringExtra("SelectCourceName"));
        assertEquals("MockTest", tile(R.id.FMocTest, MockTest.class, true).getStringExtra("TestType"));
        tile(R.id.FITChanllenge, ItChallengeLoginActivity.class, false);
        tile(R.id.FOnlineExamination, OnlineExamDecActivity.class, false);
        // My Invitations shows a dialog in place of an activity, so it is checked through the
        // latest dialog.
        click(launch(HomeGride.class), R.id.FMyInvitations);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btnCode).isShown());

        // A demo user: the three locked tiles only toast.
        store.bindDevice("EA1", null);
        prefs().edit().putString("IMEI", "1").commit();
        HomeGride home = launch(HomeGride.class);
        click(home, R.id.Fsubscribed);
        assertEquals("Activate your account from nearest Lumen Branch", toast());
        click(home, R.id.FMocTest);
        assertEquals("You Are Not Authorized", toast());
        // Both toasts have the same text, so resetting makes the next check see the invitation
        // tile's own toast and not the one from Mock Test.
        ShadowToast.reset();
        click(home, R.id.FMyInvitations);
        assertEquals("You Are Not Authorized", toast());
        // None of the three locked tiles starts an activity, and the home stays open.
        assertNull(nextStarted());
        assertFalse(home.isFinishing());
    }

    @Test
    public void onlineExaminationOffersThePendingSubjectsExamPage() {
        // With Word and Excel marked and PowerPoint null, the subjects page is expected to hide
        // the Word and Excel cards and show PowerPoint as pending.
        store.setItMarks("IT7", 62, 20, null);
        HomeGride home = oldLogin();
        click(home, R.id.FITChanllenge);
        assertTrue(followNext().isFinishing()); // the IT login, passed with the stored IT user
        assertEquals(CourceTesting.class.getName(), nextStarted().getComponent().getClassName());

        click(home, R.id.FOnlineExamination);
        Activity description = followNext();
        click(description, R.id.btnProceed);
        Activity subjects = followNext();
        assertEquals(View.GONE, subjects.findViewById(R.id.FMsWord).getVisibility());
        assertEquals(View.GONE, subjects.findViewById(R.id.FMsExcel).getVisibility());
        assertEquals("Exam Pending", text(subjects.getWindow().getDecorView(), R.id.txtPowerPass));
        click(subjects, R.id.FPP);
        WebView page = followNext().findViewById(R.id.webView1);
        // The exam page URL ends with the subject name and this device's id joined by a dash.
        assertEquals("https://portal.example/ITtestNew.aspx?SubjectTypeId=Ms Power Point-" + DEVICE,
                shadowOf(page).getLastLoadedUrl());
        // Each back button finishes only its own screen, so the home underneath is expected to
        // survive.
        click(subjects, R.id.btnback);
        assertTrue(subjects.isFinishing());
        click(description, R.id.btnback);
        assertTrue(description.isFinishing());
        assertFalse(home.isFinishing());
    }

    /** The old login as the launcher runs it on this bound phone, up to the home it opens. */
    private static HomeGride oldLogin() {
        // Clearing preferences makes the device check start from nothing, so the bound accounts
        // are found through the store and not through stored credentials.
        prefs().edit().clear().commit();
        launch(CheckIMEIActivity.class);
        followNext(); // CheckIMEIITActivity
        followNext(); // LoginActivity, passed with the stored login
        // The third hop is the home that the login opens, cast for the caller.
        return (HomeGride) followNext();
    }

    /** Taps a tile on a new home; checks the screen it opens and whether the home finishes. */
    private static Intent tile(int id, Class<? extends Activity> opens, boolean homeFinishes) {
        // Each tap uses a new home, because some tiles finish the one they were tapped on.
        HomeGride home = launch(HomeGride.class);
        click(home, id);
        Intent started = nextStarted();
        assertEquals(opens.getName(), started.getComponent().getClassName());
        assertEquals(homeFinishes, home.isFinishing());
        return started;
    }

    /** Taps a drawer item and returns the activity it started, or null. */
    private static Intent open(Menu drawer, int item) {
        // performIdentifierAction runs the drawer's item handler as a tap would. idle flushes
        // posted work before the started intent is read, and that intent is null when the item
        // only shows a toast.
        drawer.performIdentifierAction(item, 0);
        idle();
        return nextStarted();
    }
}
