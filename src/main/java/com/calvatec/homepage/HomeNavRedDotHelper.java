/*
 * Decides whether a red-dot marker should show for an href, combining a static in-memory flag with
 * the last cleared href stored in default SharedPreferences. addRedDot sets the flag unless the
 * href equals the stored one; clearRedDot resets the flag and stores the href so that same href
 * does not raise the flag again.
 */
package com.calvatec.homepage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class HomeNavRedDotHelper {

    private static final String KEY = "home_nav_red_dot_key";

    /**
     * Static, so it is shared per process and lost on restart; only the stored href survives.
     */
    private static boolean mShouldRedDot = false;

    public static void addRedDot(Context context, String href) {
        // Once the flag is set, later calls return without reading preferences.
        if (mShouldRedDot) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        String value = sp.getString(KEY, "");
        // href must not be null, since equals is called on it.
        if (href.equals(value)) {
            return;
        }
        mShouldRedDot = true;
    }


    public static void clearRedDot(Context context, String href) {
        mShouldRedDot = false;
        Context applicationContext = context.getApplicationContext();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(KEY, href);
        editor.apply();
    }

    public static boolean isShouldRedDot(){
        return mShouldRedDot;
    }


}
