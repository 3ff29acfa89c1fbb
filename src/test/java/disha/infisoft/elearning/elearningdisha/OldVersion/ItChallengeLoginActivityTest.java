package disha.infisoft.elearning.elearningdisha.OldVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import disha.infisoft.elearning.elearningdisha.AppTest;
import disha.infisoft.elearning.elearningdisha.R;
import org.junit.Test;

public class ItChallengeLoginActivityTest extends AppTest {
    @Test
    public void storedItLoginGoesOnToTheCoursesWhichDropItOnceTheServerRefusesIt() {
        assertNotNull(launch(ItChallengeLoginActivity.class).findViewById(R.id.edtMobile));
        assertNull(nextStarted());

        store.addItAccount("IT7", "pw7", "9876543210");
        store.bindItDevice("IT7", DEVICE);
        prefs().edit().putString("ItUSerName", "IT7").putString("ItUserPassword", "pw7")
                .putString("ItMobile", "9876543210").commit();
        assertTrue(launch(ItChallengeLoginActivity.class).isFinishing());
        CourceTesting courses = (CourceTesting) followNext();
        assertFalse(courses.isFinishing());
        assertEquals("IT7", prefs().getString("ItUSerName", ""));

        store.setItLapsed("IT7", true);
        launch(ItChallengeLoginActivity.class);
        courses = (CourceTesting) followNext();
        assertTrue(courses.isFinishing());
        assertEquals("", prefs().getString("ItUSerName", "?"));
        assertEquals("", prefs().getString("ItMobile", "?"));
    }
}
