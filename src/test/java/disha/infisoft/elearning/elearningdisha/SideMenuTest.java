/*
 * Tests the side menus of the professional home and the online challenge home. Each home's menu
 * button finishes the home and starts its menu, whose header shows the stored name, the number
 * after +91 and the course. tapRows taps every row in order and writes one line per row naming
 * what the tap led to, so each test checks the whole menu against one expected string. okAndClose
 * then dismisses the Contact Us dialog and checks that close restarts the home and finishes the
 * menu. The professional menu has ten rows and the challenge menu eight.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import disha.infisoft.elearning.elearningdisha.ComanPackActivity.ProfileView;
import disha.infisoft.elearning.elearningdisha.OldVersion.AvailableValidActivity;
import disha.infisoft.elearning.elearningdisha.OldVersion.FAQActivity;
import disha.infisoft.elearning.elearningdisha.OldVersion.QuestionView;
import disha.infisoft.elearning.elearningdisha.OnlineChallenge.ITLoginCheckProfessionalActivity;
import disha.infisoft.elearning.elearningdisha.OnlineChallenge.OnlineChallengeHome;
import disha.infisoft.elearning.elearningdisha.OnlineChallenge.OnlineChanllengeTopToBotomActivity;
import disha.infisoft.elearning.elearningdisha.ProfessinalPack.ProfNotificationActivity;
import disha.infisoft.elearning.elearningdisha.ProfessinalPack.ProfessionalHome;
import disha.infisoft.elearning.elearningdisha.ProfessinalPack.ProfessionalTopToBotomActivity;
import disha.infisoft.elearning.elearningdisha.feespack.FeesActivity;
import disha.infisoft.elearning.elearningdisha.feespack.ProgressReport;
import disha.infisoft.elearning.elearningdisha.feespack.ReferFriendActivty;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SideMenuTest extends AppTest {
    /** Taps each row in turn; a row's title, then the screen it opened, or "dialog" / the chooser. */
    private static String tapRows(Activity menu) {
        RecyclerView rows = menu.findViewById(R.id.recyclerView);
        StringBuilder opened = new StringBuilder();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Scrolling and idling lay out row i first; otherwise findViewHolderForAdapterPosition
            // returns null for rows below the screen.
            rows.scrollToPosition(i);
            idle();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            // The latest dialog is noted before the tap; if a different one is latest afterwards,
            // the row opened a dialog.
            Dialog before = ShadowDialog.getLatestDialog();
            row.findViewById(R.id.nav_menu).performClick();
            idle();
            Intent next = nextStarted();
            // With no started intent the result is "dialog" or "nothing". An intent without a
            // component, as the Invite row's chooser has, is named by its action. Any other intent
            // is named by its short class name.
            String target = next == null ? (ShadowDialog.getLatestDialog() != before ? "dialog" : "nothing")
                    : next.getComponent() == null ? next.getAction() : next.getComponent().getShortClassName();
            opened.append(text(row, R.id.item_title)).append(" > ").append(target).append('\n');
        }
        return opened.toString();
    }

    private static String screen(Class<?> type) {
        // Removes the package prefix so the name matches getShortClassName when the component's
        // package is that prefix, for example ".OldVersion.FAQActivity".
        return type.getName().substring("disha.infisoft.elearning.elearningdisha".length());
    }

    /** The home's menu button opens the menu in its place. */
    private static Activity menu(Activity home, Class<?> type) {
        click(home, R.id.button_open);
        // The home finishes as the menu opens, which is why close has to start the home again.
        assertTrue(home.isFinishing());
        Activity menu = followNext();
        assertEquals(type, menu.getClass());
        return menu;
    }

    /** Contact Us's OK dismisses its dialog; close returns to the home. */
    private static void okAndClose(Activity menu, Class<?> home) {
        // Contact Us is still the latest dialog because the only row after it, Invite Friends,
        // starts a chooser and opens no dialog.
        Dialog contact = ShadowDialog.getLatestDialog();
        contact.findViewById(R.id.btnOk).performClick();
        assertFalse(contact.isShowing());
        click(menu, R.id.btnDrawerClose);
        assertEquals(home.getName(), nextStarted().getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void professionalHomeMenuRowsOpenTheirScreensAndCloseGoesHome() {
        prefs().edit().putString("UserNameWebservies", "Asha Rao").putString("UserNumberWebservies", "9876543210")
                .putString("USerCourceName", "Office").commit();
        Activity menu = menu(launch(ProfessionalHome.class), ProfessionalTopToBotomActivity.class);
        assertEquals("Asha Rao", text(menu.getWindow().getDecorView(), R.id.txtName));
        assertEquals("+91 9876543210", text(menu.getWindow().getDecorView(), R.id.txtNumber));
        assertEquals("COURSE NAME - Office", text(menu.getWindow().getDecorView(), R.id.txtCource));

        assertEquals("Profile > " + screen(ProfileView.class) + "\n"
                + "Notification > " + screen(ProfNotificationActivity.class) + "\n"
                + "Help/FAQ > " + screen(FAQActivity.class) + "\n"
                + "Available Subjects > " + screen(AvailableValidActivity.class) + "\n"
                + "Fee Details > " + screen(FeesActivity.class) + "\n"
                + "Progress Report > " + screen(ProgressReport.class) + "\n"
                + "Question Bank > " + screen(QuestionView.class) + "\n"
                + "Refer Friends > " + screen(ReferFriendActivty.class) + "\n"
                + "Contact Us > dialog\n"
                + "Invite Friends > " + Intent.ACTION_CHOOSER + "\n", tapRows(menu));
        okAndClose(menu, ProfessionalHome.class);
    }

    @Test
    public void onlineChallengeHomeMenuRowsOpenTheirScreensAndCloseGoesHome() {
        // An empty stored number gives an empty number line with no +91 prefix. The challenge menu
        // shows IT EXAM as its course whatever is stored.
        prefs().edit().putString("UserNameWebservies", "Ravi").putString("UserNumberWebservies", "").commit();
        Activity menu = menu(launch(OnlineChallengeHome.class), OnlineChanllengeTopToBotomActivity.class);
        assertEquals("", text(menu.getWindow().getDecorView(), R.id.txtNumber));
        assertEquals("COURSE NAME - IT EXAM", text(menu.getWindow().getDecorView(), R.id.txtCource));

        assertEquals("Profile > " + screen(ProfileView.class) + "\n"
                + "Notification > " + screen(ProfNotificationActivity.class) + "\n"
                + "Help/FAQ > " + screen(FAQActivity.class) + "\n"
                + "Available Subjects > " + screen(AvailableValidActivity.class) + "\n"
                + "Question Bank > " + screen(QuestionView.class) + "\n"
                + "Professional Login > " + screen(ITLoginCheckProfessionalActivity.class) + "\n"
                + "Contact Us > dialog\n"
                + "Invite Friends > " + Intent.ACTION_CHOOSER + "\n", tapRows(menu));
        okAndClose(menu, OnlineChallengeHome.class);
    }
}
