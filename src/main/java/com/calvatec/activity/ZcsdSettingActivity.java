/*
 * Runs the browser's settings screen. In init it sends row clicks to onClick, restores the
 * open-old-page switch from app shared preferences, fills the download folder row through a
 * callback, and hides the default-browser row when the app is already the default. onClick picks a
 * branch by view id and opens a Chromium preference page, another activity or a system settings
 * screen, or runs an update check. It logs analytics events on some of these branches. The
 * default-browser request sets a flag that onResume reads and clears to show the result. The
 * activity is registered with EventBus from init until onDestroy, so search engine changes update
 * their row.
 */
package com.calvatec.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import com.telletra.browser.R;
import com.calvatec.activity.common.UglyCommonActivity;
import com.calvatec.bean.SearchEngineBean;
import com.calvatec.widget.ClickItemView;

import java.util.ArrayList;

import analytics.Analytics;

import app.bookmark.DefaultBrowserChecker;
import app.update.BasicDownloadDelegate;
import app.update.UpdateDelegate;

import org.chromium.base.ApiCompatibilityUtils;
import org.chromium.base.Callback;
import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.chromium.chrome.browser.download.DirectoryOption;
import org.chromium.chrome.browser.download.DownloadDirectoryProvider;
import org.chromium.chrome.browser.preferences.AccessibilityPreferences;
import org.chromium.chrome.browser.preferences.HomepagePreferences;
import org.chromium.chrome.browser.preferences.PreferencesLauncher;
import org.chromium.chrome.browser.preferences.datareduction.DataReductionPreferenceFragment;
import org.chromium.chrome.browser.preferences.languages.LanguagesPreferences;
import org.chromium.chrome.browser.preferences.password.SavePasswordsPreferences;
import org.chromium.chrome.browser.preferences.privacy.ClearBrowsingDataTabsFragment;
import org.chromium.chrome.browser.preferences.privacy.PrivacyPreferences;
import org.chromium.chrome.browser.preferences.website.SiteSettingsPreferences;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toast.ToastHelper;

public class ZcsdSettingActivity extends UglyCommonActivity implements View.OnClickListener {
    /**
     * Kept as a field because onClick flips this switch itself rather than leaving it to the row.
     */
    private ClickItemView openOldTabItem;
    /**
     * Kept as a field so onSearchEngineChanged can write the new engine name into this row.
     */
    private ClickItemView searchEngineItem;
    /**
     * Stays null until the first check-updates click, then is reused for later clicks and
     * destroyed in onDestroy.
     */
    private UpdateDelegate updateChecker;
    /**
     * Set true only when the default-browser row opens a system screen; onResume reads it and
     * clears it, so the result toast shows once per request.
     */
    private boolean defaultBrowserRequested;

    /**
     * Writes the value that init reads back under the same key; apply saves it asynchronously, and
     * buttonView is not used.
     */
    private static void saveOpenOldPageSetting(CompoundButton buttonView, boolean isChecked) {
        ContextUtils.getAppSharedPreferences().edit()
                .putBoolean("shared_pref_open_old_page", isChecked)
                .apply();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.zcsd_activity_setting;
    }

