/*
 * Runs a two-question mock test, opened through the description screen with View set to MockTest.
 * The mark preference is seeded with "6", but after one right answer it reads "2", and a wrong
 * second answer leaves it at "2". Each confirmed answer removes its page, so the counter falls
 * from 2 / 20 to 1 / 20 and the list ends empty. Submitting through btn_prev opens the result
 * screen with the total marks and the user's name and mobile from preferences.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import disha.infisoft.elearning.elearningdisha.DishaNew.ResultActivity;
import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.NPDescActivity;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.SharedPrefs;
import disha.infisoft.elearning.elearningdisha.question.MockTestActivity;
import org.junit.Test;

public class MockTestActivityTest extends AppTest {

    /**
     * Presses the alert's confirm button, then idles so the answer's effects are in place before
     * the next assertion.
     */
    private static void confirm() {
        sweetAlert().getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        idle();
    }

    @Test
    public void eachRightAnswerScoresTwoMarksAndTheResultShowsThem() {
        store.addSubject("Ms Excel", "", "", "", true);
        store.addMockQuestion("Ms Excel", "Which sign starts a formula?", "=", "#", "@", "&", "A");
        store.addMockQuestion("Ms Excel", "Which function adds cells?", "MAX", "COUNT", "SUM", "", "C");
        prefs().edit().putString("UserNameWebservies", "Asha Rao").putString("UserNumberWebservies", "9876543210").commit();
        SharedPrefs.savePrefValue("course_name", "Ms Excel");
        SharedPrefs.savePrefValue("question_mark", "6");
        // NPSubjectDetailsActivity's "Mock test" opens the description with View=MockTest.
        Activity desc = launch(NPDescActivity.class, new Intent(context(), NPDescActivity.class)
                .putExtra("CourceNameSplit", "Ms Excel").putExtra("CourceImage", "").putExtra("View", "MockTest"));
        click(desc, R.id.btnProceed);
        MockTestActivity test = (MockTestActivity) followNext();
        RecyclerView list = test.findViewById(R.id.mVidoerecycler);
        // The page and border helpers are shared statics from QuestionBankTest.
        assertEquals("1.Which sign starts a formula?", text(QuestionBankTest.page(list, 0), R.id.txtQuestion));
        assertEquals("TOTAL QUESTION : 2 / 20", text(test.getWindow().getDecorView(), R.id.lbl_total_question));

        QuestionBankTest.page(list, 0).findViewById(R.id.linerOptionA).performClick();
        // Tapping an option only marks it with the select_question border. Nothing is scored until
        // the alert is confirmed.
        assertEquals(R.drawable.select_question, QuestionBankTest.border(QuestionBankTest.page(list, 0), R.id.linerOptionA));
        confirm();
        assertEquals("2", SharedPrefs.getSaveValue("question_mark"));
        // The answered page is gone, so position 0 now holds question 2.
        assertEquals("2.Which function adds cells?", text(QuestionBankTest.page(list, 0), R.id.txtQuestion));
        assertEquals("TOTAL QUESTION : 1 / 20", text(test.getWindow().getDecorView(), R.id.lbl_total_question));

        // The answer to question 2 is C, so choosing B scores nothing and the mark stays at 2.
        QuestionBankTest.page(list, 0).findViewById(R.id.linerOptionB).performClick();
        confirm();
        assertEquals("2", SharedPrefs.getSaveValue("question_mark"));
        assertEquals(0, list.getAdapter().getItemCount());

        // With no pages left, btn_prev raises the submit prompt.
        click(test, R.id.btn_prev);
        assertEquals("Submit Exam?", sweetAlert().getTitleText());
        confirm();
        Activity result = followNext();
        assertEquals(ResultActivity.class, result.getClass());
        assertEquals("TOTAL MARKS : 2", text(result.getWindow().getDecorView(), R.id.lbl_total_correct));
        assertEquals("Asha Rao", text(result.getWindow().getDecorView(), R.id.lbl_user_name));
        assertEquals("9876543210", text(result.getWindow().getDecorView(), R.id.lbl_user_mobile));
    }
}
