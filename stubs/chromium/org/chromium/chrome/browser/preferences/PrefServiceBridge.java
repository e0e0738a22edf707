// Stands in for the Chromium host's PrefServiceBridge.
package org.chromium.chrome.browser.preferences;

import android.os.Environment;

import org.chromium.base.ContextUtils;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The browser's preferences (kept in the app's preferences). */
public class PrefServiceBridge {
    private static PrefServiceBridge sInstance;

    public static PrefServiceBridge getInstance() {
        if (sInstance == null) sInstance = new PrefServiceBridge();
        return sInstance;
    }

    private static android.content.SharedPreferences prefs() {
        return ContextUtils.getAppSharedPreferences();
    }

    public boolean isFirstRunEulaAccepted() {
        return prefs().getBoolean("eula_accepted", false);
    }

    public void setEulaAccepted() {
        prefs().edit().putBoolean("eula_accepted", true).apply();
    }

    public boolean isSearchSuggestEnabled() {
        return prefs().getBoolean("search_suggest_enabled", true);
    }

    /**
     * Each int is stored under the key "pref_" plus its number.
     */
    public void setBoolean(int preference, boolean value) {
        prefs().edit().putBoolean("pref_" + preference, value).apply();
    }

    /**
     * An unset preference reads false in this stub, whatever default the host registers for that
     * pref.
     */
    public boolean getBoolean(int preference) {
        return prefs().getBoolean("pref_" + preference, false);
    }

    public String getDownloadDefaultDirectory() {
        return prefs().getString("download_default_directory",
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
    }

    public void setDownloadAndSaveFileDefaultDirectory(String directory) {
        prefs().edit().putString("download_default_directory", directory).apply();
    }

    public int getPromptForDownloadAndroid() {
        return prefs().getInt("prompt_for_download_android", 0);
    }

    public void setPromptForDownloadAndroid(int status) {
        prefs().edit().putInt("prompt_for_download_android", status).apply();
    }

    public List<String> getUserLanguageCodes() {
        return Arrays.asList(prefs().getString("accept_languages", "").split(",")).stream()
                .filter(s -> !s.isEmpty()).collect(java.util.stream.Collectors.toList());
    }

    /** Adds or removes {@code languageCode} in the accepted languages. */
    public void updateUserAcceptLanguages(String languageCode, boolean add) {
        Set<String> codes = new LinkedHashSet<>(getUserLanguageCodes());
        if (add) codes.add(languageCode); else codes.remove(languageCode);
        prefs().edit().putString("accept_languages", String.join(",", codes)).apply();
    }
}
