/*
 * Checks the question bank subject list and a subject description. The course named in preferences
 * lists its two subjects. Each row shows the subject's name, "COURSES-" plus its hours, and its
 * details. Tapping a row's inner layout opens a page whose address ends with the unencoded subject
 * id. The description screen shows the subject it was started with.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import disha.infisoft.elearning.elearningdisha.AppTest;
import disha.infisoft.elearning.elearningdisha.R;
import org.junit.Test;

public class QuestionView1Test extends AppTest {
    @Test
    public void courseSubjectsOpenTheirQuestionBankPage() {
        store.addSubject("Ms Word", "w.png", "30 Hrs", "Documents", true);
        store.addSubject("Tally", "t.png", "40 Hrs", "Accounts", true);
        store.addCourse("Office Plus", "Ms Word", "Tally");
        prefs().edit().putString("USerCourceName", "Office Plus").commit();

        QuestionView1 view = launch(QuestionView1.class); // as the manifest would: no TestType
        idleFor(100); // a frame, so the list lays out its rows
        assertEquals("Office Plus", text(view.findViewById(R.id.main_content), R.id.txtCourceName));
        RecyclerView list = view.findViewById(R.id.my_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // getChildAt reads a laid-out view, which is why a frame was idled first; child 1 is
        // Tally, the second subject added to the course.
        View row = list.getChildAt(1);
        assertEquals("Tally", text(row, R.id.txtCource));
        assertEquals("COURSES-40 Hrs", text(row, R.id.txtMin));
        assertEquals("Accounts", text(row, R.id.txtDetails));

        // The click is on the row's inner layout, not on the row view itself.
        row.findViewById(R.id.linerVire).performClick();
        WebView page = followNext().findViewById(R.id.webView1);
        assertEquals("https://training-portal.example/questionBankOrange.aspx?Subjecttypeid=Tally", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void descriptionShowsItsCourse() {
        DescActivity1 desc = launch(DescActivity1.class,
                new Intent(context(), DescActivity1.class).putExtra("CourceNameSplit", "Ms Word"));
        assertEquals("Ms Word", text(desc.getWindow().getDecorView(), R.id.txtName));
    }
}
