/*
 * Seeds three Ms Excel videos under two language codes and opens the video list as the subject
 * details' video card leaves it. Under the default language, two rows show, with title and
 * duration, and no lock. Since no id was saved, the first video is picked for the player. Tapping
 * a row saves its id and restarts the list. A fresh instance then switches to item 2 of the
 * spinner and shows the single Hindi video.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.NPVideoAllCourceList;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.SharedPrefs;
import org.junit.Test;

public class NPVideoAllCourceListTest extends AppTest {
    private static RecyclerView rows(NPVideoAllCourceList list) {
        return list.findViewById(R.id.my_recycler_view);
    }

    private static View row(NPVideoAllCourceList list, int position) {
        return rows(list).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheSubjectVideosPerLanguageAndHandsTheChosenOneToThePlayer() {
        store.addSubject("Ms Excel", "excel.png", "40 Hrs", "Spreadsheets", true);
        store.addVideo("Ms Excel", 0, 1, "xlIntro01", "x1.png", "Excel basics", "Cells and rows", "09:00");
        store.addVideo("Ms Excel", 0, 5, "xlPivot05", "x5.png", "Pivot tables", "Summaries", "14:00");
        store.addVideo("Ms Excel", 1, 1, "xlHindi01", "h1.png", "Excel parichay", "Hindi intro", "08:30");
        // What the subject details' video card leaves.
        SharedPrefs.savePrefValue("youtube_video_id", "");
        SharedPrefs.savePrefValue("course_name", "Ms Excel");
        // The Free extra is set to an empty string, as the caller sends it.
        NPVideoAllCourceList list = launch(NPVideoAllCourceList.class,
                new Intent(context(), NPVideoAllCourceList.class).putExtra("Free", ""));

        assertEquals("Ms Excel", text(list.getWindow().getDecorView(), R.id.txtSubjectName));
        assertEquals(2, rows(list).getAdapter().getItemCount());
        assertEquals("Pivot tables", text(row(list, 1), R.id.txtCource));
        // The duration is shown with a "Duration: " prefix added to the stored value.
        assertEquals("Duration: 14:00", text(row(list, 1), R.id.txtdur));
        // The first video goes to the player when none was chosen; this list has no demo lock.
        assertEquals("xlIntro01", SharedPrefs.getSaveValue("youtube_video_id"));
        row(list, 1).findViewById(R.id.linerVire).performClick();
        assertEquals("xlPivot05", SharedPrefs.getSaveValue("youtube_video_id"));
        assertEquals(NPVideoAllCourceList.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(list.isFinishing());

        // The first instance has finished, so the language switch is tested on a new launch
        // without extras.
        list = launch(NPVideoAllCourceList.class);
        ((Spinner) list.findViewById(R.id.spinner)).setSelection(2);
        // The spinner callback runs only once the looper is idled. Position 2 stores Code "1".
        idle();
        assertEquals("1", prefs().getString("Code", ""));
        assertEquals("Hindi", text(list.getWindow().getDecorView(), R.id.btnSppiner));
        assertEquals(1, rows(list).getAdapter().getItemCount());
        assertEquals("Excel parichay", text(row(list, 0), R.id.txtCource));
    }
}
