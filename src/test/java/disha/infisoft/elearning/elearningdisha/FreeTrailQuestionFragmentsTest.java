/*
 * Checks the two question fragments of the free-trial pack by hosting each one in a bare
 * FragmentActivity and clicking its views. Three subjects are seeded, but only two have practice
 * questions. The list fragment's row click is followed to the description screen and then on to
 * the question bank, and the subject name carried by each intent is checked. The card fragment is
 * then hosted on its own, and each of its three cards is clicked in turn, with the started intent
 * checked after every click.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import disha.infisoft.elearning.elearningdisha.FreeTrailPack.FreeTrailQuestionFragment;
import disha.infisoft.elearning.elearningdisha.FreeTrailPack.QuestionFragment;
import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.NPDescActivity;
import disha.infisoft.elearning.elearningdisha.question.QuestionBank;
import org.junit.Test;
import org.robolectric.Robolectric;

public class FreeTrailQuestionFragmentsTest extends AppTest {

    /** Nothing in the tree hosts these fragments: a plain activity adds one, as a home would. */
    private static View host(Fragment fragment) {
        // setup() takes the activity to the resumed state, and commitNow runs the add at once, so
        // the fragment's view exists by the time getView is read. idle() then runs any posted
        // work, such as the adapter filling its rows.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment.getView();
    }

    @Test
    public void questionListAndCardsOpenTheirSubjects() {
        store.addSubject("Ms Word", "", "", "", true);
        store.addSubject("Tally", "", "", "", true);
        store.addSubject("C", "", "", "", true);
        store.addPracticeQuestion("Ms Word", "Which keys save?", "Ctrl+S", "Ctrl+P", "", "", "A");
        store.addPracticeQuestion("Tally", "Which key opens a voucher?", "F4", "F5", "F6", "F7", "B");

        // myQb lists the subjects that have questions.
        RecyclerView rows = host(new QuestionFragment()).findViewById(R.id.my_recycler_view);
        // C has no practice question, so a count of 2 shows that subjects without questions are
        // left out. The next line expects Tally at position 1, after Ms Word.
        assertEquals(2, rows.getAdapter().getItemCount());
        View tally = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Tally", text(tally, R.id.txtCource));
        tally.performClick();
        Intent desc = nextStarted();
        assertEquals(NPDescActivity.class.getName(), desc.getComponent().getClassName());
        // An empty MockFlag is what the list row sends. The description screen must then forward
        // the subject as CourceNameSplit to QuestionBank.
        assertEquals("", desc.getStringExtra("MockFlag"));
        Activity screen = launch(desc);
        assertEquals("Tally", text(screen.getWindow().getDecorView(), R.id.txtName));
        click(screen, R.id.btnProceed);
        Intent bank = nextStarted();
        assertEquals(QuestionBank.class.getName(), bank.getComponent().getClassName());
        assertEquals("Tally", bank.getStringExtra("CourceNameSplit"));

        // Its twin's Word, Excel and PowerPoint cards open the description screen of their subject.
        View cards = host(new FreeTrailQuestionFragment());
        String[] subjects = {"Ms Word", "Ms Excel ", "Ms Power Point "};
        int[] ids = {R.id.CArdMsWord, R.id.CArdMsExcel, R.id.CArdMsPowerPoint};
        // The subjects and ids arrays are matched by index. Each click must start exactly one
        // intent so that nextStarted pairs with the card just clicked.
        for (int i = 0; i < 3; i++) {
            cards.findViewById(ids[i]).performClick();
            Intent card = nextStarted();
            assertEquals(NPDescActivity.class.getName(), card.getComponent().getClassName());
            assertEquals(subjects[i], card.getStringExtra("CourceNameSplit"));
            assertEquals("", card.getStringExtra("MockFlag"));
        }
    }
}
