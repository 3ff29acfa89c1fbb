package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;
import disha.infisoft.elearning.elearningdisha.DishaNew.FeedbackActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Test
    public void emptyFeedbackShowsItsErrorAndTypedOneIsSent() {
        FeedbackActivity activity = Robolectric.setupActivity(FeedbackActivity.class);
        EditText input = activity.findViewById(R.id.input_type);

        activity.findViewById(R.id.btn_send).performClick();
        assertEquals("Enter your feedback", input.getError().toString());

        input.setText("Clear videos");
        activity.findViewById(R.id.btn_send).performClick();
        assertEquals("Feedback Send!", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
        assertEquals("", input.getText().toString());
    }
}
