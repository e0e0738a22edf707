/*
 * Top-level settings screen. It inflates main_setting_preferences and dispatches clicks: update
 * checks, opening the system default-app settings, a feedback page, the about page and the script
 * manager. Two sub-screens are handed to the base class, which starts their fragments. The
 * fragment registers with app.skin2.SkinManager in onCreate and unregisters in onDestroy. That
 * manager's night-mode flag, together with onNeedUpdate, switches the check-updates row between
 * two layouts. A default-browser request sets a flag that onResume reads to show a success or
 * failure toast.
 */
package com.calvatec.activity.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.provider.Settings;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.telletra.browser.R;
import com.telletra.js.JavascriptManagerActivity;
import com.calvatec.activity.AboutActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

import app.skin.SkinManager;

import com.calvatec.update.UpdateObservable;

import app.update.BasicDownloadDelegate;
import app.update.UpdateDelegate;

import app.bookmark.DefaultBrowserChecker;

import user.UserInfo;

import com.calvatec.umeng.EventManager;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.chromium.chrome.browser.preferences.PreferenceUtils;

import com.calvatec.utils.toast.ToastManager;

public class MainSettingsFragment extends PreferenceFragment implements UpdateObservable.UpdateObserver {
    /**
     * Set when the default-app settings are launched, read in onResume to report the outcome, and
     * cleared on every resume.
     */
    private boolean defaultBrowserRequested;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(R.string.zcsd_setting);
        // The default-browser entry is removed once this app is already the default browser.
        if (DefaultBrowserChecker.isDefaultBrowser(getActivity())) {
            getPreferenceScreen().removePreference(findPreference("zcsd_setting_default_browser"));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceUtils.addPreferencesFromResource(this, R.xml.main_setting_preferences);

        Preference updatePreference = findPreference("zcsd_setting_check_updates");
        // The skin manager's night-mode flag picks the layout: preference_common_zcsd_for_update
        // when set, preference_common_zcsd otherwise. onNeedUpdate swaps between the same two
        // layouts.
        updatePreference.setLayoutResource(
                app.skin2.SkinManager.INSTANCE.isNightMode() ? R.layout.preference_common_zcsd_for_update : R.layout.preference_common_zcsd);
        // Must stay paired with the removeListener call in onDestroy.
        app.skin2.SkinManager.INSTANCE.addListener(this);
    }

    @Override
    public void onDestroy() {
        // updateTask exists only after the check-updates entry has been clicked, hence the null
        // check.
        if (this.updateTask != null) {
            updateTask.destroy();
        }
        app.skin2.SkinManager.INSTANCE.removeListener(this);
        super.onDestroy();
    }

