/*
 * Checks the HomePage grid: the titles and icons of its eight tiles in order, where each tile
 * leads, the invitation dialog with its share and FAQ buttons, and how a demo account is kept to
 * the free tiles. Tiles are found by reading each adapter view's title. The second test checks
 * that a course fetch which cannot reach the service leaves the stored course name unchanged.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import disha.infisoft.elearning.elearningdisha.AppTest;
import disha.infisoft.elearning.elearningdisha.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HomePageTest extends AppTest {
    private static final String COURSE = "Certificate Course in MS Office";

    /** Taps the grid tile with this title, as the grid shows it, and returns the activity it started, or null. */
    private static Intent tap(HomePage home, String title) {
        // Each tile view is built fresh from the adapter, and the click goes to its linerLayout
        // child. An unknown title fails with an AssertionError, so a null result always means the
        // tap started nothing.
        GridView grid = home.findViewById(R.id.gridview);
        ListAdapter tiles = grid.getAdapter();
        for (int i = 0; i < tiles.getCount(); i++) {
            View tile = tiles.getView(i, null, grid);
            if (text(tile, R.id.text).equals(title)) {
                tile.findViewById(R.id.linerLayout).performClick();
                idle();
                return nextStarted();
            }
        }
        throw new AssertionError("no tile " + title);
    }

    /**
     * Expects an intent with an explicit component; passing null here throws a
     * NullPointerException.
     */
    private static String screen(Intent started) {
        return started.getComponent().getClassName();
    }

    @Test
    public void tilesOpenTheirScreensAndTheDemoLockHoldsTheSubscribedOnes() {
        store.addAccount("EA1", "pw1", "Asha Rao", "9876543210", "", "", "", "", "RC1", COURSE);
        store.bindDevice("EA1", DEVICE);
        prefs().edit().putString("IMEI", "2").putString("UserAppCode", "RC1").commit();
        HomePage home = launch(HomePage.class);
        assertEquals(COURSE, prefs().getString("USerCourceName", ""));

        GridView grid = home.findViewById(R.id.gridview);
        String[] titles = {"Available Subjects", "Subscribed", "Offers", "Question Bank", "Mock Test", "FAQ",
                "My Invitations", "Examination"};
        int[] icons = {R.drawable.availablesubjects, R.drawable.subscribed, R.drawable.offers_home,
                R.drawable.question_bank, R.drawable.mocktest_home, R.drawable.faq_home, R.drawable.myen, R.drawable.exam};
        // Checking the count first makes sure the loop covers every tile, with none missing and
        // none extra.
        assertEquals(titles.length, grid.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            View tile = grid.getAdapter().getView(i, null, grid);
            assertEquals(titles[i], text(tile, R.id.text));
            // getCreatedFromResId checks which resource the drawable came from, so swapping two
            // icon resources fails even if the images look alike.
            assertEquals(icons[i], shadowOf(((ImageView) tile.findViewById(R.id.picture)).getDrawable()).getCreatedFromResId());
        }

        assertEquals(AvailableValidActivity.class.getName(), screen(tap(home, "Available Subjects")));
        Intent subscribed = tap(home, "Subscribed");
        assertEquals(CourceViewActivity.class.getName(), screen(subscribed));
        assertEquals(COURSE, subscribed.getStringExtra("SelectCourceName"));
        assertEquals(OffersActivity.class.getName(), screen(tap(home, "Offers")));
        Intent questions = tap(home, "Question Bank");
        assertEquals(QuestionView.class.getName(), screen(questions));
        assertEquals(COURSE, questions.getStringExtra("SelectCourceName"));
        Intent mock = tap(home, "Mock Test");
        assertEquals(MockTest.class.getName(), screen(mock));
        assertEquals("MockTest", mock.getStringExtra("TestType"));
        Intent faq = tap(home, "FAQ");
        assertEquals(FAQActivity.class.getName(), screen(faq));
        // Back from the FAQ screen is expected to start HomeGride and not to return to HomePage.
        launch(faq).onBackPressed();
        assertEquals(HomeGride.class.getName(), screen(nextStarted()));
        assertEquals(OnlineExamDecActivity.class.getName(), screen(tap(home, "Examination")));

        // My Invitations starts no activity; it shows a dialog with the account's referral code,
        // RC1.
        assertNull(tap(home, "My Invitations"));
        Dialog invitation = ShadowDialog.getLatestDialog();
        View box = invitation.getWindow().getDecorView();
        assertEquals("RC1", text(box, R.id.btnCode));
        // For this account the referral count and the shared invited code both come out empty.
        assertEquals("My Referrals  (  ) ", text(box, R.id.RtxtReferView));
        invitation.findViewById(R.id.txtShare).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("https://goo.gl/lgC356 \n Invited Code : ",
                share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        invitation.findViewById(R.id.btnFAQ).performClick();
        assertEquals(FAQ_Activity.class.getName(), screen(nextStarted()));

        // A demo account ("IMEI" 1) reaches the free tiles only.
        prefs().edit().putString("IMEI", "1").commit();
        home = launch(HomePage.class);
        // With IMEI 1, the launch stores NA as the course name.
        assertEquals("NA", prefs().getString("USerCourceName", ""));
        assertNull(tap(home, "Subscribed"));
        assertEquals("Activate your account from nearest Northwind Branch", toast());
        assertNull(tap(home, "Mock Test"));
        assertEquals("You Are Not Authorized", toast());
        // Resetting dialogs lets the later null check show that the locked invitation tile opens
        // no dialog.
        ShadowDialog.reset();
        assertNull(tap(home, "My Invitations"));
        assertEquals("You Are Not Authorized", toast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(AvailableValidActivity.class.getName(), screen(tap(home, "Available Subjects")));
    }

    @Test
    public void aFailedCourseFetchKeepsTheStoredCourse() {
        prefs().edit().putString("USerCourceName", COURSE).commit();
        // With the service unreachable, the launch must keep the preset course name and not
        // overwrite it.
        serviceUnreachable();
        launch(HomePage.class);
        assertEquals(COURSE, prefs().getString("USerCourceName", ""));
    }
}
