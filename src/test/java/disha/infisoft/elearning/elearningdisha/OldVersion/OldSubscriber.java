package disha.infisoft.elearning.elearningdisha.OldVersion;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import disha.infisoft.elearning.elearningdisha.AppTest;
import disha.infisoft.elearning.elearningdisha.R;

/** Tests of the old version's screens: a subscriber's course, marks and videos on the stand-in. */
public abstract class OldSubscriber extends AppTest {
    static final String COURSE = "Certificate Course in MS Office";
    /** Stand-in ids of the Word videos: English free, English locked (flag 4), Hindi. */
    int intro, tables, hindi;

    /** The preferences as LoginActivity and HomeGride leave them; imei is the "IMEI" demo flag. */
    void oldSubscriber(String imei) {
        store.addSubject("Ms Word", "word.png", "30 Hrs", "Documents", true);
        store.addSubject("Ms Excel", "excel.png", "35 Hrs", "Sheets", true);
        store.addCourse(COURSE, "Ms Word", "Ms Excel");
        store.addAccount("EA7", "pw7", "Asha Patil", "9876543210", "asha@mail.com", "Station Road", "Pune", "411001",
                "AC7", COURSE);
        store.bindDevice("EA7", DEVICE);
        store.addMark("EA7", "Ms Word", 60);
        intro = store.addVideo("Ms Word", 0, 1, "wordIntro01", "w1.png", "Word Introduction", "The interface", "08:17");
        tables = store.addVideo("Ms Word", 0, 4, "wordTable04", "w4.png", "Word Tables", "Rows and columns", "12:40");
        hindi = store.addVideo("Ms Word", 1, 1, "wordHindi01", "h1.png", "Word Parichay", "Hindi intro", "07:30");
        prefs().edit().putString("USerName", "EA7").putString("UserId", "EA7").putString("UserPassword", "pw7")
                .putString("IMEI", imei).putString("USerCourceName", COURSE).commit();
    }

    static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.my_recycler_view);
    }

    static View row(Activity screen, int position) {
        return list(screen).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }
}
