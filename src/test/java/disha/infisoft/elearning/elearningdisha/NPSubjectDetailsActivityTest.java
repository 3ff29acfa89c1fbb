/*
 * Starts the subject details screen as the home's tile does, with the subject and its description
 * as extras, and checks that the description is shown. Three cards each start one screen. The
 * video card saves the course name and an empty video id to preferences for the video list. The
 * mock test and question bank cards open the description screen with View set to "MockTest" or
 * "Question" and the subject passed on.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.NPDescActivity;
import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.NPSubjectDetailsActivity;
import disha.infisoft.elearning.elearningdisha.FreeTrailPack.freetrail.NPVideoAllCourceList;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.SharedPrefs;
import org.junit.Test;

public class NPSubjectDetailsActivityTest extends AppTest {
    @Test
    public void cardsOpenTheSubjectVideosQuestionBankAndMockTest() {
        // As the home's "MS Excel" tile starts it.
        Intent tile = new Intent(context(), NPSubjectDetailsActivity.class).putExtra("CourceNameSplit", "MS Excel")
                .putExtra("courceDes", "Spreadsheets and charts");
        NPSubjectDetailsActivity details = launch(NPSubjectDetailsActivity.class, tile);
        assertEquals("Spreadsheets and charts", text(details.getWindow().getDecorView(), R.id.lbl_subject_name));

        click(details, R.id.card_playing_video);
        Intent videos = nextStarted();
        assertEquals(NPVideoAllCourceList.class.getName(), videos.getComponent().getClassName());
        assertEquals("MS Excel", SharedPrefs.getSaveValue("course_name"));
        // An empty id tells the video list that no video was chosen.
        assertEquals("", SharedPrefs.getSaveValue("youtube_video_id"));

        click(details, R.id.card_mock_test);
        Intent mock = nextStarted();
        assertEquals(NPDescActivity.class.getName(), mock.getComponent().getClassName());
        assertEquals("MS Excel", mock.getStringExtra("CourceNameSplit"));
        assertEquals("MockTest", mock.getStringExtra("View"));

        click(details, R.id.card_question_bank);
        Intent bank = nextStarted();
        assertEquals(NPDescActivity.class.getName(), bank.getComponent().getClassName());
        assertEquals("MS Excel", bank.getStringExtra("CourceNameSplit"));
        assertEquals("Question", bank.getStringExtra("View"));
        // Finishing is checked only once, after all three cards have been clicked.
        assertTrue(details.isFinishing());
    }
}
