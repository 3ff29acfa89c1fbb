/*
 * Tests the practice question bank. The open helper starts it as the description screens do, with
 * the subject both in preferences and in the intent. Two other helpers read a laid-out page of the
 * list and the drawable resource an option's border came from. A wrong choice gets the
 * wrong_question border and an alert but keeps the page. A right choice gets the right_question
 * border, and confirming its alert removes the answered page. A subject with no questions says so
 * and closes the bank.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.SharedPrefs;
import disha.infisoft.elearning.elearningdisha.question.QuestionBank;
import org.junit.Test;

public class QuestionBankTest extends AppTest {

    /** As NPDescActivity and NewDescActivity start it, after a subject was chosen. */
    private QuestionBank open(String subject) {
        SharedPrefs.savePrefValue("course_name", subject);
        // question_mark is reset to "0" here, as the screens that start the bank leave it.
        SharedPrefs.savePrefValue("question_mark", "0");
        return launch(QuestionBank.class, new Intent(context(), QuestionBank.class)
                .putExtra("CourceNameSplit", subject).putExtra("TestType", ""));
    }

    static View page(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * getCreatedFromResId returns the resource id the drawable was inflated from, so the tests
     * compare border resources, not colours.
     */
    static int border(View page, int option) {
        return shadowOf(page.findViewById(option).getBackground()).getCreatedFromResId();
    }

    @Test
    public void wrongAnswerIsMarkedAndRightOneLeavesTheBank() {
        store.addSubject("Ms Word", "", "", "", true);
        store.addPracticeQuestion("Ms Word", "Which keys save a file?", "Ctrl+S", "Ctrl+P", "Alt+F4", "Esc", "A");
        store.addPracticeQuestion("Ms Word", "Which keys print?", "Ctrl+S", "Ctrl+P", "Alt+F4", "Esc", "B");
        QuestionBank bank = open("Ms Word");
        RecyclerView list = bank.findViewById(R.id.mVidoerecycler);
        // The total counts every practice question of the subject, here two.
        assertEquals("TOTAL QUESTION : 2", text(bank.getWindow().getDecorView(), R.id.lbl_total_question));
        View first = page(list, 0);
        // The question text is shown with its number in front, as "1.".
        assertEquals("1.Which keys save a file?", text(first, R.id.txtQuestion));
        assertEquals("B - Ctrl+P", text(first, R.id.radioOptionB));

        first.findViewById(R.id.linerOptionB).performClick();
        assertEquals("Wrong Answer", sweetAlert().getTitleText());
        assertEquals(R.drawable.wrong_question, border(first, R.id.linerOptionB));
        // A wrong answer leaves both pages in the list.
        assertEquals(2, list.getAdapter().getItemCount());

        first.findViewById(R.id.linerOptionA).performClick();
        assertEquals("Correct Answer", sweetAlert().getContentText());
        assertEquals(R.drawable.right_question, border(first, R.id.linerOptionA));
        // Choosing A also resets B's earlier wrong mark to the plain question_border.
        assertEquals(R.drawable.question_border, border(first, R.id.linerOptionB));
        // The first "Correct Answer" dialog is kept because tapping A again opens a second one;
        // the newest is confirmed first, then the kept one.
        SweetAlertDialog right = sweetAlert();
        first.findViewById(R.id.linerOptionA).performClick();
        sweetAlert().getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        right.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        idle();
        // Only after the confirms is the answered page removed, so one page is left. The remaining
        // question keeps its original number and reads "2.".
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("2.Which keys print?", text(page(list, 0), R.id.txtQuestion));
    }

    @Test
    public void emptyBankSaysSoAndCloses() {
        store.addSubject("Tally", "", "", "", true);
        QuestionBank bank = open("Tally");
        assertEquals("No records found", sweetAlert().getTitleText());
        sweetAlert().getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // Confirming the empty alert finishes the bank rather than leaving an empty list.
        assertTrue(bank.isFinishing());
    }
}
