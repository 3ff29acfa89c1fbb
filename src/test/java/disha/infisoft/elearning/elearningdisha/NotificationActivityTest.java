/*
 * Seeds two notifications and checks that both notification lists show the one added later on top
 * and open a detail screen when a row is tapped. The common list's intent carries an image path
 * built from the server's image folder plus the file name. The detail screen shows the title,
 * description and details, and its back button finishes it. The professional list opens the same
 * details for its top row.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import disha.infisoft.elearning.elearningdisha.ComanPackActivity.NotificationActivity;
import disha.infisoft.elearning.elearningdisha.ProfessinalPack.ProfNotificationActivity;
import org.junit.Test;

public class NotificationActivityTest extends AppTest {

    /**
     * The arguments are image, title, description, details and date, in that order.
     */
    private void addNotifications() {
        store.addNotification("exam.jpg", "Exam dates", "Mock exams start on Monday", "Bring your eApp card", "16/12/2024");
        store.addNotification("batch.jpg", "New batch", "A Tally batch opens", "Mornings at 9", "20/12/2024");
    }

    private static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.my_recycler_view);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listShowsNewestFirstAndOneOpensWithItsDetails() {
        addNotifications();
        NotificationActivity screen = launch(NotificationActivity.class);
        // Row 0 holds the notification added second, with its own date.
        assertEquals("New batch", text(row(screen, 0), R.id.txtNotificationTitle));
        assertEquals("20/12/2024", text(row(screen, 0), R.id.txtDate));
        assertEquals("Exam dates", text(row(screen, 1), R.id.txtNotificationTitle));

        row(screen, 1).performClick();
        Intent single = nextStarted();
        assertEquals("http://training-portal.example/NotificationImages/exam.jpg", single.getStringExtra("ImageName"));
        // Launching the captured intent gives the real detail screen, so its views can be read.
        Activity shown = launch(single);
        View details = shown.getWindow().getDecorView();
        assertEquals("Exam dates", text(details, R.id.txtTitle));
        assertEquals("Mock exams start on Monday", text(details, R.id.txtDesc));
        assertEquals("Bring your eApp card", text(details, R.id.txtDetails));
        click(shown, R.id.image_back);
        assertTrue(shown.isFinishing());
    }

    @Test
    public void professionalListOpensTheSameDetails() {
        addNotifications();
        ProfNotificationActivity screen = launch(ProfNotificationActivity.class);
        assertEquals("New batch", text(row(screen, 0), R.id.txtNotificationTitle));

        row(screen, 0).performClick();
        // The top row here is the later notice, so the details come from that one.
        View details = launch(nextStarted()).getWindow().getDecorView();
        assertEquals("New batch", text(details, R.id.txtTitle));
        assertEquals("Mornings at 9", text(details, R.id.txtDetails));
    }
}
