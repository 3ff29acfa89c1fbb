package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import disha.infisoft.elearning.elearningdisha.feespack.FeesActivity;
import disha.infisoft.elearning.elearningdisha.feespack.ProgressReport;
import disha.infisoft.elearning.elearningdisha.feespack.ReferFriendActivty;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

/** The professional menu's fee details, progress report and refer-a-friend screens. */
public class StudentRecordsTest extends AppTest {
    @Before
    public void professionalLoggedIn() {
        store.addSubject("Ms Word", "word.png", "30 Hrs", "Documents", true);
        store.addSubject("Ms Excel", "excel.png", "40 Hrs", "Spreadsheets", true);
        store.addSubject("Tally", "tally.png", "20 Hrs", "Accounts", true);
        store.addCourse("Office", "Ms Word", "Ms Excel", "Tally");
        store.addAccount("EA100", "pw1", "Asha Rao", "9876543210", "", "", "", "", "AC1", "Office");
        store.addAccount("EA200", "pw2", "Vik", "9000000002", "", "", "", "", "AC2", "Office");
        prefs().edit().putString("UserId", "EA100").putString("UserNameWebservies", "Asha Rao").commit();
    }

    private static View row(Activity screen, int list, int position) {
        return ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void feeDetailsShowTheSchoolsRecord() {
        store.setFees("EA100", 30000, 12000, 6000);
        Activity fees = launch(FeesActivity.class);
        View screen = fees.getWindow().getDecorView();
        assertEquals("Asha Rao", text(screen, R.id.lblUserName));
        assertEquals("Office", text(screen, R.id.lblCourceName));
        assertEquals("30000", text(screen, R.id.lblCourceFees));
        assertEquals("12000", text(screen, R.id.lblPaidAmount));
        assertEquals("6000", text(screen, R.id.lblNextDueAmount));
        assertEquals("18000", text(screen, R.id.lblTotalDue));
    }

    @Test
    public void progressReportShowsTheResultTheMarksAndThePendingExams() {
        store.addMark("EA100", "Ms Word", 78);
        store.addMark("EA100", "Tally", 64);
        store.addMark("EA200", "Ms Word", 90);
        Activity report = launch(ProgressReport.class);
        View screen = report.getWindow().getDecorView();
        assertEquals("Office", text(screen, R.id.lblCourceName));
        assertEquals("2", text(screen, R.id.lbltotaltest));
        assertEquals("71", text(screen, R.id.lblpersentage));
        assertEquals("2", text(screen, R.id.lblposition));
        assertEquals("Tally", text(row(report, R.id.my_recycler_view, 1), R.id.lblSubjectName));
        assertEquals("64", text(row(report, R.id.my_recycler_view, 1), R.id.lblSubjectMark));
        assertEquals(1, ((RecyclerView) report.findViewById(R.id.my_pending_list)).getAdapter().getItemCount());
        assertEquals("Ms Excel", text(row(report, R.id.my_pending_list, 0), R.id.lblSubjectName));
        assertEquals("Pending", text(row(report, R.id.my_pending_list, 0), R.id.lblSubjectMark));
    }

    @Test
    public void progressReportOfAnAccountTheSchoolHasNotEnteredIsNotUpdated() {
        prefs().edit().putString("UserId", "EA999").commit();
        Activity report = launch(ProgressReport.class);
        assertEquals(View.GONE, report.findViewById(R.id.my_recycler_view).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.my_pending_list).getVisibility());
        assertEquals("Data is not updated , please try again", toast());
    }

    @Test
    public void referredFriendsAreStoredForTheAccount() {
        Activity refer = launch(ReferFriendActivty.class);
        View screen = refer.getWindow().getDecorView();
        assertEquals("Asha Rao", text(screen, R.id.lblUserName));
        type(refer, R.id.edtMOBILE, "9123456780");
        click(refer, R.id.btnSubmit);
        assertEquals("Please enter Friend Name", text(screen, com.google.android.material.R.id.snackbar_text));
        assertTrue(store.referrals("EA100").isEmpty());

        type(refer, R.id.edtFriendsName, "Meena");
        click(refer, R.id.btnSubmit);
        assertEquals("", text(screen, R.id.edtMOBILE));
        type(refer, R.id.edtFriendsName, "Ravi");
        type(refer, R.id.edtMOBILE, "9123456781");
        click(refer, R.id.btnSubmit);
        List<String[]> listed = store.referrals("EA100");
        assertArrayEquals(new String[] {"Meena", "9123456780"}, listed.get(0));
        assertArrayEquals(new String[] {"Ravi", "9123456781"}, listed.get(1));
        assertEquals(2, listed.size());

        click(refer, R.id.btnback);
        assertTrue(refer.isFinishing());
    }
}
