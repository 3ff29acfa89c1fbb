/*
 * Drives the timed online exam screen under Robolectric's controlled clock. Each test starts the
 * exam the way the exam menu does and reports a page load to the WebView's client. It then
 * advances system time and runs main-looper tasks one at a time until the on-screen time changes.
 * The tests check the warning at 20:00, the finish at 25:00 and the confirmation asked on back.
 * They also check that a second exam warns again and that no timer dialog appears after an exam is
 * left early.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import disha.infisoft.elearning.elearningdisha.AppTest;
import disha.infisoft.elearning.elearningdisha.NewDesign.DishaSplashScreen;
import disha.infisoft.elearning.elearningdisha.R;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

public class OnlineExamTestActivityTest extends AppTest {
    @Test
    public void examPageRunsA25MinuteClockWithItsWarningAndAsksBeforeLeaving() {
        // Only checks that the description screen's proceed button is visible; the exam itself is
        // started directly below.
        assertTrue(launch(OnlineExamDecActivity.class).findViewById(R.id.btnProceed).isShown());

        OnlineExamTestActivity exam = startExam();
        WebView page = exam.findViewById(R.id.webView1);
        // The address joins the "CaseDetailsId" extra and the device id with a hyphen, e.g. "Ms
        // Word-" followed by DEVICE, and the space is left unencoded.
        assertEquals("https://portal.example/ITtestNew.aspx?SubjectTypeId=Ms Word-" + DEVICE, shadowOf(page).getLastLoadedUrl());

        pageLoaded(page);
        assertEquals("10:00", clockAfter(exam, 10));
        // A second page load must not restart the count: ten more minutes take the clock from
        // 10:00 to 20:00, not back to 10:00.
        pageLoaded(page); // the next question's page
        assertEquals("20:00", clockAfter(exam, 10));
        // At 20:00 the warning appears, five minutes before the 25:00 finish. shownMessage also
        // dismisses the warning so that the next dialog can be read on its own.
        assertEquals("Hurry Up.......5 minutes left..", shownMessage());
        assertEquals("25:00", clockAfter(exam, 5));
        assertEquals("Your Exam is Finish", shownMessage());

        // Back does not leave at once; it shows a "Finish Exam?" dialog, and its positive button
        // starts DishaSplashScreen and finishes the exam.
        exam.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Finish Exam?", shadowOf(ask).getTitle());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(DishaSplashScreen.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(exam.isFinishing());
    }

    @Test
    public void theNextExamWarnsAndFinishesAgain() {
        // Runs two exams in a row, so a warning or finish that only fires once per process would
        // fail on the second pass.
        for (int exam = 0; exam < 2; exam++) {
            OnlineExamTestActivity page = startExam();
            pageLoaded(page.findViewById(R.id.webView1));
            // Twenty minutes are passed in one step; clockAfter stops at the first change of the
            // time text, and the warning dialog is then read.
            clockAfter(page, 20);
            assertEquals("Hurry Up.......5 minutes left..", shownMessage());
            clockAfter(page, 5);
            assertEquals("Your Exam is Finish", shownMessage());
            page.finish();
        }
    }

    @Test
    public void leavingBeforeTheEndStopsTheClock() {
        ActivityController<OnlineExamTestActivity> exam = Robolectric.buildActivity(OnlineExamTestActivity.class,
                new Intent(context(), OnlineExamTestActivity.class).putExtra("CaseDetailsId", "Ms Word")).setup();
        pageLoaded(exam.get().findViewById(R.id.webView1));
        assertEquals("10:00", clockAfter(exam.get(), 10));
        exam.get().onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The activity is destroyed after the confirmation, and then fifteen more minutes pass,
        // taking the exam past both the 20 and 25 minute marks.
        exam.pause().stop().destroy();

        ShadowSystemClock.advanceBy(Duration.ofMinutes(15));
        idle();
        // The latest dialog is still the back confirmation, so neither the warning nor the finish
        // dialog was raised after destroy.
        assertEquals("Finish Exam?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    /** The message of the dialog on screen, which its button then closes. */
    private static String shownMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Fails if the latest dialog was already dismissed, so a dialog left from an earlier step
        // cannot pass for a new one.
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return shadowOf(dialog).getMessage().toString();
    }

    /** As the exam menu would start it: the subject id and the free flag. */
    private static OnlineExamTestActivity startExam() {
        return launch(OnlineExamTestActivity.class, new Intent(context(), OnlineExamTestActivity.class)
                .putExtra("CaseDetailsId", "Ms Word").putExtra("Free", "0"));
    }

    /** What the WebView does when a page has loaded: tell its client. */
    private static void pageLoaded(WebView page) {
        // Robolectric's WebView loads no pages, so the test calls the client's onPageFinished
        // itself, with the address the activity last asked to load.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
    }

    /** Lets minutes pass, then runs tasks until the clock shows the time (it reposts itself at once, so idle() would not end). */
    private static String clockAfter(OnlineExamTestActivity exam, int minutes) {
        // The time text is read before the clock moves; the loop then runs until that text
        // differs.
        String before = text(exam.getWindow().getDecorView(), R.id.txtTime);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(minutes));
        // Stops after 50 tasks. If the text never changes, the method returns the unchanged text,
        // so the assertion fails instead of looping forever.
        for (int i = 0; i < 50 && before.equals(text(exam.getWindow().getDecorView(), R.id.txtTime)); i++)
            shadowOf(Looper.getMainLooper()).runOneTask();
        return text(exam.getWindow().getDecorView(), R.id.txtTime);
    }
}
