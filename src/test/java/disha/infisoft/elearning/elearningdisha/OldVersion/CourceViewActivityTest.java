/*
 * Follows a subscriber from the course screen down to the video player. CourceViewActivity lists
 * the course's subjects with round progress, and a subject row opens SubVideoCourceList. A tap on
 * a video row stores the subject and video id in preferences and then starts VideoPlayerActivity.
 * The course screen is built through an ActivityController so it can later be cycled through stop
 * and restart and checked for a fresh fetch.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import disha.infisoft.elearning.elearningdisha.ProfessinalPack.VideoPlayerActivity;
import disha.infisoft.elearning.elearningdisha.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class CourceViewActivityTest extends OldSubscriber {
    @Test
    public void subscribedCourseListsItsSubjectsWithProgressAndPlaysASubjectsVideo() {
        // Sets up the shared subscriber fixture that supplies the course, subjects and videos read
        // below.
        oldSubscriber("2");
        // As HomePage's "Subscribed" tile starts it.
        ActivityController<CourceViewActivity> screen = Robolectric.buildActivity(CourceViewActivity.class,
                new Intent(context(), CourceViewActivity.class).putExtra("SelectCourceName", COURSE)).setup();
        idle();
        CourceViewActivity course = screen.get();
        assertEquals(COURSE, text(course, R.id.txtCourceName));
        assertEquals("1 / 2", text(course, R.id.first_Round));
        assertEquals("1 / 1", text(course, R.id.sec_Round));
        assertEquals("60", text(course, R.id.three_Round));
        assertEquals(2, list(course).getAdapter().getItemCount());
        assertEquals("Ms Excel", text(row(course, 1), R.id.txtCource));
        // The minutes field shows the stored hours text with a COURSES- prefix.
        assertEquals("COURSES-35 Hrs", text(row(course, 1), R.id.txtMin));
        assertEquals("Sheets", text(row(course, 1), R.id.txtDetails));

        row(course, 0).performClick();
        Intent subject = nextStarted();
        assertEquals(SubVideoCourceList.class.getName(), subject.getComponent().getClassName());
        assertEquals("Ms Word", subject.getStringExtra("CourceNameSplit"));
        Activity videos = launch(subject);
        assertEquals("Ms Word", text(videos, R.id.txtSubjectName));
        assertEquals("1 / 2", text(videos, R.id.first_Round));
        assertEquals(2, list(videos).getAdapter().getItemCount());
        assertEquals("Word Tables", text(row(videos, 1), R.id.txtCource));
        assertEquals("Duration: 12:40", text(row(videos, 1), R.id.txtdur));
        // The click goes to the row's linerVire child rather than to the row, because that child
        // is the view expected to start playback.
        row(videos, 1).findViewById(R.id.linerVire).performClick();
        assertEquals("Ms Word", prefs().getString("CourceName", ""));
        // tables is the store id of the Word Tables video, which is saved as a string under
        // CourceId.
        assertEquals(String.valueOf(tables), prefs().getString("CourceId", ""));
        Intent play = nextStarted();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://youtu.be/wordTable04", play.getStringExtra("VideoLink"));
        assertEquals("Word Tables", play.getStringExtra("VideoTilte"));

        // Back on the course list, the same course is fetched again.
        store.addSubject("Tally", "tally.png", "20 Hrs", "Accounts", true);
        // Redefining the course with three subjects changes what a new fetch returns, so the count
        // reaches 3 only if the screen fetches again on restart.
        store.addCourse(COURSE, "Ms Word", "Ms Excel", "Tally");
        // Cycling the lifecycle keeps the same activity instance, so the adapter checked
        // afterwards is the one bound at the first launch.
        screen.pause().stop().restart().start().resume();
        idle();
        assertEquals(3, list(course).getAdapter().getItemCount());
    }
}
