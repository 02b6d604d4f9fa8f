// Stand-in for the outside feedback library's configuration, which no registry here serves:
// own code, written from its caller (SlideMenu's feedback listener).
package lpm.feedback;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where FeedbackActivity posts (api), who sends (email), and a manager that counts the times the
 * feedback screen is asked for and records that the user accepted to give feedback.
 */
public class FeedbackConfiguration {

    public static String api;
    public static String email;
    public static Manager manager;

    public static void init(Context context) {
        manager = new Manager(context.getApplicationContext());
    }

    /**
     * Keeps its count and flag in the app's SharedPreferences file PREFERENCES.
     */
    public static class Manager {

        private static final String PREFERENCES = "feedback";
        private static final String KEY_COUNT = "count";
        private static final String KEY_ACCEPTED = "accepted";

        private final SharedPreferences mPreferences;

        Manager(Context context) {
            mPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        }

        public void increment() {
            mPreferences.edit().putInt(KEY_COUNT, mPreferences.getInt(KEY_COUNT, 0) + 1).apply();
        }

        public void accept() {
            mPreferences.edit().putBoolean(KEY_ACCEPTED, true).apply();
        }
    }
}
