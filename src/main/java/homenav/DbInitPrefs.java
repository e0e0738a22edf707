/*
 * Keeps a one-time first-use flag in default shared preferences; only the key's presence counts,
 * so the stored int is never read, and apply() writes it asynchronously.
 */
package homenav;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

class DbInitPrefs {
    static boolean isDbInitialized(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())
                .contains("home_nav_db_initialized_key");
    }

    static void markDbInitialized(Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).edit();
        editor.putInt("home_nav_db_initialized_key", 0);
        editor.apply();
    }
}
