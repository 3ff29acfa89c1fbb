/*
 * Checks how the question bank page chooses its starting question. With no stored position, the
 * address carries question 1. With a stored position of 7, a dialog asks whether to resume: its
 * negative button loads question 7 and its positive button starts over at 1. The position stays
 * stored, so the second open asks again.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import disha.infisoft.elearning.elearningdisha.AppTest;
import disha.infisoft.elearning.elearningdisha.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class QuestionBankTest extends AppTest {
    /**
     * Full addresses add the subject, question number, user id and password, joined by hyphens,
     * with the subject's space encoded as %20.
     */
    private static final String PAGE = "https://portal.example/questionBank.aspx?SubjectTypeId=";

    @Test
    public void subjectBankResumesAtTheStoredQuestionOrStartsOver() {
        store.addAccount("EA42", "pw42", "Asha", "9876543210", "", "", "", "", "", "Office");
        store.addSubject("Ms Excel", "x.png", "30 Hrs", "Sheets", true);
        prefs().edit().putString("UserId", "EA42").putString("UserPassword", "pw42").commit();
        assertEquals(PAGE + "Ms%20Excel-1-EA42-pw42", url(open("Ms Excel")));

        store.setQbPosition("EA42", "Ms Excel", 7);
        QuestionBank bank = open("Ms Excel");
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("DO you Wish to resume from where you stopped", shadowOf(ask).getMessage());
        // On this dialog the negative button is the resume choice; idle lets the page load run
        // before the address is read.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // Resume
        idle();
        assertEquals(PAGE + "Ms%20Excel-7-EA42-pw42", url(bank));

        bank = open("Ms Excel");
        // The positive button starts over, giving question 1 even though position 7 is still
        // stored.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // Start Over
        idle();
        assertEquals(PAGE + "Ms%20Excel-1-EA42-pw42", url(bank));
    }

    private static QuestionBank open(String subject) {
        return launch(QuestionBank.class, new Intent(context(), QuestionBank.class).putExtra("CourceNameSplit", subject));
    }

    private static String url(QuestionBank bank) {
        return shadowOf((WebView) bank.findViewById(R.id.webView1)).getLastLoadedUrl();
    }
}
