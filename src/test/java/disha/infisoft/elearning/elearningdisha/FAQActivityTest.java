/*
 * Logs a professional in through the full chain from CheckProfessionalActivity, then opens help
 * and the subject catalogue from the home and closes each, checking that neither back starts a
 * screen, the home stays open and the saved credentials survive.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import disha.infisoft.elearning.elearningdisha.NewDesign.CheckProfessionalActivity;
import org.junit.Test;

public class FAQActivityTest extends AppTest {
    @Test
    public void helpAndSubjectsFromTheNewHomeReturnThereWithTheLoginKept() {
        store.addAccount("EA31", "pw31", "Asha Rao", "9876543210", "", "", "", "", "AC31", "MS Office");
        launch(CheckProfessionalActivity.class);
        followNext(); // the IT-challenge check: no IT account either
        Activity login = followNext();
        type(login, R.id.edtUserId, "EA31");
        type(login, R.id.edtPassword, "pw31");
        type(login, R.id.edtNumber, "9876543210");
        click(login, R.id.btnConfirm);
        // Confirming the alert and idling 500 ms lets the login start the home before followNext
        // reads it.
        sweetAlert().getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        idleFor(500);
        Activity home = followNext();

        click(home, R.id.liner_help_faq);
        Activity faq = followNext();
        assertEquals("http://learning-portal.example/EappFaq.aspx",
                shadowOf((WebView) faq.findViewById(R.id.webView1)).getLastLoadedUrl());
        click(faq, R.id.btnback);
        // A null next intent shows the back button only finished FAQ and started nothing.
        assertNull(nextStarted());
        click(home, R.id.liner_available_subjects);
        Activity subjects = followNext();
        subjects.onBackPressed();
        assertNull(nextStarted());
        assertTrue(faq.isFinishing() && subjects.isFinishing());
        assertFalse(home.isFinishing());
        // Credentials written at login must remain after both screens close.
        assertEquals("EA31 pw31", prefs().getString("UserId", "") + " " + prefs().getString("UserPassword", ""));
    }
}
