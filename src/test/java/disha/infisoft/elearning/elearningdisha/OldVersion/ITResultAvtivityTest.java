/*
 * Checks that ITResultAvtivity turns the three stored IT marks into Pass, Fail or pending labels.
 * The marks 25 and 26 fall on either side of the pass line: 25 shows Fail and 26 shows Pass. The
 * NULL PowerPoint mark shows Exam Pending with an empty marks line.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import static org.junit.Assert.assertEquals;

import android.view.View;

import disha.infisoft.elearning.elearningdisha.AppTest;
import disha.infisoft.elearning.elearningdisha.R;
import org.junit.Test;

public class ITResultAvtivityTest extends AppTest {
    @Test
    public void marksShowPassFailOrPending() {
        // As GetSubDetails stores the IT marks (Word-Excel-PowerPoint, "NULL" when not taken).
        prefs().edit().putString("mWord", "25").putString("mExel", "26").putString("mPowerpoint", "NULL").commit();
        ITResultAvtivity results = launch(ITResultAvtivity.class);
        View root = results.findViewById(R.id.main_content);
        assertEquals("Fail", text(root, R.id.txtMsWordPass));
        assertEquals("Mark Obtained = 25", text(root, R.id.txtMsWordPer));
        assertEquals("Pass", text(root, R.id.txtExcelPass));
        assertEquals("Mark Obtained = 26", text(root, R.id.txtExcelPer));
        assertEquals("Exam Pending", text(root, R.id.txtPowerPass));
        assertEquals("", text(root, R.id.txtPowerPer));
    }
}
