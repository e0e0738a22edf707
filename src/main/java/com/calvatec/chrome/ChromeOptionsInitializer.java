/*
 * Applies one-time upgrades to app and browser settings, tracked by an integer stored in the
 * default shared preferences. initChromeOptionsWithOptionVersion compares the stored number with
 * LAST_VERSION, runs onUpgrade when it is lower, then stores LAST_VERSION so the steps do not run
 * again. It also accepts the first-run EULA on any call where it is not yet accepted. onUpgrade
 * runs its steps in ascending order and commits its edits with one apply at the end.
 */
package com.calvatec.chrome;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.telletra.search.SearchEngine;

import org.chromium.chrome.browser.accessibility.FontSizePrefs;
import org.chromium.chrome.browser.firstrun.FirstRunSignInProcessor;
import org.chromium.chrome.browser.preferences.PrefServiceBridge;

/**
 * 初始化Chrome选项的地方，用来管理chrome参数和更新策略，通过版本号来管理。
 */
public class ChromeOptionsInitializer {
    private static final String CHROME_OPTION_VERSION = "chrome_option_version";
    private static final int DEFAULT_VERSION = -1;
    private static final int INIT_VERSION = 0;
    // V1.0.9对应的版本。
    private static final int V1_0_9_VERSION = 1;
    // V2.0.3对应的版本。
    private static final int V2_0_3_VERSION = 2;
    // V2.0.7对应的版本。
    private static final int V2_0_7_VERSION = 3;

    /**
     * 最后一个版本。
     */
    private static final int LAST_VERSION = V2_0_7_VERSION;

    /**
     * 默认的接受语言列表。
     */
    private static final String[] DEFAULT_LANGUAGES = new String[] {"zh-TW", "zh-CN", "en"};

    /**
     * 更新Chrome的参数。
     */
    public static void initChromeOptionsWithOptionVersion(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // A missing key reads as DEFAULT_VERSION, which is below INIT_VERSION, so a fresh install
        // runs every step; a stored 1 runs only the V2_0_3 and V2_0_7 steps.
        int currentVersion = preferences.getInt(CHROME_OPTION_VERSION, DEFAULT_VERSION);
        if (currentVersion < LAST_VERSION) {
            onUpgrade(context, preferences, currentVersion);
            SharedPreferences.Editor sharedPreferenceEditor = preferences.edit();
            // Recorded only after onUpgrade's edits have been applied.
            sharedPreferenceEditor.putInt(CHROME_OPTION_VERSION, LAST_VERSION);
            sharedPreferenceEditor.apply();

        }
        // 自动接受EULA
        if (!PrefServiceBridge.getInstance().isFirstRunEulaAccepted()) {
            PrefServiceBridge.getInstance().setEulaAccepted();
        }
    }

    /**
     * 从旧版本更新到新版本的过程。
     */
    private static void onUpgrade(Context context, SharedPreferences preferences, int oldVersion) {
        SharedPreferences.Editor editor = preferences.edit();
        // Most keys are rewritten with their current value and fall back to a default only when
        // absent, so existing user choices survive and missing ones become explicit.
        if(oldVersion < INIT_VERSION) {
            editor.putBoolean("zcsd_setting_auto_hide_search_view", preferences.getBoolean("zcsd_setting_auto_hide_search_view", true));
            boolean oldForceEnableZoom = preferences.getBoolean("user_set_force_enable_zoom", true);
            editor.putBoolean("user_set_force_enable_zoom", oldForceEnableZoom);
            FontSizePrefs.getInstance(context).setForceEnableZoomFromUser(oldForceEnableZoom);//旧版本的用户设置的情况
            // 缺省时强制恢复缩放
            if (!preferences.contains("user_set_force_enable_zoom")) {
                FontSizePrefs.getInstance(context).setForceEnableZoomFromUser(true);//默认开启缩放
            }
            FontSizePrefs.getInstance(context).setUserFontScaleFactor(1.0f);//默认字体大小
            // 结束首次运行流程
            FirstRunSignInProcessor.finalizeFirstRunFlowState(null, true);
            boolean simplifiedView = preferences.getBoolean("zcsd_setting_simplified_view", true);
            editor.putBoolean("zcsd_setting_simplified_view", simplifiedView);
            PrefServiceBridge.getInstance().setBoolean(5, simplifiedView); // 初始化简洁视图
            // 旧版本的数据的时候需要适配
            editor.putBoolean("shared_pref_open_old_page", preferences.getBoolean("shared_pref_open_old_page", false)); // 初始化老页面
            editor.putBoolean("shared_pref_auto_update", preferences.getBoolean("shared_pref_auto_update", true));
            // Clears every current accept language, then adds DEFAULT_LANGUAGES in order,
            // replacing the user's list.
            for (String userLanguageCode : PrefServiceBridge.getInstance().getUserLanguageCodes()) {
                PrefServiceBridge.getInstance().updateUserAcceptLanguages(userLanguageCode, false);
            }

            for (String defaultLanguage : DEFAULT_LANGUAGES) {
                PrefServiceBridge.getInstance().updateUserAcceptLanguages(defaultLanguage, true);
            }

            editor.putInt("shared_pref_search_engine_id", preferences.getInt("shared_pref_search_engine_id", SearchEngine.BAIDU.getId()));
            // Each step raises oldVersion so the following checks run in sequence within one call.
            oldVersion = INIT_VERSION;
        }

        if (oldVersion < V1_0_9_VERSION) {
            editor.putBoolean("zcsd_setting_allow_open_other_app", preferences.getBoolean("zcsd_setting_allow_open_other_app", true));
            editor.putBoolean("zcsd_setting_allow_ask_before_open_other_app", preferences.getBoolean("zcsd_setting_allow_ask_before_open_other_app", true));
            oldVersion = V1_0_9_VERSION;
        }

       if (oldVersion < V2_0_3_VERSION) {
            editor.putBoolean("zcsd_setting_smart_check_video_resources", preferences.getBoolean("zcsd_setting_smart_check_video_resources", true));
            oldVersion = V2_0_3_VERSION;
        }

        // A new step added after this one must also raise LAST_VERSION, or
        // initChromeOptionsWithOptionVersion never calls onUpgrade for it on devices already at
        // the current number.
        if (oldVersion < V2_0_7_VERSION) {
            editor.putBoolean("personalized_recommendation", preferences.getBoolean("personalized_recommendation", true));
       }
        editor.apply();
    }
}
