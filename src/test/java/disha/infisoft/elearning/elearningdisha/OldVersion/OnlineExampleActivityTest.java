/*
 * Checks the IT results screen and the IT exam page. Marks stored in preferences as strings set
 * each subject's label: in this case 26 shows Pass, 25 shows Fail and "NULL" shows Exam Pending.
 * Only the pending subject's card stays visible. The exam page loads the subject's test address
 * with the device id appended after a hyphen.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import disha.infisoft.elearning.elearningdisha.AppTest;
import disha.infisoft.elearning.elearningdisha.R;
import org.junit.Test;

public class OnlineExampleActivityTest extends AppTest {
    @Test
    public void marksShowPassFailOrPendingAndOnlyPendingExamsKeepTheirCard() {
        // As GetSubDetails stores the IT marks (Word-Excel-PowerPoint, "NULL" when not taken).
        prefs().edit().putString("mWord", "26").putString("mExel", "25").putString("mPowerpoint", "NULL").commit();
        OnlineExampleActivity results = launch(OnlineExampleActivity.class);
        View root = results.findViewById(R.id.main_content);

        assertEquals("Pass", text(root, R.id.txtMsWordPass));
        // The mark line has two spaces after the equals sign, and the assertion depends on them.
        assertEquals("Mark Obtained =  26", text(root, R.id.txtMsWordPer));
        assertEquals("Fail", text(root, R.id.txtExcelPass));
        assertEquals("Exam Pending", text(root, R.id.txtPowerPass));
        // Cards of subjects that already have a mark, pass or fail, are gone; only PowerPoint,
        // still "NULL", keeps its card.
        assertEquals(View.GONE, results.findViewById(R.id.FMsWord).getVisibility());
        assertEquals(View.GONE, results.findViewById(R.id.FMsExcel).getVisibility());
        assertEquals(View.VISIBLE, results.findViewById(R.id.FPP).getVisibility());
    }

    @Test
    public void itExamPageIsTheSubjectsTestForThisDevice() {
        ITExamActivity exam = launch(ITExamActivity.class, new Intent(context(), ITExamActivity.class)
                .putExtra("CourceNameSplit", "Ms Excel").putExtra("TestType", "MockTest"));
        // The "TestType" extra is set, but the address carries only the subject and the device id;
        // the space in the subject is not encoded.
        assertEquals("https://www.exam-portal.example/ITtest.aspx?Subjecttypeid=Ms Excel-" + DEVICE,
                shadowOf((WebView) exam.findViewById(R.id.webView1)).getLastLoadedUrl());
    }
}
