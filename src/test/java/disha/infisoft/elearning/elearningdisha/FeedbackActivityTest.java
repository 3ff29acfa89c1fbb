/*
 * Sends feedback twice: empty, which must set the field error, then typed text, which must show
 * the sent alert.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import disha.infisoft.elearning.elearningdisha.DishaNew.FeedbackActivity;
import org.junit.Test;

public class FeedbackActivityTest extends AppTest {
    @Test
    public void emptyFeedbackShowsItsErrorAndTypedOneIsSent() {
        FeedbackActivity activity = launch(FeedbackActivity.class);
        EditText input = activity.findViewById(R.id.input_type);

        click(activity, R.id.btn_send);
        assertEquals("Enter your feedback", input.getError().toString());

        input.setText("Clear videos");
        click(activity, R.id.btn_send);
        assertEquals("Feedback Send!", sweetAlert().getTitleText());
        // The field is emptied after a successful send.
        assertEquals("", input.getText().toString());
    }
}
