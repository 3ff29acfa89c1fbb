/*
 * Tests the online challenge home for an IT account. On launch it writes the account's three IT
 * marks into preferences, storing a missing mark as "NULL", and shows three tabs. The Subject tab
 * lists subjects whose rows lead to ProfessionalVideoCourceList and then to VideoPlayerActivity,
 * which shows the video's title, description and length. Each of the two practice tabs holds three
 * cards that open OnlineDescActivity for their subject. Proceeding from a description opens
 * OnlineWebActivity on the question bank or mock test page.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import disha.infisoft.elearning.elearningdisha.OnlineChallenge.OnlineChallengeHome;
import disha.infisoft.elearning.elearningdisha.OnlineChallenge.OnlineDescActivity;
import disha.infisoft.elearning.elearningdisha.OnlineChallenge.OnlineWebActivity;
import disha.infisoft.elearning.elearningdisha.ProfessinalPack.ProfessionalVideoCourceList;
import disha.infisoft.elearning.elearningdisha.ProfessinalPack.VideoPlayerActivity;
import org.junit.Test;

public class OnlineChallengeTest extends AppTest {

    /**
     * Takes a child index, not an adapter position, so the row must already be laid out on screen.
     */
    private static String row(RecyclerView list, int position) {
        return text(list.getChildAt(position), R.id.txtCource);
    }

    @Test
    public void subjectTabOpensTheSubjectVideosAndThePlayerAndTheResultsAreRefreshed() {
        store.setVersion("2.3.11");
        store.addSubject("Ms Word", "w.png", "30 Hrs", "Documents", true);
        store.addSubject("Tally", "t.png", "40 Hrs", "Accounts", true);
        // The trailing space is part of the subject name and appears unchanged in the row text.
        store.addSubject("Ms Excel ", "x.png", "30 Hrs", "Sheets", true);
        store.addVideo("Ms Word", 0, 1, "wordIntro01", "w1.png", "Word Intro", "Intro to Word", "08:17");
        store.addItAccount("IT7", "itpw", "9123456789");
        // The three marks map in order to "mWord", "mExel" and "mPowerpoint"; the null Excel mark
        // is stored as the string "NULL".
        store.setItMarks("IT7", 30, null, 55);
        prefs().edit().putString("ItUSerName", "IT7").putString("ItUserPassword", "itpw")
                .putString("USERGETIMEI", DEVICE).putString("UserType", "OnlineChallenge").commit();

        Activity home = launch(OnlineChallengeHome.class);
        TabLayout tabs = home.findViewById(R.id.tabs);
        assertEquals("Subject", tabs.getTabAt(0).getText().toString());
        assertEquals("Practice Questions", tabs.getTabAt(1).getText().toString());
        assertEquals("Practice \nMock Test", tabs.getTabAt(2).getText().toString());
        assertEquals("30", prefs().getString("mWord", ""));
        assertEquals("NULL", prefs().getString("mExel", ""));
        assertEquals("55", prefs().getString("mPowerpoint", ""));

        RecyclerView subjects = home.findViewById(R.id.my_recycler_view);
        // Three subjects are added, but only two rows are shown: Word and Excel, without Tally.
        assertEquals(2, subjects.getChildCount());
        assertEquals("Ms Word", row(subjects, 0));
        assertEquals("Ms Excel ", row(subjects, 1));
        subjects.getChildAt(0).findViewById(R.id.linerVire).performClick();
        Activity videos = followNext();
        // Tapping the Word row opens the professional video list, whose only row is the Word video
        // added above.
        assertEquals(ProfessionalVideoCourceList.class, videos.getClass());

        RecyclerView list = videos.findViewById(R.id.my_recycler_view);
        assertEquals("Word Intro", row(list, 0));
        list.getChildAt(0).findViewById(R.id.linerVire).performClick();
        Intent play = nextStarted();
        assertEquals("https://youtu.be/wordIntro01", play.getStringExtra("VideoLink"));
        Activity player = launch(play);
        assertEquals(VideoPlayerActivity.class, player.getClass());
        assertEquals("Word Intro", text(player.getWindow().getDecorView(), R.id.txtTitle));
        assertEquals("Intro to Word", text(player.getWindow().getDecorView(), R.id.txtDesc));
        assertEquals("08:17", text(player.getWindow().getDecorView(), R.id.dur));
    }

    /** Taps each card of a practice tab: its description screen shows its subject. Proceed on the last: the page loaded. */
    private static String cards(Activity home, int tab) {
        ViewPager pager = home.findViewById(R.id.container);
        pager.setCurrentItem(tab);
        idle();
        // The page is taken from the adapter after the pager has moved to the tab and idled, so
        // that its view exists.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        // Names and card ids are parallel arrays; the names keep the trailing spaces with which
        // the description screen shows them.
        String[] subjects = {"Ms Excel ", "Ms Power Point ", "Ms Word"};
        int[] ids = {R.id.CArdMsExcel, R.id.CArdMsPowerPoint, R.id.CArdMsWord};
        Activity desc = null;
        for (int i = 0; i < 3; i++) {
            page.findViewById(ids[i]).performClick();
            desc = followNext();
            assertEquals(OnlineDescActivity.class, desc.getClass());
            assertEquals(subjects[i], text(desc.getWindow().getDecorView(), R.id.txtName));
        }
        // Proceed is clicked only on the last description, Word, so both tabs return a Word page
        // address.
        click(desc, R.id.btnProceed);
        Activity web = followNext();
        assertEquals(OnlineWebActivity.class, web.getClass());
        return shadowOf((WebView) web.findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    @Test
    public void practiceCardsOpenTheirSubjectsAndProceedOpensTheQuestionBankOrTheMockTestPage() {
        Activity home = launch(OnlineChallengeHome.class);
        // Tab 1 gives the question bank and tab 2 the mock test. Both encode the space as %20, and
        // the parameter name is spelled differently in each address.
        assertEquals("https://elearning.example/questionBank.aspx?Subjecttypeid=Ms%20Word", cards(home, 1));
        assertEquals("https://elearning.example/ITTest.aspx?SubjectTypeId=Ms%20Word", cards(home, 2));
    }
}
