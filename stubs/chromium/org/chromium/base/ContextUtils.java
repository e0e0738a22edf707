// Stands in for the Chromium host's ContextUtils.
package org.chromium.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Holds the application context and the app's default shared preferences. */
public class ContextUtils {
    private static Context sApplicationContext;

    public static Context getApplicationContext() {
        return sApplicationContext;
    }

    public static void initApplicationContext(Context appContext) {
        sApplicationContext = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static SharedPreferences getAppSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(sApplicationContext);
    }
}
