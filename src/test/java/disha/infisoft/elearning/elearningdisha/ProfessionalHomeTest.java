/*
 * Robolectric tests of the professional home and its course list. The setup fills the store with
 * three subjects in one course, one practice and one mock question, and an account bound to the
 * test device, then writes the preferences a professional login leaves. The tests walk the home's
 * three tabs through the view pager, tap rows and follow the screens they start. They also check
 * that an unreachable service ends the question bank's refresh with a message.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.NPSubjectDetailsActivity;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.SharedPrefs;
import disha.infisoft.elearning.elearningdisha.OnlineChallenge.ClickNewProfessionalHome;
import disha.infisoft.elearning.elearningdisha.ProfessinalPack.ProfessionalDescActivity;
import disha.infisoft.elearning.elearningdisha.ProfessinalPack.ProfessionalHome;
import disha.infisoft.elearning.elearningdisha.ProfessinalPack.ProfessionalWebActivity;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ProfessionalHomeTest extends AppTest {
    @Before
    public void professionalLoggedIn() {
        store.addSubject("Ms Word", "word.png", "30 Hrs", "Documents", true);
        store.addSubject("Ms Excel", "excel.png", "40 Hrs", "Spreadsheets", true);
        // All three subjects are added with the same true flag and grouped into one course, so the
        // subscribed tab later shows exactly these three rows.
        store.addSubject("Tally", "tally.png", "20 Hrs", "Accounts", true);
        store.addCourse("Office", "Ms Word", "Ms Excel", "Tally");
        // Word has only a practice question and Excel only a mock question, while Tally has none,
        // so the question bank tab lists two subjects.
        store.addPracticeQuestion("Ms Word", "Save shortcut?", "Ctrl+S", "Ctrl+P", "", "", "A");
        store.addMockQuestion("Ms Excel", "Adds a range?", "SUM", "ADD", "", "", "A");
        // The account's course must be the same one added above and stored as USerCourceName, or
        // the home would list no subjects.
        store.addAccount("EA100", "pw1", "Asha Rao", "9876543210", "", "", "", "", "AC1", "Office");
        store.bindDevice("EA100", DEVICE);
        // What the professional login and the profile service leave.
        prefs().edit().putString("UserId", "EA100").putString("UserPassword", "pw1").putString("UserType", "Profess")
                .putString("USerCourceName", "Office").putString("UserNameWebservies", "Asha Rao").commit();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so this only
     * works for positions already on screen.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Fetches a tab's list by selecting that tab and then reading the view of the fragment at that
     * position.
     */
    private static RecyclerView tab(Activity home, int position) {
        ViewPager pager = home.findViewById(R.id.container);
        pager.setCurrentItem(position);
        // Idling lets the pager attach the fragment and create its view; without it getView would
        // still be null.
        idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.my_recycler_view);
    }

    @Test
    public void tabsOpenTheSubjectsTheirDetailsAndTheMockTestPageAndAnOldVersionIsTold() {
        // The version placed in the store is what makes the home show the update alert asserted
        // below.
        store.setVersion("2.3.12");
        Activity home = launch(ProfessionalHome.class);
        assertEquals("Asha Rao", text(home.getWindow().getDecorView(), R.id.txtToolbarName));
        assertEquals("New Version is Now Available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        TabLayout tabs = home.findViewById(R.id.tabs);
        assertEquals("Subscribed", tabs.getTabAt(0).getText().toString());
        assertEquals("Question Bank", tabs.getTabAt(1).getText().toString());
        assertEquals("Mock Test", tabs.getTabAt(2).getText().toString());

        RecyclerView subscribed = tab(home, 0);
        // Row 1 is Excel because rows keep the order in which the subjects were added to the
        // course.
        assertEquals(3, subscribed.getAdapter().getItemCount());
        assertEquals("Ms Excel", text(row(subscribed, 1), R.id.txtCource));
        assertEquals("40 Hrs", text(row(subscribed, 1), R.id.txtMin));
        // The tap is sent to the row's linerVire container, not to the row itself, because that
        // container is what starts the details screen.
        row(subscribed, 1).findViewById(R.id.linerVire).performClick();
        Intent details = nextStarted();
        assertEquals(NPSubjectDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Ms Excel", details.getStringExtra("CourceNameSplit"));
        // The image extra puts the image folder path before the stored file name, so excel.png
        // ends in /eappimage/excel.png.
        assertEquals("https://courses.example/eappimage/excel.png", details.getStringExtra("CourceImage"));
        assertEquals("Spreadsheets", details.getStringExtra("courceDes"));

        // Only subjects with questions are listed; the question bank opens the subject's details.
        RecyclerView bank = tab(home, 1);
        assertEquals(2, bank.getAdapter().getItemCount());
        assertEquals("Ms Word", text(row(bank, 0), R.id.txtCource));
        row(bank, 0).findViewById(R.id.linerVire).performClick();
        // The subject is saved under course_name before the details screen opens, and that screen
        // reads it from there.
        assertEquals("Ms Word", SharedPrefs.getSaveValue("course_name"));
        Activity subject = followNext();
        assertEquals(NPSubjectDetailsActivity.class, subject.getClass());
        assertEquals("Ms Word", text(subject.getWindow().getDecorView(), R.id.lbl_subject_name));

        RecyclerView mock = tab(home, 2);
        assertEquals("Ms Excel", text(row(mock, 1), R.id.txtCource));
        row(mock, 1).findViewById(R.id.linerVire).performClick();
        Activity desc = followNext();
        assertEquals(ProfessionalDescActivity.class, desc.getClass());
        assertEquals("Ms Excel", text(desc.getWindow().getDecorView(), R.id.txtName));
        // Proceeding opens the web screen, which adds the subject to the test page address as
        // Subjecttypeid with its space left raw, so "Ms Excel" appears unchanged.
        click(desc, R.id.btnProceed);
        Activity web = followNext();
        assertEquals(ProfessionalWebActivity.class, web.getClass());
        assertEquals("https://acme-learning.example/Test1.aspx?Subjecttypeid=Ms Excel",
                shadowOf((WebView) web.findViewById(R.id.webView1)).getLastLoadedUrl());
    }

    @Test
    public void anUnreachableServiceStopsTheQuestionBankSpinnerAndSaysSo() {
        serviceUnreachable();
        Activity home = launch(ProfessionalHome.class);
        assertEquals("The questions could not be loaded. Please pull down to try again.", sweetAlert().getContentText());
        // The cast depends on each tab's list sitting directly inside its SwipeRefreshLayout; the
        // spinner has to be off once the failure is reported.
        assertFalse(((SwipeRefreshLayout) tab(home, 1).getParent()).isRefreshing());
    }

    @Test
    public void courseListOpensTheSubjectDetails() {
        // Launched with no extras, the list takes its heading from the stored course and shows two
        // of the course's three subjects, with Excel second.
        Activity list = launch(ClickNewProfessionalHome.class);
        assertEquals("Office", text(list.getWindow().getDecorView(), R.id.txtHead));
        RecyclerView subjects = list.findViewById(R.id.my_recycler_view);
        assertEquals(2, subjects.getAdapter().getItemCount());
        assertEquals("Ms Excel", text(row(subjects, 1), R.id.txtCource));
        row(subjects, 1).findViewById(R.id.linerVire).performClick();
        Activity subject = followNext();
        assertEquals(NPSubjectDetailsActivity.class, subject.getClass());
        assertEquals("Ms Excel", text(subject.getWindow().getDecorView(), R.id.lbl_subject_name));
    }
}
