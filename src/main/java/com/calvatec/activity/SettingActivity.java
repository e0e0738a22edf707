/*
 * Shows the browser's settings screen: init wires each row in the layout to onClick. onClick opens
 * a Chromium preference page, another activity, the system notification settings or an update
 * check, and logs an analytics event for some rows. The search-engine row's right-hand text is
 * first read from shared preferences and then kept current through an EventBus subscription,
 * registered in init and unregistered in onDestroy. The download-directory row is filled
 * asynchronously from the directory provider's callback. The update-check delegate is created on
 * first use and destroyed with the activity.
 */
package com.calvatec.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calvatec.R;
import com.calvatec.bean.SearchEngineBean;
import com.calvatec.delegate.ActiveDownloadDelegate;
import com.calvatec.delegate.DownloadDelegate;
import com.calvatec.umeng.EventManager;
import com.calvatec.widget.ClickItemView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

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
import org.chromium.chrome.browser.preferences.password.SavePasswordsPreferences;
import org.chromium.chrome.browser.preferences.privacy.ClearBrowsingDataTabsFragment;
import org.chromium.chrome.browser.preferences.privacy.PrivacyPreferences;
import org.chromium.chrome.browser.preferences.website.SiteSettingsPreferences;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    public static final String FEED_BACK_URL = "http://feedback.example/v1.Setting/feedback/";
    /**
     * Created lazily on the first update-check tap and reused on later taps; it stays null until
     * then, which is why onDestroy checks it before destroying it.
     */
    private DownloadDelegate mDownloadDelegate;
    /**
     * Kept as a field because onSearchEngineChanged updates its text after init has returned.
     */
    private ClickItemView searchEngineView;

    /**
     * Convenience launcher; the plain intent carries no extras, so the screen reads all of its
     * state itself.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.zcsd_activity_setting;
    }

    @Override
    protected void init() {
        setTitle(R.string.zcsd_setting);
        // This registration pairs with the unregister in onDestroy; while registered,
        // onSearchEngineChanged receives each posted search-engine event.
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

        searchEngineView = findViewById(R.id.civ_search_engine);
        searchEngineView.setOnClickListener(this);
        // Shows the saved engine name, falling back to the Baidu string resource when the
        // preference has never been written.
        String searchEngine = ContextUtils.getAppSharedPreferences().getString("shared_pref_search_engine_name",
                getString(R.string.zcsd_search_engine_baidu));
        searchEngineView.setRightText(searchEngine);

        ClickItemView downloadLocationView = findViewById(R.id.civ_download_dir);
        // The options arrive through a callback, so the row can show its layout default until the
        // provider answers.
        DownloadDirectoryProvider.getInstance().getAllDirectoriesOptions(new Callback<ArrayList<DirectoryOption>>() {
            @Override
            public void onResult(ArrayList<DirectoryOption> dialogOptions) {
                for (DirectoryOption dirOption : dialogOptions) {
                    dirOption = (DirectoryOption) dirOption.clone();
                    // 只显示默认下载目录
                    if (dirOption.type != 0) {
                        continue;
                    }
                    // No break follows, so if more than one option passes the filter, the last
                    // one's location is the one that stays shown.
                    downloadLocationView.setRightText(dirOption.location);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.civ_feedback) {
            CustomTabActivity.showInfoPage(this, FEED_BACK_URL);
        } else if (v.getId() == R.id.civ_about) {
            AboutActivity.start(this);
        } else if (v.getId() == R.id.civ_website_setting) {     // 网站设置
            // Analytics events are logged before the page opens, and only for the site-settings,
            // clear-data and update-check rows.
            EventManager.onEvent(this, "5002");
            PreferencesLauncher.launchSettingsPage(this,
                    SiteSettingsPreferences.class);
        } else if (v.getId() == R.id.civ_clear_data) {     // 清除浏览记录
            EventManager.onEvent(this, "5003");
            PreferencesLauncher.launchSettingsPage(this,
                    ClearBrowsingDataTabsFragment.class);
        } else if (v.getId() == R.id.civ_check_updates) {
            EventManager.onEvent(this, "5005");
            // The delegate is handed only a weak reference to this activity rather than the
            // activity itself.
            if (mDownloadDelegate == null) {
                mDownloadDelegate = new ActiveDownloadDelegate(new WeakReference<>(this));
            }
            mDownloadDelegate.checkNewVersion();
        } else if (v.getId() == R.id.civ_password) {     // 密码
            PreferencesLauncher.launchSettingsPage(this,
                    SavePasswordsPreferences.class);
        } else if (v.getId() == R.id.civ_data_reduction) {     // 极速模式
            PreferencesLauncher.launchSettingsPage(this,
                    DataReductionPreferenceFragment.class);
        } else if (v.getId() == R.id.civ_search_engine) {
            SearchEngineActivity.start(this);
        } else if (v.getId() == R.id.civ_notice) {
            // Opens the system notification settings through an intent built by the compatibility
            // helper, not through a Chromium preference page.
            startActivity(ApiCompatibilityUtils.getNotificationSettingsIntent(this));
        } else if (v.getId() == R.id.civ_accessibility) {
            PreferencesLauncher.launchSettingsPage(this, AccessibilityPreferences.class);
        } else if (v.getId() == R.id.civ_main_page) {
            PreferencesLauncher.launchSettingsPage(this, HomepagePreferences.class);
        } else if (v.getId() == R.id.civ_privacy_settings) {
            PreferencesLauncher.launchSettingsPage(this, PrivacyPreferences.class);
        }
    }

    /**
     * Delivered on the main thread, so the view can be updated directly; it runs only while the
     * activity is registered, between init and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEngineChanged(SearchEngineBean.Search search) {
        searchEngineView.setRightText(search.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events from reaching this activity's views; the delegate is
        // released only if an update check ever created it.
        EventBus.getDefault().unregister(this);
        if (mDownloadDelegate != null) {
            mDownloadDelegate.destroy();
        }
    }
}
