/*
 * Checks two web screens. The FAQ page loads its fixed address, and its back button starts
 * HomeGride. The mock test list shows only the course subjects that have a mock question, and
 * tapping a row opens TestActivity, whose page address ends with that subject.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import disha.infisoft.elearning.elearningdisha.ComanPackActivity.TestActivity;
import disha.infisoft.elearning.elearningdisha.R;
import org.junit.Test;

public class WebPagesTest extends OldSubscriber {
    private static String url(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    @Test
    public void faqPageLoadsItsAddressAndBackGoesHome() {
        FAQ_Activity faq = launch(FAQ_Activity.class);
        assertEquals("http://learning-portal.example/FAQ_Page.aspx", url(faq));
        click(faq, R.id.btnback);
        assertEquals(HomeGride.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mockTestListsTheCourseSubjectsWithATestAndOpensASubjectsTestPage() {
        oldSubscriber("2");
        store.addMockQuestion("Ms Excel", "Which sign starts a formula?", "=", "+", "#", "@", "A");
        // As HomePage's "Mock Test" tile starts it.
        MockTest mock = launch(MockTest.class, new Intent(context(), MockTest.class).putExtra("TestType", "MockTest"));
        assertEquals(COURSE, text(mock, R.id.txtCourceName));
        // The course holds Ms Word and Ms Excel, but only Excel has a mock question, so exactly
        // one row is listed.
        assertEquals(1, list(mock).getAdapter().getItemCount());
        assertEquals("Ms Excel", text(row(mock, 0), R.id.txtCource));

        row(mock, 0).performClick();
        Intent test = nextStarted();
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
        // The space in the subject is left unencoded in this address.
        assertEquals("https://training-portal.example/OrangeTest1.aspx?Subjecttypeid=Ms Excel", url(launch(test)));
    }
}