    @Override
    protected void init() {
        // Runs here because UglyCommonActivity.onCreate calls init only after the layout is set,
        // so the window and decor view exist.
        initSystemUIState();
        setTitle(R.string.zcsd_setting);
        // Must stay paired with the unregister in onDestroy; until then onSearchEngineChanged
        // receives search engine events.
        EventBus.getDefault().register(this);
        findViewById(R.id.civ_feedback).setOnClickListener(this);
        findViewById(R.id.civ_about).setOnClickListener(this);
        findViewById(R.id.civ_website_setting).setOnClickListener(this);
        findViewById(R.id.civ_clear_data).setOnClickListener(this);
        findViewById(R.id.civ_check_updates).setOnClickListener(this);
        findViewById(R.id.civ_password).setOnClickListener(this);
        findViewById(R.id.civ_data_reduction).setOnClickListener(this);
        findViewById(R.id.civ_notice).setOnClickListener(this);
        findViewById(R.id.civ_accessibility).setOnClickListener(this);
        findViewById(R.id.civ_main_page).setOnClickListener(this);
        findViewById(R.id.civ_privacy_settings).setOnClickListener(this);
        findViewById(R.id.civ_languages_settings).setOnClickListener(this);
        findViewById(R.id.civ_default_browser).setOnClickListener(this);

        openOldTabItem = findViewById(R.id.civ_open_old_tab);
        // A missing key reads as false, so the switch starts off on first launch.
        boolean isOldTabOpen = ContextUtils.getAppSharedPreferences().getBoolean("shared_pref_open_old_page", false);
        // The change listener is attached only after this, so restoring the stored state is not
        // written back through saveOpenOldPageSetting.
        openOldTabItem.setChecked(isOldTabOpen);
        // A tap on the row goes to onClick, which flips the state with setChecked; saving happens
        // in the checked-change listener below.
        openOldTabItem.setOnClickListener(this);
        openOldTabItem.setCheckedChangeListener((buttonView, isChecked) -> {
            saveOpenOldPageSetting(buttonView, isChecked);
        });

        searchEngineItem = findViewById(R.id.civ_search_engine);
        searchEngineItem.setOnClickListener(this);

        ClickItemView downloadDirItem = findViewById(R.id.civ_download_dir);
        // The directory list comes back through a callback, so the row text may be set after init
        // returns; until then the row keeps its layout text.
        DownloadDirectoryProvider.getInstance().getAllDirectoriesOptions(new Callback<ArrayList<DirectoryOption>>() {
            @Override
            public void onResult(ArrayList<DirectoryOption> result) {
                for (DirectoryOption info : result) {
                    DirectoryOption newInfo = (DirectoryOption) info.clone();
                    // Only directory options of type 0 are shown.
                    if (newInfo.type != 0) {
                        continue;
                    }
                    // Each type-0 option overwrites the text, so with several the last one's
                    // location is shown; with none the row is left unchanged.
                    downloadDirItem.setRightText(newInfo.location);
                }
            }
        });
        // Hides the row at startup; onResume repeats this check after the user comes back from a
        // default-browser request.
        if(DefaultBrowserChecker.isDefaultBrowser(this)) {
            findViewById(R.id.civ_default_browser).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Picks a branch by the clicked view id; an id without a branch does nothing.
        if (view.getId() == R.id.civ_feedback) {
            CustomTabActivity.showInfoPage(this, "http://feedback.example/v1.Setting/feedback/");
        } else if (view.getId() == R.id.civ_about) {
            AboutActivity.start(this);
        } else if (view.getId() == R.id.civ_website_setting) {
            // Logs a fixed event code before opening the page.
            Analytics.logEvent(this, "5002");
            PreferencesLauncher.launchSettingsPage(this, SiteSettingsPreferences.class);
        } else if (view.getId() == R.id.civ_clear_data) {
            Analytics.logEvent(this, "5003");
            PreferencesLauncher.launchSettingsPage(this, ClearBrowsingDataTabsFragment.class);
        } else if (view.getId() == R.id.civ_check_updates) {
            Analytics.logEvent(this, "5005");
            // Created lazily and kept, so repeated clicks share one delegate and onDestroy
            // destroys that one.
            if (updateChecker == null) {
                updateChecker = new BasicDownloadDelegate(this);
            }
            updateChecker.checkUpdate();
        } else if (view.getId() == R.id.civ_password) {
            PreferencesLauncher.launchSettingsPage(this, SavePasswordsPreferences.class);
        } else if (view.getId() == R.id.civ_data_reduction) {
            PreferencesLauncher.launchSettingsPage(this, DataReductionPreferenceFragment.class);
        } else if (view.getId() == R.id.civ_search_engine) {
            SearchEngineActivity.start(this);
        } else if (view.getId() == R.id.civ_notice) {
            try {
                // If starting the notification settings screen throws, the catch opens this
                // package's app details screen instead; the finally logs the event either way,
                // even if the fallback also throws.
                startActivity(ApiCompatibilityUtils.getNotificationSettingsIntent(this));
            } catch (Exception e) {
                e.printStackTrace();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }finally {
                Analytics.logEvent(this, "5013");
            }
        } else if (view.getId() == R.id.civ_accessibility) {
            PreferencesLauncher.launchSettingsPage(this, AccessibilityPreferences.class);
        } else if (view.getId() == R.id.civ_main_page) {
            PreferencesLauncher.launchSettingsPage(this, HomepagePreferences.class);
        } else if (view.getId() == R.id.civ_privacy_settings) {
            PreferencesLauncher.launchSettingsPage(this, PrivacyPreferences.class);
        } else if (view.getId() == R.id.civ_languages_settings) {
            PreferencesLauncher.launchSettingsPage(this, LanguagesPreferences.class);
            Analytics.logEvent(this, "5014");
        } else if (view.getId() == R.id.civ_default_browser) {
            // On Android 7.0 and above this opens the system default-apps screen; below that it
            // opens this app's details page through a package: URI, and only that path adds
            // FLAG_ACTIVITY_NEW_TASK.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                startActivity(new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS));
            } else {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + ContextUtils.getApplicationContext().getPackageName()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            Analytics.logEvent(this, "5021");
            // Read in onResume when the user returns from the settings screen.
            defaultBrowserRequested = true;
        } else if (view.getId() == R.id.civ_open_old_tab) {
            // Flips the current state; the next line logs one code when the switch turns on and
            // another when it turns off.
            boolean checked = !openOldTabItem.isChecked();
            openOldTabItem.setChecked(checked);
            Analytics.logEvent(this, checked ? "5011" : "5012");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in init; the update delegate is destroyed only if a
        // check-updates click created it.
        EventBus.getDefault().unregister(this);
        if (updateChecker != null) {
            updateChecker.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks again only after a request: if the app is now the default, the row is hidden and
        // a success toast shows; otherwise a failure toast shows.
        if (defaultBrowserRequested) {
            if(DefaultBrowserChecker.isDefaultBrowser(this)) {
                findViewById(R.id.civ_default_browser).setVisibility(View.GONE);
                ToastHelper.getInstance().showToast(this, getString(R.string.zcsd_set_default_success));
            } else {
                ToastHelper.getInstance().showToast(this, getString(R.string.zcsd_set_default_failed));
            }
        }
        // Cleared on every resume, so a later resume without a new request shows no toast.
        defaultBrowserRequested = false;
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the row's view can be changed here
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEngineChanged(SearchEngineBean.Search search) {
        searchEngineItem.setRightText(search.getName());
    }
}
