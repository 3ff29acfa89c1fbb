/*
 * Delegates to GeneralClass.isConnected; same result for the same Context.
 */
package disha.infisoft.elearning.elearningdisha.GeneralMethods;

import android.content.Context;

public class GeneralMethod {

    public static boolean isConnected(Context context) {
        return GeneralClass.isConnected(context);
    }
}
