package disha.infisoft.elearning.elearningdisha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import backend.SoapBackend;
import backend.Store;
import cn.pedant.SweetAlert.SweetAlertDialog;
import java.io.IOException;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Shared set-up of the app's tests: the SOAP stand-in in this JVM with the client pointed at it,
 * AsyncTasks run at execute(), and a device id. A test adds its own data through {@link #store}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String DEVICE = "358240051111110";
    protected SoapBackend backend;
    protected Store store;

    @Before
    public void startBackend() throws IOException {
        backend = SoapBackend.start(0);
        store = backend.store();
        System.setProperty("soap.endpoint", "http://127.0.0.1:" + backend.port());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(DEVICE);
    }

    @After
    public void stopBackend() {
        snackbarTimesOut(); // its manager is static and would outlive the test
        System.clearProperty("soap.endpoint");
        backend.stop();
    }

    /** Points the client at a closed port, as when the network fails while the phone reports a connection. */
    protected static void serviceUnreachable() {
        System.setProperty("soap.endpoint", "http://127.0.0.1:1");
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context());
    }

    /** Starts an activity from an intent, as Android does, and runs the main looper until it settles. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(context(), type));
    }

    /** The intent of the activity most recently started by the app, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Launches the activity the app started last, as Android would. */
    protected static Activity followNext() {
        return launch(nextStarted());
    }

    /** Starts the activity an intent names, as Android would. */
    protected static Activity launch(Intent intent) {
        try {
            return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets a shown Snackbar time out and slide away (250 ms in, 2750 ms shown, 250 ms out). */
    protected static void snackbarTimesOut() {
        idleFor(3500);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static SweetAlertDialog sweetAlert() {
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }
}
