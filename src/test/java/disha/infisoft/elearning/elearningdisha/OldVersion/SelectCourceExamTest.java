/*
 * Checks the subject exam screen's three pager pages. The first lists the subject's videos, and
 * tapping a row starts the player with a youtu.be address built from the video code. The second
 * page loads the question bank page for the subject, and the third loads the IT test page. Pages
 * are looked up by the tag that FragmentPagerAdapter gives each fragment.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import disha.infisoft.elearning.elearningdisha.AppTest;
import disha.infisoft.elearning.elearningdisha.ProfessinalPack.VideoPlayerActivity;
import disha.infisoft.elearning.elearningdisha.R;
import org.junit.Test;

public class SelectCourceExamTest extends AppTest {
    @Test
    public void tabsShowTheSubjectVideosAndItsPracticeAndMockPages() {
        store.addSubject("Ms Word", "w.png", "30 Hrs", "Documents", true);
        store.addSubject("Ms Excel", "x.png", "30 Hrs", "Sheets", true);
        store.addCourse("Certificate Course in MS Office", "Ms Word", "Ms Excel");
        store.addVideo("Ms Word", 0, 1, "wordIntro01", "w1.png", "Word Introduction", "The interface", "08:17");
        store.addVideo("Ms Excel", 0, 1, "excelIntro1", "x1.png", "Excel Introduction", "Cells", "09:00");
        // The stored subject matches the "CaseDetailsId" extra given below, so both name Ms Word.
        prefs().edit().putString("ItChallangeSubject", "Ms Word").commit();

        SelectCourceExam exam = launch(SelectCourceExam.class,
                new Intent(context(), SelectCourceExam.class).putExtra("CaseDetailsId", "Ms Word"));
        assertEquals("Ms Word", text(exam.findViewById(R.id.toolbar), R.id.txtSelectCourcse));

        idleFor(100); // a frame, so the list lays out its rows
        View videos = page(exam, 0);
        assertEquals("0 / 2", text(videos, R.id.first_Round));
        RecyclerView list = videos.findViewById(R.id.my_recycler_view);
        // Only the Word video is listed; the Excel video belongs to the other subject of the
        // course.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Word Introduction", text(row, R.id.txtCource));
        assertEquals("Duration: 08:17", text(row, R.id.txtdur));
        row.findViewById(R.id.linerVire).performClick();
        Intent play = nextStarted();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://youtu.be/wordIntro01", play.getStringExtra("VideoLink"));
        assertEquals("Word Introduction", play.getStringExtra("VideoTilte"));

        assertEquals("https://portal.example/questionBank.aspx?Subjecttypeid=Ms Word", url(page(exam, 1)));
        ((ViewPager) exam.findViewById(R.id.container)).setCurrentItem(2);
        idle();
        assertEquals("https://portal.example/ITTest.aspx?Subjecttypeid=Ms Word", url(page(exam, 2)));
    }

    /** The pager's page at a position (FragmentPagerAdapter tags each page so). */
    private static View page(SelectCourceExam exam, int position) {
        // If no fragment has the tag, findFragmentByTag returns null and the getView call throws,
        // failing the test.
        return exam.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":" + position).getView();
    }

    private static String url(View page) {
        return shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl();
    }
}
