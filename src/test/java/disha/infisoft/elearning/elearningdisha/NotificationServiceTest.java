/*
 * Checks the notification pollers that the application starts. MyApplication.setNotification picks
 * the service from preferences: a user with no NotificationFlag gets NotificaionServices, and flag
 * "P" gets the professional one. The helper creates and starts the service by hand, and each later
 * startCommand stands in for one poll. The first run stores the newest notification id in
 * NotiFicationId and posts nothing. A later run posts only when a newer notification exists,
 * titled "Disha", with its description as the text and a tap intent that opens the matching list.
 * After each test, the shared static timers are cancelled and replaced.
 */
package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import disha.infisoft.elearning.elearningdisha.ComanPackActivity.NotificationActivity;
import disha.infisoft.elearning.elearningdisha.GeneralMethods.MyApplication;
import disha.infisoft.elearning.elearningdisha.ProfessinalPack.ProfNotificationActivity;
import disha.infisoft.elearning.elearningdisha.ServicesPack.NotificaionServices;
import disha.infisoft.elearning.elearningdisha.ServicesPack.ProfessionalNotificaionServices;
import java.lang.reflect.Field;
import java.util.Timer;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

public class NotificationServiceTest extends AppTest {

    /** Starts the poller as OnlineChallengeHome does and returns it, created and started as Android would. */
    private static ServiceController<?> setNotification(Class<?> expected) {
        ((MyApplication) context()).setNotification();
        // The application only records the service intent, and this assertion checks which poller
        // class it chose.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // asSubclass narrows the Class<?> so that buildService accepts it. create and startCommand
        // then follow the order Android uses.
        ServiceController<?> service = Robolectric.buildService(expected.asSubclass(Service.class), started)
                .create().startCommand(0, 1);
        idle();
        return service;
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void newNotificationAfterTheFirstIsPostedAndOpensTheList() {
        // An online-challenge login leaves a user type and no NotificationFlag.
        prefs().edit().putString("UserType", "OnlineChallenge").commit();
        int first = store.addNotification("a.jpg", "Welcome", "Classes start in June", "", "01/06/2024");
        ServiceController<?> service = setNotification(NotificaionServices.class);
        // addNotification returns the new id, which the first run stores as text.
        assertEquals(String.valueOf(first), prefs().getString("NotiFicationId", ""));
        assertEquals(0, notifications().size());

        // Polling again with nothing new must not post the existing notification a second time.
        service.startCommand(0, 2);
        idle();
        assertEquals(0, notifications().size());

        store.addNotification("b.jpg", "Results out", "Ms Excel results are out", "", "02/06/2024");
        service.startCommand(0, 3);
        idle();
        // Only the notification added after the first run is posted.
        assertEquals(1, notifications().size());
        Notification posted = notifications().getAllNotifications().get(0);
        assertEquals("Disha", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ms Excel results are out", posted.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent unwraps the PendingIntent, so the screen it opens can be checked.
        assertEquals(NotificationActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void professionalFlagStartsTheProfessionalPoller() {
        prefs().edit().putString("UserType", "Profess").putString("NotificationFlag", "P").commit();
        store.addNotification("a.jpg", "Welcome", "Classes start in June", "", "01/06/2024");
        ServiceController<?> service = setNotification(ProfessionalNotificaionServices.class);
        store.addNotification("b.jpg", "Fees", "Fees are due on Friday", "", "02/06/2024");
        service.startCommand(0, 2);
        idle();
        Notification posted = notifications().getAllNotifications().get(0);
        assertEquals("Fees are due on Friday", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(ProfNotificationActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** The services share one static Timer that polls every 10 s for good; give the next test a fresh one. */
    @After
    public void stopPolling() throws ReflectiveOperationException {
        for (Class<?> c : new Class<?>[] {NotificaionServices.class, ProfessionalNotificaionServices.class}) {
            // timer is a private static field, so reflection opens it, and get and set take null
            // as there is no instance.
            Field timer = c.getDeclaredField("timer");
            timer.setAccessible(true);
            ((Timer) timer.get(null)).cancel();
            // A cancelled Timer cannot schedule again, so each class gets a new one. The true
            // argument makes its thread a daemon.
            timer.set(null, new Timer(true));
        }
    }
}
