// Stands in for the Chromium host's FontSizePrefs.
package org.chromium.chrome.browser.accessibility;

import android.content.Context;

import org.chromium.base.ContextUtils;

/** Text scaling preferences (kept in the app's preferences). */
public class FontSizePrefs {
    private static FontSizePrefs sInstance;

    public static FontSizePrefs getInstance(Context context) {
        if (sInstance == null) sInstance = new FontSizePrefs();
        return sInstance;
    }

    public void setForceEnableZoomFromUser(Boolean enabled) {
        ContextUtils.getAppSharedPreferences().edit().putBoolean("force_enable_zoom", enabled != null && enabled).apply();
    }

    public boolean getForceEnableZoom() {
        return ContextUtils.getAppSharedPreferences().getBoolean("force_enable_zoom", false);
    }

    /**
     * This stub only saves the factor; Chromium's FontSizePrefs also applies it through native
     * text-scaling prefs.
     */
    public void setUserFontScaleFactor(float factor) {
        ContextUtils.getAppSharedPreferences().edit().putFloat("user_font_scale_factor", factor).apply();
    }
}
