/*
 * Tests the available-subjects list in two hosts. One is a bare FragmentActivity that adds
 * ListOFFragment directly. The other is AvailableValidActivity, where tapping a row opens the
 * video list. Both tests seed the same four catalogue subjects first, and only the three flagged
 * true are expected to show, as Ms Word, Ms Excel and Tally in rows 0 to 2.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import disha.infisoft.elearning.elearningdisha.R;
import org.junit.Test;
import org.robolectric.Robolectric;

public class AvailableSubjectsTest extends OldSubscriber {
    /** A plain host, adding the fragment as a tab host would. */
    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // commitNow attaches the fragment synchronously inside onCreate, so the list view
            // exists by the time setup() returns and list(host) can find it.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ListOFFragment()).commitNow();
        }
    }

    /**
     * The fourth subject has its last flag false and is the one the three-row adapter is expected
     * to leave out.
     */
    private void catalogue() {
        store.addSubject("Ms Word", "word.png", "30 Hrs", "Documents", true);
        store.addSubject("Ms Excel", "excel.png", "35 Hrs", "Sheets", true);
        store.addSubject("Tally", "tally.png", "40 Hrs", "Accounts", true);
        store.addSubject("Java", "java.png", "50 Hrs", "Not offered", false);
    }

    @Test
    public void fragmentListsTheCatalogueSubjects() {
        catalogue();
        Activity host = Robolectric.buildActivity(Host.class).setup().get();
        // Runs pending looper work so the fragment's fetch has filled the adapter before the rows
        // are counted.
        idle();
        assertEquals(3, list(host).getAdapter().getItemCount());
        assertEquals("Ms Word", text(row(host, 0), R.id.txtCource));
        assertEquals("Tally", text(row(host, 2), R.id.txtCource));
    }

    @Test
    public void freeTrialRemembersTheLastTwoSubjectsOpened() {
        catalogue();
        // The free-trial flag is written before launch so the activity already sees it when the
        // rows are clicked.
        prefs().edit().putString("FreeFlagTrail", "FreeTrial").commit();
        AvailableValidActivity available = launch(AvailableValidActivity.class);
        // Opening subjects 0, 1 and 2 in turn leaves Tally in the first remembered slot and Ms
        // Excel in the second, with Ms Word pushed out, so the slots hold the newest subject and
        // the one opened before it.
        for (int subject : new int[] {0, 1, 2}) {
            row(available, subject).performClick();
            Intent videos = nextStarted();
            assertEquals(VideoValidCourceList.class.getName(), videos.getComponent().getClassName());
        }
        assertEquals("Tally", prefs().getString("FreeTrailOneTitle", ""));
        assertEquals("Ms Excel", prefs().getString("FreeTrailTwoTitle", ""));
        assertEquals("excel.png", prefs().getString("FreeTrailTwoImage", ""));
    }
}
