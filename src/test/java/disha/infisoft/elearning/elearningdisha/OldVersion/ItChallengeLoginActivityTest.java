/*
 * Tests the IT-challenge login: the form checks, binding the IT account to this device, the terms
 * dialog, and the shortcut taken when IT credentials are already stored. After login, the
 * CourceTesting subject cards lead to SelectCourceExam, whose video list comes from the content
 * loaded into the store. With a stored login, the login screen finishes at once and opens
 * CourceTesting. CourceTesting itself finishes and blanks the stored IT user once the server
 * refuses it.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.CheckBox;

import disha.infisoft.elearning.elearningdisha.R;
import java.nio.file.Paths;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ItChallengeLoginActivityTest extends OldSubscriber {
    @Test
    public void loginBindsThePhoneAndASubjectCardOpensItsVideosAndExams() throws Exception {
        // Loads the content fixture so that the Excel video list has rows to count.
        store.load(Paths.get("stubs/backend/content.txt"));
        store.addItAccount("IT7", "pw7", "9876543210");
        ItChallengeLoginActivity login = launch(ItChallengeLoginActivity.class);
        type(login, R.id.edtEmail, "IT7");
        type(login, R.id.edtMobile, "9876543210");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.btnLogin); // the password left empty
        // The empty password is caught on the form, so the IT account is still unbound.
        assertEquals("Please Enter Password", text(login, com.google.android.material.R.id.snackbar_text));
        assertNull(store.itBoundDevice("IT7"));

        type(login, R.id.edtPaswword, "pw7");
        click(login, R.id.btnLogin);
        assertEquals(DEVICE, store.itBoundDevice("IT7"));
        // The courses screen opens only after a delay, so the clock is advanced one second before
        // following it.
        idleFor(1000);
        CourceTesting courses = (CourceTesting) followNext();
        click(courses, R.id.FMsExcel);
        SelectCourceExam exam = (SelectCourceExam) followNext();
        assertEquals("Ms Excel", text(exam, R.id.txtSelectCourcse));
        // A short advance lets the exam screen's video fetch fill its list.
        idleFor(100);
        assertEquals(4, list(exam).getAdapter().getItemCount()); // the Excel videos in English
        click(courses, R.id.btnback);
        assertTrue(courses.isFinishing());
    }

    @Test
    public void termsTextShowsTheTermsAndCloseDismissesThem() {
        click(launch(ItChallengeLoginActivity.class), R.id.txttermandcondition);
        Dialog terms = ShadowDialog.getLatestDialog();
        assertEquals("http://elearning.example/Tandc.html",
                shadowOf((WebView) terms.findViewById(R.id.webView1)).getLastLoadedUrl());
        terms.findViewById(R.id.btnClose).performClick();
        assertFalse(terms.isShowing());
    }

    @Test
    public void storedItLoginGoesOnToTheCoursesWhichDropItOnceTheServerRefusesIt() {
        store.addItAccount("IT7", "pw7", "9876543210");
        store.bindItDevice("IT7", DEVICE);
        prefs().edit().putString("ItUSerName", "IT7").putString("ItUserPassword", "pw7")
                .putString("ItMobile", "9876543210").commit();
        // With stored credentials, the login screen finishes at once and forwards to the courses.
        assertTrue(launch(ItChallengeLoginActivity.class).isFinishing());
        CourceTesting courses = (CourceTesting) followNext();
        assertFalse(courses.isFinishing());
        assertEquals("IT7", prefs().getString("ItUSerName", ""));

        // Lapsing the IT account makes the check on the courses screen fail, so the screen
        // finishes and blanks the stored IT user and mobile.
        store.setItLapsed("IT7", true);
        launch(ItChallengeLoginActivity.class);
        courses = (CourceTesting) followNext();
        assertTrue(courses.isFinishing());
        assertEquals("", prefs().getString("ItUSerName", "?"));
        assertEquals("", prefs().getString("ItMobile", "?"));
    }
}
