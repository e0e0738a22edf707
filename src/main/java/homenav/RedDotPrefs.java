/*
 * Tracks whether a red-dot hint is showing. The flag lives only in memory in a static field, while
 * the last acknowledged link persists in shared preferences.
 */
package homenav;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class RedDotPrefs {
    private static boolean redDotFlag;

    public static void checkRedDot(Context context, String href) {
        if (redDotFlag) {
            return;
        }

        String value = PreferenceManager.getDefaultSharedPreferences(
                context.getApplicationContext()).getString("home_nav_red_dot_key", "");

        // The flag is raised only when href differs from the stored link, and once raised it stays
        // until setRedDot clears it.
        if (href.equals(value)) {
            return;
        }

        redDotFlag = true;
    }

    public static void setRedDot(Context context, String value) {
        redDotFlag = false;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("home_nav_red_dot_key", value);
        editor.apply();
    }

    public static boolean isRedDotShown() {
        return redDotFlag;
    }
}
