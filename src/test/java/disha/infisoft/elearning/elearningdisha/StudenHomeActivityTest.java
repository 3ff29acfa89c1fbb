/*
 * Tests the student home: its toolbar name and three tabs, the subject list whose rows open the
 * video list, and the fixed subject cards on the Question Bank and Mock Test tabs. Each card opens
 * the description screen, whose proceed button starts the question bank or the mock test. card
 * finds a tab's fragment among those attached by its class. proceed checks the started description
 * screen, opens it, taps proceed and returns what it starts.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import disha.infisoft.elearning.elearningdisha.ComanPackActivity.ThreeVideoCourceList;
import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.NPDescActivity;
import disha.infisoft.elearning.elearningdisha.StudentPack.StudenHomeActivity;
import disha.infisoft.elearning.elearningdisha.StudentPack.StudentMockFragment;
import disha.infisoft.elearning.elearningdisha.StudentPack.StudentQuestionFragment;
import disha.infisoft.elearning.elearningdisha.question.MockTestActivity;
import disha.infisoft.elearning.elearningdisha.question.QuestionBank;
import org.junit.Test;

public class StudenHomeActivityTest extends AppTest {

    /**
     * The tab fragments are found by class among the attached fragments. If the selected tab's
     * fragment is not attached yet, an AssertionError names it.
     */
    private static View card(StudenHomeActivity home, Class<? extends Fragment> tab, int id) {
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (tab.isInstance(f)) return f.getView().findViewById(id);
        throw new AssertionError(tab + " not shown");
    }

    /** Follows the started NPDescActivity for the subject and proceeds; returns what it starts. */
    private static Intent proceed(String subject, String mockFlag) {
        Intent desc = nextStarted();
        assertEquals(NPDescActivity.class.getName(), desc.getComponent().getClassName());
        // The question card sends an empty MockFlag and the mock card sends "MockTest"; that value
        // decides which screen proceed starts.
        assertEquals(mockFlag, desc.getStringExtra("MockFlag"));
        Activity screen = launch(desc);
        assertEquals(subject, text(screen.getWindow().getDecorView(), R.id.txtName));
        click(screen, R.id.btnProceed);
        Intent next = nextStarted();
        assertEquals(subject, next.getStringExtra("CourceNameSplit"));
        return next;
    }

    @Test
    public void subjectsOpenTheirVideosAndTheCardsTheQuestionBankOrTheMockTest() {
        store.addSubject("Ms Word", "w.png", "30 Hrs", "Documents", true);
        store.addSubject("Tally", "t.png", "40 Hrs", "Accounts", true);
        prefs().edit().putString("UserNameWebservies", "Ravi Kale").commit();

        StudenHomeActivity home = launch(StudenHomeActivity.class);
        assertEquals("Ravi Kale", text(home.getWindow().getDecorView(), R.id.txtToolbarName));
        TabLayout tabs = home.findViewById(R.id.tabs);
        assertEquals("Subject", tabs.getTabAt(0).getText().toString());
        assertEquals("Question Bank", tabs.getTabAt(1).getText().toString());
        assertEquals("Mock Test", tabs.getTabAt(2).getText().toString());

        // getCourseList: only the Office subjects are listed.
        RecyclerView subjects = home.findViewById(R.id.my_recycler_view);
        // Both subjects carry the same true flag, yet only one row is listed.
        assertEquals(1, subjects.getAdapter().getItemCount());
        View row = subjects.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ms Word", text(row, R.id.txtCource));
        assertEquals("Documents", text(row, R.id.txtDetails));
        row.performClick();
        Intent videos = nextStarted();
        assertEquals(ThreeVideoCourceList.class.getName(), videos.getComponent().getClassName());
        assertEquals("Ms Word", videos.getStringExtra("CourceNameSplit"));
        // The student list sends an empty Free extra to the video list.
        assertEquals("", videos.getStringExtra("Free"));

        tabs.getTabAt(1).select();
        // Idling after select lets the tab's fragment attach before card looks for it.
        idle();
        card(home, StudentQuestionFragment.class, R.id.CArdMsExcel).performClick();
        // The card names end in a space, as in "Ms Excel ", and proceed compares that exact text
        // on the description screen and in CourceNameSplit.
        assertEquals(QuestionBank.class.getName(), proceed("Ms Excel ", "").getComponent().getClassName());

        tabs.getTabAt(2).select();
        idle();
        card(home, StudentMockFragment.class, R.id.CArdMsPowerPoint).performClick();
        assertEquals(MockTestActivity.class.getName(), proceed("Ms Power Point ", "MockTest").getComponent().getClassName());
    }
}
