/*
 * Opens four video list screens for one subject after oldSubscriber's setup and checks how each
 * handles the same three Word videos. Every screen shows the same progress counters.
 * VideoCourceList and VideoValidCourceList lock the flag-4 row when "IMEI" is "1" or "2".
 * ItVideoCourceList plays that row when "IMEI" is empty, and ThreeVideoCourceList locks it even
 * with "IMEI" removed. Tapping a playable row starts VideoPlayerActivity with the video's link, id
 * and title; some screens also write the id or a flag to preferences.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import disha.infisoft.elearning.elearningdisha.ComanPackActivity.ThreeVideoCourceList;
import disha.infisoft.elearning.elearningdisha.ProfessinalPack.VideoPlayerActivity;
import disha.infisoft.elearning.elearningdisha.R;
import org.junit.Test;

/** The old video lists of one subject: rows per language, progress counters, the demo lock, a tapped row plays. */
public class VideoListsTest extends OldSubscriber {
    private static <T extends Activity> T open(Class<T> screen) {
        // The subject extra selects the Word videos; "Free" is passed as an empty string.
        return launch(screen, new Intent(context(), screen).putExtra("CourceNameSplit", "Ms Word").putExtra("Free", ""));
    }

    private static void tap(Activity screen, int position) {
        row(screen, position).findViewById(R.id.linerVire).performClick();
    }

    private static void assertCounters(Activity screen) {
        assertEquals("1 / 2", text(screen, R.id.first_Round));
        assertEquals("1 / 1", text(screen, R.id.sec_Round));
        // The third counter matches the Word mark of 60 stored by oldSubscriber.
        assertEquals("60", text(screen, R.id.three_Round));
    }

    /**
     * VideoLinkId is the numeric id that the store returned from addVideo, sent as a string.
     */
    private void assertPlays(Intent play, int video, String link, String title) {
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(link, play.getStringExtra("VideoLink"));
        assertEquals(String.valueOf(video), play.getStringExtra("VideoLinkId"));
        assertEquals(title, play.getStringExtra("VideoTilte"));
    }

    @Test
    public void videoCourceListLocksDemoRowsPlaysFreeOnesAndSwitchesLanguage() {
        oldSubscriber("1");
        VideoCourceList videos = open(VideoCourceList.class);
        assertCounters(videos);
        assertEquals(2, list(videos).getAdapter().getItemCount());
        // Row 1 is the video added with flag 4, the one drawn with a lock.
        assertEquals(View.VISIBLE, row(videos, 1).findViewById(R.id.imageLock).getVisibility());
        tap(videos, 1);
        assertEquals("Activate your account from nearest Example Branch", toast());
        // A locked tap only shows the toast; nextStarted returns null because no activity was
        // started.
        assertNull(nextStarted());
        tap(videos, 0);
        Intent play = nextStarted();
        assertPlays(play, intro, "https://youtu.be/wordIntro01", "Word Introduction");
        assertEquals("The interface", play.getStringExtra("VideoDes"));
        assertEquals("08:17", play.getStringExtra("VideoHrs"));

        ((Spinner) videos.findViewById(R.id.spinner)).setSelection(2);
        idle();
        assertEquals("1", prefs().getString("Code", ""));
        assertEquals("Hindi", text(videos, R.id.btnSppiner));
        assertEquals(1, list(videos).getAdapter().getItemCount());
        assertEquals("Word Parichay", text(row(videos, 0), R.id.txtCource));
    }

    @Test
    public void videoAllCourceListShowsTheStoredLanguageAndPlaysTheTappedRow() {
        oldSubscriber("");
        // "Code" and "SelectLaung" are written before launch, so the screen opens in Hindi without
        // the spinner and lists only the Hindi video.
        prefs().edit().putString("Code", "1").putString("SelectLaung", "Hindi").commit();
        VideoAllCourceList videos = open(VideoAllCourceList.class);
        assertEquals("Ms Word  Hindi", text(videos, R.id.btnMOdule));
        assertCounters(videos);
        assertEquals(1, list(videos).getAdapter().getItemCount());
        tap(videos, 0);
        // The tapped row's id is stored under "CourceId" before the player starts.
        assertEquals(String.valueOf(hindi), prefs().getString("CourceId", ""));
        Intent play = nextStarted();
        assertPlays(play, hindi, "https://youtu.be/wordHindi01", "Word Parichay");
        assertEquals("Hindi intro", play.getStringExtra("VideoDes"));
        assertEquals("07:30", play.getStringExtra("VideoHrs"));
    }

    @Test
    public void videoValidCourceListLetsADemoUserPlayOnlyFreeRows() {
        oldSubscriber("2");
        VideoValidCourceList videos = open(VideoValidCourceList.class);
        assertCounters(videos);
        assertEquals(View.VISIBLE, row(videos, 0).findViewById(R.id.imageUnLock).getVisibility());
        tap(videos, 1);
        assertEquals("Activate your account from nearest Northwind Branch", toast());
        // A locked tap leaves "Available" unset; only a tap that plays writes "NotView".
        assertEquals("", prefs().getString("Available", ""));
        assertNull(nextStarted());
        tap(videos, 0);
        assertEquals("NotView", prefs().getString("Available", ""));
        assertPlays(nextStarted(), intro, "https://youtu.be/wordIntro01", "Word Introduction");
    }

    @Test
    public void itVideoCourceListOpensEveryRowForASubscriber() {
        oldSubscriber("");
        ItVideoCourceList videos = open(ItVideoCourceList.class);
        assertCounters(videos);
        tap(videos, 1);
        // With "IMEI" empty there is no toast for the flag-4 row; the tap stores that row's id
        // under "CourceId" and plays it.
        assertNull(toast());
        assertEquals(String.valueOf(tables), prefs().getString("CourceId", ""));
        assertPlays(nextStarted(), tables, "https://youtu.be/wordTable04", "Word Tables");
    }

    @Test
    public void threeVideoCourceListPlaysOnlyFreeRowsForADemoUser() {
        oldSubscriber("1");
        // "IMEI" is removed after setup, and the flag-4 row still only shows the toast on this
        // screen.
        prefs().edit().remove("IMEI").commit();
        ThreeVideoCourceList videos = open(ThreeVideoCourceList.class);
        assertCounters(videos);
        tap(videos, 1);
        assertEquals("Activate your account from nearest Example Branch", toast());
        assertNull(nextStarted());

        tap(videos, 0);
        assertPlays(nextStarted(), intro, "https://youtu.be/wordIntro01", "Word Introduction");
    }
}
