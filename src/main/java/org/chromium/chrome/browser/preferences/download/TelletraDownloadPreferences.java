/*
 * Settings screen for the download directory and for whether to ask before each download. The
 * directory is resolved asynchronously through TelletraDownloadPathManager and shown as the path
 * preference's summary. An empty result makes the screen back out, both when refreshing and when
 * the path is tapped. A non-empty result on tap opens TelletraDownloadDirActivity. The
 * allowRequest flag links onResume to the lookup callback, so a refresh starts only after the
 * previous lookup has delivered a usable path.
 */
package org.chromium.chrome.browser.preferences.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.calvatec.activity.TelletraDownloadDirActivity;

import app.skin.SkinManager;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.R;
import org.chromium.chrome.browser.preferences.ChromeSwitchPreference;
import org.chromium.chrome.browser.preferences.PreferenceUtils;

public class TelletraDownloadPreferences extends PreferenceFragment {

    private static final String PREF_DOWNLOAD_PATH = "download_path";
    public static final String PREF_DOWNLOAD_SHOW_DIALOG_ASK = "download_show_dialog_ask";

    private Preference downloadDir;
    
    /**
     * Starts true so the first onResume loads the path. It is cleared when a lookup starts and set
     * again only when a non-empty path arrives, so an empty result leaves it false.
     */
    private boolean allowRequest = true;

    /**
     * Every occurrence of the external storage root is swapped for a fixed label. For example,
     * with root /storage/emulated/0, the path /storage/emulated/0/Download becomes the label
     * followed by /Download.
     */
    private String fixName(String value) {
        String externalStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        return value.replace(externalStorageDirectory, "手机存储");
    }

    private void updateData() {
        TelletraDownloadPathManager.INSTANCE.getSafeDownloadDirPath(getActivity(), path -> {
            // An empty path means no usable directory, so the screen is closed instead of showing
            // a blank summary.
            if ("".equals(path)) {
                getActivity().onBackPressed();
            } else {
                // Re-arming here lets a later onResume, such as after returning from the directory
                // picker, refresh the summary.
                allowRequest = true;
                downloadDir.setSummary(fixName(path));
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(R.string.zcsd_download_dir);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceUtils.addPreferencesFromResource(this, R.xml.telletra_download_preferences);
        downloadDir = findPreference(PREF_DOWNLOAD_PATH);
        ChromeSwitchPreference askPreference = (ChromeSwitchPreference) findPreference(PREF_DOWNLOAD_SHOW_DIALOG_ASK);
        // The listener accepts every change unchanged.
        askPreference.setOnPreferenceChangeListener((preference, newValue) -> {
            return true;
        });
        // Defaults to true when nothing is stored yet.
        askPreference.setChecked(ContextUtils.getAppSharedPreferences().getBoolean(PREF_DOWNLOAD_SHOW_DIALOG_ASK, true));
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        String key = preference.getKey();
        final Context context = preference.getContext();
        if (PREF_DOWNLOAD_PATH.equals(key)) {
            // The path is checked again before opening the picker, so an unavailable location
            // closes the screen instead.
            TelletraDownloadPathManager.INSTANCE.getSafeDownloadDirPath(getActivity(), path -> {
                if ("".equals(path)) {
                    getActivity().onBackPressed();
                } else {
                    TelletraDownloadDirActivity.Launcher.start(context);
                }
            });
            // Returning true marks the click as handled and skips the default handling.
            return true;
        }
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (allowRequest) {
            allowRequest = false;
            updateData();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view != null) {
            Context context = view.getContext();
            // PreferenceFragment's list view uses the platform id android.R.id.list, which the
            // divider and skin background are applied to.
            ListView lst = view.findViewById(android.R.id.list);
            lst.setDivider(ResourcesCompat.getDrawable(context.getResources(), R.drawable.list_divider, context.getTheme()));
            view.setBackgroundColor(SkinManager.getBackgroundColorFromTheme(view.getContext()));
        }
    }
}
