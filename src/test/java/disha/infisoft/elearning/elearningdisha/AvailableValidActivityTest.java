/*
 * Seeds the test backend's store with two offered subjects and one not offered, opens the
 * catalogue as a free user, then checks the rows and the subject a tap forwards.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import disha.infisoft.elearning.elearningdisha.OldVersion.AvailableValidActivity;
import disha.infisoft.elearning.elearningdisha.OldVersion.VideoValidCourceList;
import org.junit.Test;

public class AvailableValidActivityTest extends AppTest {
    @Test
    public void listsTheCatalogueAndATappedSubjectOpensItsVideos() {
        store.addSubject("Tally", "tally.png", "40 Hrs", "Accounting and payroll", true);
        store.addSubject("Ms Word", "word.png", "30 Hrs", "Documents and letters", true);
        // The false flag keeps Java out of the list, so the adapter holds two rows.
        store.addSubject("Java", "java.png", "50 Hrs", "Not offered", false);
        prefs().edit().putString("UserType", "Free").commit();
        AvailableValidActivity available = launch(AvailableValidActivity.class);

        RecyclerView rows = available.findViewById(R.id.my_recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Position 1 is the second offered subject in the order added, Ms Word.
        View word = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Ms Word", text(word, R.id.txtCource));
        assertEquals("30 Hrs", text(word, R.id.txtMin));
        assertEquals("Documents and letters", text(word, R.id.txtDetails));

        word.performClick();
        // nextStarted only reads the started intent; the video screen is not launched.
        Intent videos = nextStarted();
        assertEquals(VideoValidCourceList.class.getName(), videos.getComponent().getClassName());
        assertEquals("Ms Word", videos.getStringExtra("CourceNameSplit"));
    }
}
