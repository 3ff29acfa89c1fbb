/*
 * Seeds three Ms Word videos under two language codes, leaves the course name and video id in
 * preferences as the home does, and opens the list. Under the default language, two rows show, and
 * the row for the video added with number 4 carries a lock, so tapping it only shows a toast.
 * Choosing spinner item 2 stores Code "1" and reloads the list with the single Hindi video.
 * Tapping that video saves its id and restarts this list, finishing the old instance.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.FreeVideoAllCourceList;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.SharedPrefs;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FreeVideoAllCourceListTest extends AppTest {
    /**
     * findViewHolderForAdapterPosition gives null for a row that has not been laid out, so only
     * positions on screen can be passed.
     */
    private static View row(FreeVideoAllCourceList list, int position) {
        RecyclerView rows = list.findViewById(R.id.my_recycler_view);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheCourseVideosPerLanguageAndHandsTheTappedOneToThePlayer() {
        store.addSubject("Ms Word", "word.png", "30 Hrs", "Documents", true);
        store.addVideo("Ms Word", 0, 1, "wordFree01", "w1.png", "Word basics", "Typing and saving", "08:00");
        store.addVideo("Ms Word", 0, 4, "wordLock04", "w4.png", "Word project", "A full report", "17:00");
        store.addVideo("Ms Word", 1, 1, "wordHindi1", "h1.png", "Word parichay", "Hindi intro", "07:30");
        // What the home leaves when its featured Word video is tapped.
        SharedPrefs.savePrefValue("course_name", "Ms Word");
        SharedPrefs.savePrefValue("youtube_video_id", "wordFree01");
        FreeVideoAllCourceList list = launch(FreeVideoAllCourceList.class);

        assertEquals("Ms Word", text(list.getWindow().getDecorView(), R.id.txtSubjectName));
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.my_recycler_view)).getAdapter().getItemCount());
        assertEquals("Word project", text(row(list, 1), R.id.txtCource));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.imageLock).getVisibility());

        row(list, 1).findViewById(R.id.linerVire).performClick();
        assertEquals("Activate your account from nearest Example Branch", toast());
        // A locked row only shows the toast. A null here means no screen was started.
        assertNull(nextStarted());

        ((Spinner) list.findViewById(R.id.spinner)).setSelection(2);
        // The spinner's selection callback runs only after the looper is idled, so the preference
        // and list checks must wait for this call. Position 2 maps to Code "1" and the label
        // Hindi.
        idle();
        assertEquals("1", prefs().getString("Code", ""));
        assertEquals("Hindi", text(list.getWindow().getDecorView(), R.id.btnSppiner));
        // Any dialog shown while the list reloads must be dismissed by now.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.my_recycler_view)).getAdapter().getItemCount());
        assertEquals("Word parichay", text(row(list, 0), R.id.txtCource));

        row(list, 0).findViewById(R.id.linerVire).performClick();
        assertEquals("wordHindi1", SharedPrefs.getSaveValue("youtube_video_id"));
        // The tap restarts this same activity class rather than a separate player, which then
        // reads the saved id from preferences. The old instance is finished.
        assertEquals(FreeVideoAllCourceList.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }
}
