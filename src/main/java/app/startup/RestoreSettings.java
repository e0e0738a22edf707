/*
 * Decides whether the old page should be restored: true when the "shared_pref_open_old_page"
 * preference is on or when the skin has changed since this singleton was built. The preference is
 * loaded once and reloaded when that key changes; the skin flag is never cleared.
 */
package app.startup;

import android.content.SharedPreferences;

import app.skin.SkinManager;

import org.chromium.base.ContextUtils;

public class RestoreSettings {
    private static volatile RestoreSettings instance;
    private boolean restoreOldPage;
    private boolean skinChanged = false;

    private RestoreSettings() {
        // Skin changes before the first getInstance call are not seen, since the listener is added
        // here.
        SkinManager.addListener(type -> onSkinChanged(type));
        SharedPreferences sharedPreferences = ContextUtils.getAppSharedPreferences();
        loadOldPageSetting(sharedPreferences);
        // Field initializers run before the constructor body, so preferenceListener is already
        // assigned here although declared below.
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    // held here: the preferences keep their listeners only weakly
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = (sp, key) -> {
        onPreferenceChanged(sp, key);
    };

    public static RestoreSettings getInstance() {
        if (instance == null) {
            synchronized (RestoreSettings.class) {
                if (instance == null) {
                    instance = new RestoreSettings();
                }
            }
        }
        return instance;
    }

    private void onSkinChanged(int type) {
        skinChanged = true;
    }

    private void onPreferenceChanged(SharedPreferences sp, String key) {
        if ("shared_pref_open_old_page".equals(key)) {
            loadOldPageSetting(sp);
        }
    }

    private void loadOldPageSetting(SharedPreferences sp) {
        restoreOldPage = sp.getBoolean("shared_pref_open_old_page", false);
    }

    public boolean shouldRestore() {
        return restoreOldPage || skinChanged;
    }
}
