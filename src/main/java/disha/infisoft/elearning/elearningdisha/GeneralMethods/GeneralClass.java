/*
 * Static helpers with no shared state: window setup, connectivity and device-id queries, warning
 * dialogs, snackbars and keyboard hiding, each taking the Context, Activity or View it acts on.
 */
package disha.infisoft.elearning.elearningdisha.GeneralMethods;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class GeneralClass {

    // Hides the title and status bars; called before setContentView.
    public static void FullScreen(Activity activity) {
        // An AppCompatActivity manages its own title bar, so the request goes through its support
        // method; a plain Activity uses the framework call.
        if (activity instanceof AppCompatActivity)
            ((AppCompatActivity) activity).supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        else
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, which the null check turns
        // into false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNotNull(String value) {
        // Null and "" fail; whitespace such as " " counts as a value.
        return value != null && !value.isEmpty();
    }

    // The device id (IMEI) the server binds accounts to; ANDROID_ID where the phone withholds it.
    @SuppressWarnings("deprecation")
    public static String getDeviceId(Context context) {
        try {
            // Without READ_PHONE_STATE this call throws SecurityException; a null or empty id also
            // falls through to the fallback below.
            String id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            if (isNotNull(id))
                return id;
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void sweetAlertDialogWarning(Context context, String title, String message) {
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .show();
    }

    public static void SnackBar(View view, String message) {
        // LENGTH_LONG keeps the message up for the long Snackbar duration before it slides away.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static void hideKeyBoard(Activity activity) {
        // getCurrentFocus is null when no view has focus; then there is no window token and
        // nothing is hidden.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
