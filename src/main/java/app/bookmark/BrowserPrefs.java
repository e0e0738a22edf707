/*
 * Caches four browser toggles from the default shared preferences and keeps them current by
 * listening for preference edits. getInstance builds one shared instance on its first call and
 * loads every value with a default of true. After that, onSharedPreferenceChanged refreshes the
 * matching field, and switching video sniffing on or off also reports an analytics event. Callers
 * read the cached booleans through the getters instead of querying storage.
 */
package app.bookmark;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.collection.ArrayMap;

import com.calvatec.umeng.EventManager;

import java.util.Map;

import org.chromium.base.ContextUtils;

public class BrowserPrefs implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile BrowserPrefs instance;
    // 自动隐藏搜索框
    private boolean autoHideSearchView;
    // 允许跳转三方应用
    private boolean openOtherApp;
    // 允许提醒跳转三方应用
    private boolean askBeforeOpenOtherApp;
    // 智能检测视频资源
    private boolean smartCheckVideoResources;

    private BrowserPrefs(Context context) {
        SharedPreferences storage = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        autoHideSearchView = storage.getBoolean("zcsd_setting_auto_hide_search_view", true);
        openOtherApp = storage.getBoolean("zcsd_setting_allow_open_other_app", true);
        askBeforeOpenOtherApp = storage.getBoolean("zcsd_setting_allow_ask_before_open_other_app", true);
        smartCheckVideoResources = storage.getBoolean("zcsd_setting_smart_check_video_resources", true);
        // From here on, edits to the four keys update the fields without re-reading storage.
        storage.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Only the first call's context is used; later calls return the existing instance whatever
     * context they pass.
     */
    public static BrowserPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (BrowserPrefs.class) {
                if (instance == null) {
                    instance = new BrowserPrefs(context);
                }
            }
        }
        return instance;
    }

    public boolean isAskBeforeOpenOtherApp() {
        return askBeforeOpenOtherApp;
    }

    public boolean isOpenOtherAppAllowed() {
        return openOtherApp;
    }

    public boolean isSmartCheckVideoResources() {
        return smartCheckVideoResources;
    }

    public boolean isAutoHideSearchView() {
        return autoHideSearchView;
    }

    public boolean isSearchAllowed() {
        return false;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null or unrelated key matches no branch and changes nothing. Each read falls back to
        // the cached value, so a removed key keeps its last state.
        if ("zcsd_setting_auto_hide_search_view".equals(key)) {
            autoHideSearchView = sharedPreferences.getBoolean(key, autoHideSearchView);
        } else if ("zcsd_setting_allow_open_other_app".equals(key)) {
            openOtherApp = sharedPreferences.getBoolean(key, openOtherApp);
        } else if ("zcsd_setting_allow_ask_before_open_other_app".equals(key)) {
            askBeforeOpenOtherApp = sharedPreferences.getBoolean(key, askBeforeOpenOtherApp);
        } else if ("zcsd_setting_smart_check_video_resources".equals(key)) {
            smartCheckVideoResources = sharedPreferences.getBoolean(key, smartCheckVideoResources);
            // The extras carry exactly one key, chosen by the new value: enabling sends the on key
            // with "1", disabling sends the off key with "2".
            Map<String, Object> extras = new ArrayMap<>();
            if (smartCheckVideoResources) {
                extras.put("video_sniffing_setting_on_key", "1");
            } else {
                extras.put("video_sniffing_setting_off_key", "2");
            }
            EventManager.onEvent(ContextUtils.getApplicationContext(), "5026", extras);
        }
    }
}
