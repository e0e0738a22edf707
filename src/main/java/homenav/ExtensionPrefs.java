/*
 * Records link strings in a persisted string set in default shared preferences, which
 * NavRepository checks so that a recorded link is not suggested again.
 */
package homenav;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.collection.ArraySet;

import java.util.Set;

public class ExtensionPrefs {
    public static void saveExtension(Context context, String href) {
        // A fresh set is filled and saved because the set returned by getStringSet must not be
        // modified in place; adding an href already present leaves the set unchanged.
        Set<String> set = new ArraySet<>();
        set.add(href);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        Set<String> exists = sp.getStringSet("home_nav_db_extension_key", null);
        if (exists != null) {
            set.addAll(exists);
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putStringSet("home_nav_db_extension_key", set);
        editor.apply();
    }

    static Set<String> getExtensions(Context context) {
        Set<String> set = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).getStringSet("home_nav_db_extension_key", null);
        if (set == null) {
            set = new ArraySet<>();
        }
        return set;
    }
}
