/*
 * Checks the screens between choosing a subject and answering questions. The question view lists
 * the subjects that have practice or mock questions. The description screens' proceed button
 * starts the mock test when MockFlag is "MockTest" and the question bank otherwise. assertOpens
 * checks that each start passes the subject as CourceNameSplit and leaves question_mark at "0".
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import disha.infisoft.elearning.elearningdisha.DishaNew.NewDescActivity;
import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.NPDescActivity;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.SharedPrefs;
import disha.infisoft.elearning.elearningdisha.OldVersion.QuestionView;
import disha.infisoft.elearning.elearningdisha.question.MockTestActivity;
import disha.infisoft.elearning.elearningdisha.question.QuestionBank;
import org.junit.Test;

public class QuestionViewTest extends AppTest {

    private static void assertOpens(Class<?> screen, String subject) {
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(subject, next.getStringExtra("CourceNameSplit"));
        assertEquals("0", SharedPrefs.getSaveValue("question_mark"));
    }

    @Test
    public void subjectWithQuestionsOpensItsPracticeBank() {
        store.addSubject("Ms Word", "", "", "", true);
        store.addSubject("Tally", "", "", "", true);
        // C has no questions, so it is left out. Tally is listed through its mock question alone,
        // which gives two rows with Tally second.
        store.addSubject("C", "", "", "", true);
        store.addPracticeQuestion("Ms Word", "Which keys save?", "Ctrl+S", "Ctrl+P", "", "", "A");
        store.addMockQuestion("Tally", "Which key opens a voucher?", "F4", "F5", "F6", "F7", "B");
        // The home drawer's "Question Bank" opens it without extras.
        QuestionView view = launch(QuestionView.class);
        RecyclerView list = view.findViewById(R.id.my_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Tally", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.txtCource));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent desc = nextStarted();
        // Opened without extras, the view passes an empty MockFlag, so the description screen's
        // proceed leads to the practice bank.
        assertEquals("", desc.getStringExtra("MockFlag"));
        assertEquals("Ms Word", SharedPrefs.getSaveValue("course_name"));
        // launch takes the intent captured by nextStarted, so the description screen receives
        // exactly the extras the list sent.
        Activity descScreen = launch(desc);
        assertEquals("Ms Word", text(descScreen.getWindow().getDecorView(), R.id.txtName));
        click(descScreen, R.id.btnProceed);
        assertOpens(QuestionBank.class, "Ms Word");
    }

    @Test
    public void mockFlagOpensTheMockTestAndThePracticeCardTheBank() {
        // This description screen is started with MockFlag set to "MockTest", so proceeding opens
        // the mock test instead of the bank.
        NPDescActivity desc = launch(NPDescActivity.class, new Intent(context(), NPDescActivity.class)
                .putExtra("CourceNameSplit", "Tally").putExtra("MockFlag", "MockTest"));
        click(desc, R.id.btnProceed);
        assertOpens(MockTestActivity.class, "Tally");

        // The home's Practice card leaves the subject in course_name and sends no extra.
        SharedPrefs.savePrefValue("course_name", "Ms Word");
        // With no extras, NewDescActivity reads the subject from course_name and chooses its
        // banner by subject; Ms Word gives ms_word_wall.
        NewDescActivity card = launch(NewDescActivity.class);
        ImageView banner = card.findViewById(R.id.image_banner);
        assertEquals(R.drawable.ms_word_wall, shadowOf(banner.getDrawable()).getCreatedFromResId());
        click(card, R.id.btnProceed);
        assertOpens(QuestionBank.class, "Ms Word");
    }
}
