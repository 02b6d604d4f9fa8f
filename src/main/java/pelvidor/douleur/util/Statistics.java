package pelvidor.douleur.util;

import android.content.Context;
import android.util.Log;

/**
 * Screen statistics. The analytics service this reported to can't be had here, so each screen
 * view is written to the log (tag "Statistics") instead.
 */
public class Statistics {

    private static final String TAG = "Statistics";

    /**
     * The application reporting, known once an instance has been made.
     */
    private static String sPackageName;

    public Statistics(Context context) {
        sPackageName = context.getPackageName();
        Log.i(TAG, "start: " + sPackageName);
    }

    /**
     * Logs one screen view. Usable before any instance is made.
     */
    public static void setScreen(String screen, String className) {
        Log.i(TAG, "screen: " + screen + " (" + className + ")");
    }
}
