/*
 * Drives the free-trial home as a logged-in professional: each test launches FreeTrailHPActivity
 * on preferences and backend data set in professionalLoggedIn, clicks its cards, tiles and drawer
 * rows, and checks through nextStarted which screen each would open without launching it. Toasts,
 * dialogs and stored preferences show the effects of taps that start nothing. The published
 * version in the store decides whether the update dialog appears, so the last test overrides it
 * before launching.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.android.material.navigation.NavigationView;

import disha.infisoft.elearning.elearningdisha.ComanPackActivity.NotificationActivity;
import disha.infisoft.elearning.elearningdisha.ComanPackActivity.ProfileView;
import disha.infisoft.elearning.elearningdisha.DishaNew.FeedbackActivity;
import disha.infisoft.elearning.elearningdisha.DishaNew.NewDescActivity;
import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.FreeTrailHPActivity;
import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.FreeVideoAllCourceList;
import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.NPSubjectDetailsActivity;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.SharedPrefs;
import disha.infisoft.elearning.elearningdisha.OldVersion.AvailableValidActivity;
import disha.infisoft.elearning.elearningdisha.OldVersion.FAQActivity;
import disha.infisoft.elearning.elearningdisha.OldVersion.QuestionView;
import disha.infisoft.elearning.elearningdisha.OnlineChallenge.ITLoginCheckProfessionalActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class FreeTrailHPActivityTest extends AppTest {
    @Before
    public void professionalLoggedIn() {
        // What LoginDishaLearning's ValidateEApp success and ProfileServies leave behind.
        prefs().edit().putString("UserId", "EA1001").putString("UserPassword", "pw1").putString("UserType", "Profess")
                .putString("NotificationFlag", "P").putString("UserNameWebservies", "Asha Patil")
                .putString("UserNumberWebservies", "9876543210").putString("USerCourceName", "MS Office").commit();
        // Set to the version the app reports, so no update dialog shows in the first two tests;
        // the last test changes it.
        store.setVersion("2.3.11");
        store.addSubject("Ms Power Point", "ppt.png", "20 Hrs", "Slides", true);
        // Row 0 of the carousel shows the first video and row 1 the second, which the assertions
        // expect to be locked.
        store.addVideo("Ms Power Point", 0, 1, "pptFree01", "p1.png", "Slides basics", "First steps", "08:00");
        store.addVideo("Ms Power Point", 0, 4, "pptLock04", "p4.png", "Slide project", "A full deck", "17:00");
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows not laid out, so this only serves
     * rows visible after launch.
     */
    private static View carouselRow(FreeTrailHPActivity home, int position) {
        RecyclerView carousel = home.findViewById(R.id.mVidoerecycler);
        return carousel.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void dashboardShowsFeaturedVideosAndTilesOpenTheirSubject() {
        FreeTrailHPActivity home = launch(FreeTrailHPActivity.class);

        // Matching versions mean no update prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Ms Power Point", text(home.getWindow().getDecorView(), R.id.lbl_course_heading));
        View free = carouselRow(home, 0), locked = carouselRow(home, 1);
        assertEquals("Slides basics", text(free, R.id.txtCource));
        // The duration is shown with a "Duration: " prefix.
        assertEquals("Duration: 17:00", text(locked, R.id.txtdur));
        assertEquals(View.VISIBLE, locked.findViewById(R.id.imageLock).getVisibility());

        // A locked video only shows the activation toast and starts nothing, while the free one
        // opens the video list and stores its id.
        locked.performClick();
        assertEquals("Activate your account from nearest Northwind Branch", toast());
        assertNull(nextStarted());
        free.performClick();
        assertEquals(FreeVideoAllCourceList.class.getName(), nextStarted().getComponent().getClassName());
        // The video id goes through SharedPrefs, the same preference file the app reads.
        assertEquals("pptFree01", SharedPrefs.getSaveValue("youtube_video_id"));

        // Tiles are clicked in this order, and opened must list the subject names in the same
        // order.
        int[] tiles = {R.id.liner_subject_c, R.id.liner_subject_c_plus, R.id.liner_subject_autocad_2d,
                R.id.liner_corel_draw, R.id.liner_INDESIGN, R.id.liner_PHOTOSHOP, R.id.liner_Tally, R.id.liner_ms_word,
                R.id.liner_Advance_Excel, R.id.liner_MS_Excel, R.id.liner_Ms_Power_Point};
        List<String> opened = new ArrayList<>();
        for (int tile : tiles) {
            click(home, tile);
            Intent next = nextStarted();
            assertEquals(NPSubjectDetailsActivity.class.getName(), next.getComponent().getClassName());
            // Each tile also passes a non-empty description extra.
            assertTrue(next.getStringExtra("courceDes").length() > 0);
            opened.add(next.getStringExtra("CourceNameSplit"));
        }
        assertEquals(List.of("C", "C++", "Autocad 2D", "Corel Draw", "INDESIGN", "PHOTOSHOP", "Tally", "Ms Word",
                "Advance Excel", "MS Excel", "Ms Power Point"), opened);
    }

    @Test
    public void drawerItemsOpenTheirScreensAndTheDialogsShow() {
        FreeTrailHPActivity home = launch(FreeTrailHPActivity.class);
        View header = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Asha Patil", text(header, R.id.lbl_nav_profile_name));

        // rows and screens pair by index; a row added to one array needs its screen at the same
        // place in the other.
        int[] rows = {R.id.liner_notification, R.id.liner_help_faq, R.id.liner_available_subjects,
                R.id.liner_question_bank, R.id.liner_professional_Login, R.id.liner_question, R.id.card_practice_test};
        Class<?>[] screens = {NotificationActivity.class, FAQActivity.class, AvailableValidActivity.class,
                QuestionView.class, ITLoginCheckProfessionalActivity.class, FeedbackActivity.class, NewDescActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(home, rows[i]);
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        // The mock test card answers with the activation toast rather than opening a screen.
        click(home, R.id.card_mock_test);
        assertEquals("Activate your account from nearest Northwind Branch", toast());

        click(home, R.id.btn_contact);
        Dialog contact = ShadowDialog.getLatestDialog();
        assertTrue(contact.isShowing());
        // The contact dialog's OK button dismisses it.
        contact.findViewById(R.id.btnOk).performClick();
        assertFalse(contact.isShowing());

        // Sharing wraps an ACTION_SEND text intent in a chooser; the inner intent is read from
        // EXTRA_INTENT.
        click(home, R.id.share_app);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));

        // Back asks for confirmation; confirming finishes the home.
        home.onBackPressed();
        assertEquals("Do you want to exit.", sweetAlert().getTitleText());
        sweetAlert().getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        assertTrue(home.isFinishing());

        // The previous home is finishing, so a fresh one is launched; opening the profile must
        // leave it running.
        home = launch(FreeTrailHPActivity.class);
        click(home, R.id.card_profile_view);
        assertEquals(ProfileView.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(home.isFinishing());
    }

    @Test
    public void updateDialogShowsOnlyWhenThePublishedVersionDiffers() {
        // Differs from the version set in professionalLoggedIn, which makes the home show the
        // update dialog on launch.
        store.setVersion("2.3.12");
        launch(FreeTrailHPActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New Version is Now Available", shadowOf(dialog).getTitle().toString());
        // The positive button starts an ACTION_VIEW intent; idle lets it run first.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
    }
}
