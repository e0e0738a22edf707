/*
 * Hosts the data and privacy settings screen. It inflates its preference list from
 * data_privacy_preferences and turns a click on each known key into a launch of the matching
 * settings page through PreferencesLauncher. If native browser initialization has not completed
 * when the fragment is created, it finishes the host activity and never inflates the list. After
 * the view is created, the list gets the shared divider and the skin background color.
 */
package com.calvatec.activity.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.telletra.browser.R;

import app.skin.SkinManager;

import com.calvatec.umeng.EventManager;

import org.chromium.chrome.browser.init.ChromeBrowserInitializer;
import org.chromium.chrome.browser.preferences.PreferencesLauncher;
import org.chromium.chrome.browser.preferences.datareduction.DataReductionPreferenceFragment;
import org.chromium.chrome.browser.preferences.download.TelletraDownloadPreferences;
import org.chromium.chrome.browser.preferences.password.SavePasswordsPreferences;
import org.chromium.chrome.browser.preferences.privacy.ClearBrowsingDataPreferencesAdvanced;
import org.chromium.chrome.browser.preferences.privacy.PrivacyPreferences;
import org.chromium.chrome.browser.preferences.website.SiteSettingsPreferences;

public class DataAndPrivacyFragment extends PreferenceFragment {
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the host activity's title once the fragment is attached. SettingActivity routes
        // this call to its top bar when one exists.
        getActivity().setTitle(R.string.zcsd_setting_data_privacy);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        // The activity is finished only when one is attached. If native initialization is
        // incomplete but no activity is attached, the method falls through and still inflates the
        // preferences.
        if (!ChromeBrowserInitializer.getInstance().hasNativeInitializationCompleted()
                && activity != null) {
            activity.finish();
            return;
        }
        addPreferencesFromResource(R.xml.data_privacy_preferences);
    }


    @Override
    public boolean onPreferenceTreeClick(
            PreferenceScreen preferenceScreen, Preference preference) {
        String key = preference.getKey();
        Context context = preference.getContext();
        // Each recognized key opens exactly one settings page and consumes the click by returning
        // true. The website-settings and clear-data entries also report an analytics event through
        // EventManager before launching.
        switch (key) {
            case "zcsd_data_reduction":
                PreferencesLauncher.launchSettingsPage(context, DataReductionPreferenceFragment.class);
                break;
            case "zcsd_website_setting":
                EventManager.onEvent(context, "5002");
                PreferencesLauncher.launchSettingsPage(context, SiteSettingsPreferences.class);
                break;
            case "zcsd_clear_data":
                EventManager.onEvent(context, "5003");
                PreferencesLauncher.launchSettingsPage(context, ClearBrowsingDataPreferencesAdvanced.class);
                break;
            case "zcsd_password":
                PreferencesLauncher.launchSettingsPage(context, SavePasswordsPreferences.class);
                break;
            case "zcsd_download_dir":
                PreferencesLauncher.launchSettingsPage(context, TelletraDownloadPreferences.class);
                break;
            case "zcsd_privacy_settings":
                PreferencesLauncher.launchSettingsPage(context, PrivacyPreferences.class);
                break;
            // Keys not listed here go to the base class, whose return value decides whether the
            // click counts as handled.
            default:
                return super.onPreferenceTreeClick(preferenceScreen, preference);
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looks up the list by android.R.id.list, which assumes the standard preference list
        // layout. The shared divider drawable and the theme background replace the defaults.
        if (view != null) {
            Context context = view.getContext();

            ListView listView = view.findViewById(android.R.id.list);
            listView.setDivider(ResourcesCompat.getDrawable(
                    context.getResources(), R.drawable.list_divider, context.getTheme()));
            view.setBackgroundColor(SkinManager.getBackgroundColorFromTheme(view.getContext()));
        }
    }
}
