/*
 * Keeps the running Application in a static field so code without a Context, such as SharedPrefs,
 * can reach preferences, and starts one notification service.
 */
package disha.infisoft.elearning.elearningdisha.GeneralMethods;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import disha.infisoft.elearning.elearningdisha.ServicesPack.NotificaionServices;
import disha.infisoft.elearning.elearningdisha.ServicesPack.ProfessionalNotificaionServices;

public class MyApplication extends Application {
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getContext returns null, so static callers must only run after
        // application start.
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }

    // Starts the notification poller of the user type the login stored: "P" professional, else the general one.
    public void setNotification() {
        String flag = PreferenceManager.getDefaultSharedPreferences(this).getString("NotificationFlag", "");
        // A missing flag reads "", which selects NotificaionServices.
        startService(new Intent(this, flag.equals("P") ? ProfessionalNotificaionServices.class : NotificaionServices.class));
    }
}