    /**
     * Swaps the check-updates row layout by update availability, then notifies the root adapter so
     * the list rebuilds its rows with the new layout.
     */
    @Override
    public void onNeedUpdate(boolean needUpdate) {
        Preference updatePreference = findPreference("zcsd_setting_check_updates");
        updatePreference.setLayoutResource(
                needUpdate ? R.layout.preference_common_zcsd_for_update : R.layout.preference_common_zcsd);
        ((BaseAdapter) getPreferenceScreen().getRootAdapter()).notifyDataSetChanged();
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        String key = preference.getKey();
        Context context = preference.getContext();
        switch (key) {
            case "zcsd_setting_check_updates":
                EventManager.onEvent(context, "5005");
                // The update delegate is created on the first click and reused afterwards.
                if (this.updateTask == null) {
                    updateTask = new BasicDownloadDelegate(getActivity());
                }
                updateTask.checkUpdate();
                // The extra event fires only if the night-mode flag was set before this click. The
                // flag is then cleared and notifyIfNeeded is called, whatever its earlier value.
                if (app.skin2.SkinManager.INSTANCE.isNightMode()) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("click_check_update",
                            "02");
                    EventManager.onEvent(context, "3028", params);
                }
                app.skin2.SkinManager.INSTANCE.setNightMode(false);
                app.skin2.SkinManager.INSTANCE.notifyIfNeeded();

                break;
            case "zcsd_setting_default_browser":
                // On API level 24 (N) and later, the system default-apps screen opens. Older
                // releases get this app's details screen, with NEW_TASK set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + ContextUtils.getApplicationContext().getPackageName()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                EventManager.onEvent(context, "5021");
                defaultBrowserRequested = true;
                break;
            case "zcsd_setting_feedback":
                // The avatar number is chosen once; -1 means none is stored. In that case
                // nextInt(250) yields 0 to 249, plus one gives 1 to 250, and the result is saved
                // for reuse on later clicks.
                int imageNumber = ContextUtils.getAppSharedPreferences().getInt("userImageNumber", -1);
                String userNickName = UserInfo.getNickname();
                if (imageNumber == -1) {
                    imageNumber = new Random().nextInt(250) + 1;
                    ContextUtils.getAppSharedPreferences().edit().putInt("userImageNumber", imageNumber).apply();
                }
                // The display name is a fixed prefix plus the nickname padded or cut to six
                // characters. The unmodified nickname is sent as openid. Every value is
                // URI-encoded before being appended to the query.
                String nickName = "游客" + padNickname(userNickName);
                String avatar = "https://txc.gtimg.com/static/v2/img/avatar/" + imageNumber + ".svg";
                String url = "https://support.qq.com/products/PRODUCT_ID";
                url += "?nickname=" + Uri.encode(nickName);
                url += "&avatar=" + Uri.encode(avatar);
                url += "&openid=" + Uri.encode(userNickName);

                // Opens the assembled feedback URL in a custom tab info page.
                CustomTabActivity.showInfoPage(context, url);
                break;
            case "zcsd_setting_about":
                AboutActivity.start(context);
                break;
            case "zcsd_setting_js_manager":
                JavascriptManagerActivity.Companion.start(context);
                break;
            // These two keys go to the base class. For preferences that declare a fragment, the
            // base class calls the host activity's onPreferenceStartFragment.
            case "zcsd_setting_display_gesture":
            case "zcsd_setting_data_privacy":
                return super.onPreferenceTreeClick(preferenceScreen, preference);
            // Any other key is reported as unhandled without consulting the base class.
            default:
                return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getActivity();
        // Runs only on the first resume after a default-browser request. If this app is now the
        // default, the entry is removed and a success toast shows; otherwise a failure toast
        // shows.
        if (activity != null && this.defaultBrowserRequested) {
            if (DefaultBrowserChecker.isDefaultBrowser(activity)) {
                Preference preference = findPreference("zcsd_setting_default_browser");
                if (preference != null) {
                    getPreferenceScreen().removePreference(preference);
                }
                ToastManager.getInstance().showText(activity, getString(R.string.zcsd_set_default_success));
            } else {
                ToastManager.getInstance().showText(activity, getString(R.string.zcsd_set_default_failed));
            }
        }
        // Cleared unconditionally so that later resumes without a new request show no toast.
        this.defaultBrowserRequested = false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (view != null) {
            Context context = view.getContext();

            ListView listView = view.findViewById(android.R.id.list);
            listView.setDivider(ResourcesCompat.getDrawable(
                    context.getResources(), R.drawable.list_divider, context.getTheme()));
            view.setBackgroundColor(SkinManager.getBackgroundColorFromTheme(view.getContext()));
        }
    }

    /**
     * Forces a nickname to exactly six characters. "abc" becomes "abcxxx" by appending 'x', and
     * "abcdefgh" becomes "abcdef". A six-character name passes through substring(0, 6) unchanged.
     */
    private String padNickname(String nickName) {
        int length = nickName.length();
        if (length < 6) {
            char[] chars = new char[6 - length];
            Arrays.fill(chars, 'x');
            nickName = nickName + new String(chars);
        } else {
            nickName = nickName.substring(0, 6);
        }
        return nickName;
    }

    /**
     * Shared by the click handler and onDestroy. It stays null until the first update check.
     */
    private UpdateDelegate updateTask;
}
