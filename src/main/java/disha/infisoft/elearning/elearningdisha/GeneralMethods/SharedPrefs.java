package disha.infisoft.elearning.elearningdisha.GeneralMethods;

import android.preference.PreferenceManager;

// String values kept in the application's default preferences; a missing key reads "".
public class SharedPrefs {

    public static String getSaveValue(String key) {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.getContext()).getString(key, "");
    }

    public static void savePrefValue(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(MyApplication.getContext()).edit().putString(key, value).apply();
    }
}
