package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import disha.infisoft.elearning.elearningdisha.FreeTrailPack.FreeTrailTopToBotomActivity;
import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.FreeTrailHPActivity;
import disha.infisoft.elearning.elearningdisha.StudentPack.StudenHomeActivity;
import disha.infisoft.elearning.elearningdisha.StudentPack.StudentToBotomActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TopToBotomMenusTest extends AppTest {

    @Before
    public void profileLoaded() {
        prefs().edit().putString("UserNameWebservies", "Ravi Kale").putString("UserNumberWebservies", "9876543210").commit();
    }

    /** Taps every row; "title=screen started", "title=chooser" or "title=dialog" (closed by its OK). */
    private static List<String> tapRows(Activity menu) {
        RecyclerView rows = menu.findViewById(R.id.recyclerView);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            idleFor(100);
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            row.findViewById(R.id.nav_menu).performClick();
            idle();
            Intent next = nextStarted();
            String what;
            if (next == null) {
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertTrue(dialog.isShowing());
                dialog.findViewById(R.id.btnOk).performClick();
                assertFalse(dialog.isShowing());
                what = "dialog";
            } else {
                what = next.getComponent() == null ? "chooser" : next.getComponent().getShortClassName();
            }
            opened.add(text(row, R.id.item_title) + "=" + what);
        }
        return opened;
    }

    private static void assertBackStarts(Activity menu, Class<?> home) {
        menu.onBackPressed();
        idle();
        assertEquals(home.getName(), nextStarted().getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void studentMenuRowsOpenTheirScreensAndBackReturnsHome() {
        StudenHomeActivity home = launch(StudenHomeActivity.class);
        click(home, R.id.button_open);
        assertTrue(home.isFinishing());
        Activity menu = followNext();
        assertEquals(StudentToBotomActivity.class, menu.getClass());
        assertEquals("Ravi Kale", text(menu.getWindow().getDecorView(), R.id.txtName));
        assertEquals("+919876543210", text(menu.getWindow().getDecorView(), R.id.txtNumber));

        assertEquals(Arrays.asList("Profile=.ComanPackActivity.ProfileView",
                "Notification=.ComanPackActivity.NotificationActivity", "Help/FAQ=.OldVersion.FAQActivity",
                "Available Subjects=.OldVersion.AvailableValidActivity", "Question Bank=.OldVersion.QuestionView",
                "Contact Us=dialog", "Invite Friends=chooser"), tapRows(menu));
        assertBackStarts(menu, StudenHomeActivity.class);
    }

    @Test
    public void freeTrialMenuRowsOpenTheirScreensAndBackReturnsHome() {
        FreeTrailTopToBotomActivity menu = launch(FreeTrailTopToBotomActivity.class);
        assertEquals("+91 9876543210", text(menu.getWindow().getDecorView(), R.id.txtNumber));

        assertEquals(Arrays.asList("Profile=.ComanPackActivity.ProfileView",
                "Notification=.ComanPackActivity.NotificationActivity", "Help/FAQ=.OldVersion.FAQActivity",
                "Other Available Subjects=.OldVersion.AvailableValidActivity", "Question Bank=.OldVersion.QuestionView",
                "Professional Login=.OnlineChallenge.ITLoginCheckProfessionalActivity", "Contact Us=dialog",
                "Invite Friends=chooser"), tapRows(menu));
        assertBackStarts(menu, FreeTrailHPActivity.class);
    }
}
