/*
 * Hosts the display and gesture settings screen and connects each entry to where its state lives.
 * The page-zoom switch is read from and written to FontSizePrefs. The smart no-picture switch is
 * written to the app shared preferences, after which ImageLoadManager refreshes its mode. Clicks
 * on the other entries open other settings pages, the search engine picker or the system
 * notification settings. On every resume, a reactive lookup of the current search engine fills the
 * search entry's summary; that subscription is disposed before each new lookup and again in
 * onDestroy.
 */
package com.calvatec.activity.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.preference.TwoStatePreference;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.telletra.browser.R;
import com.telletra.search.domain.SearchEngineManager;
import com.telletra.search.domain.SearchEngineRepository;
import com.telletra.search.domain.SearchModel;
import com.calvatec.activity.SearchEngineActivity;

import image.ImageLoadManager;

import app.skin.SkinManager;

import io.reactivex.disposables.Disposable;

import app.ui.executor.MainThreadSchedulerHolder;

import java.util.HashMap;

import com.calvatec.umeng.EventManager;

import org.chromium.base.ApiCompatibilityUtils;
import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.accessibility.FontSizePrefs;
import org.chromium.chrome.browser.init.ChromeBrowserInitializer;
import org.chromium.chrome.browser.preferences.AccessibilityPreferences;
import org.chromium.chrome.browser.preferences.HomepagePreferences;
import org.chromium.chrome.browser.preferences.PreferenceUtils;
import org.chromium.chrome.browser.preferences.PreferencesLauncher;
import org.chromium.chrome.browser.preferences.languages.LanguagesPreferences;

import com.calvatec.utils.toast.ToastManager;

public class DisplayAndGestureSettingFragment extends PreferenceFragment {
  /**
   * Holds the search engine lookup started in onResume. It is null until the first resume, and at
   * most one is active at a time.
   */
  private Disposable searchSubscription;

  /**
   * Change listener for the page-zoom switch. It writes the forced-zoom flag to FontSizePrefs and
   * reports an on or off event. It returns true so the switch keeps its new state.
   */
  private static boolean applyPageZoom(Preference preference, Object newValue) {
    Context appContext = preference.getContext().getApplicationContext();
    FontSizePrefs instance = FontSizePrefs.getInstance(appContext);
    // The cast depends on the preference being a TwoStatePreference, whose change value is a
    // Boolean.
    Boolean target = (Boolean) newValue;
    instance.setForceEnableZoomFromUser(target);
    EventManager.onEvent(appContext,
            target ? "5018" : "5017");
    return true;
  }

  /**
   * Change listener for the smart no-picture switch. It stores the new value in app-wide shared
   * preferences under the same key as the switch, tells ImageLoadManager to refresh its mode, and
   * reports the change.
   */
  private static boolean applySmartNoPictureMode(Preference preference, Object newValue) {
    Context appContext = preference.getContext().getApplicationContext();
    boolean target = (Boolean) newValue;
    ContextUtils.getAppSharedPreferences().edit().putBoolean("zcsd_setting_smart_no_picture_mode", target).apply();
    ImageLoadManager.getInstance().refreshMode();
    HashMap<String, Object> params = new HashMap<>();
    // On and off go under different parameter keys, with values "1" and "2", so the single event
    // id carries both states.
    if(target) {
      params.put("setting_smart_no_picture_mode_on", "1");
    } else {
      params.put("setting_smart_no_picture_mode_off", "2");
    }
    EventManager.onEvent(appContext, "5025", params);
    return true;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    getActivity().setTitle(R.string.zcsd_setting_display_gesture);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Activity activity = getActivity();
    if (!ChromeBrowserInitializer.getInstance().hasNativeInitializationCompleted()
        && activity != null) {
      activity.finish();
      return;
    }
    PreferenceUtils.addPreferencesFromResource(this, R.xml.display_gesture_preferences);
    // Zoom state is held by FontSizePrefs, so the switch's checked state is set from there each
    // time the screen is created.
    TwoStatePreference zoomPreference = (TwoStatePreference) findPreference("zcsd_setting_page_zoom");
    zoomPreference.setChecked(
        FontSizePrefs.getInstance(zoomPreference.getContext()).getForceEnableZoom());
    zoomPreference.setOnPreferenceChangeListener((p, v) -> applyPageZoom(p, v));

    TwoStatePreference smartPicPreference = (TwoStatePreference) findPreference("zcsd_setting_smart_no_picture_mode");
    smartPicPreference.setOnPreferenceChangeListener((p, v)->applySmartNoPictureMode(p,v));
  }

  @Override
  public void onDestroy() {
    // Ends any pending search engine lookup so its callback does not update preferences after the
    // fragment is destroyed.
    if (this.searchSubscription != null) {
      this.searchSubscription.dispose();
    }
    super.onDestroy();
  }

  @Override
  public boolean onPreferenceTreeClick(
      PreferenceScreen preferenceScreen, Preference preference) {
    String key = preference.getKey();
    Context context = preference.getContext();
    if ("shared_pref_search_engine_name".equals(key)) {
      SearchEngineActivity.start(context);
    } else if ("zcsd_main_page".equals(key)) {
      PreferencesLauncher.launchSettingsPage(context, HomepagePreferences.class);
    } else if ("zcsd_notice".equals(key)) {
      // Opening the notification settings takes up to two attempts: first the platform
      // notification settings intent, then this app's details page. If both throw, a toast reports
      // that the device lacks support.
      try {
        startActivity(ApiCompatibilityUtils.getNotificationSettingsIntent(context));
      } catch (Exception e) {
        e.printStackTrace();
        try {
          Intent intent = new Intent();
          intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
          intent.setData(Uri.fromParts("package", context.getApplicationContext().getPackageName(), null));
          startActivity(intent);
        } catch (Exception ee) {
          ToastManager.getInstance()
              .showText(context, getString(R.string.zcsd_toast_device_no_support));
        }
      } finally {
        // Placed in finally so the event is reported whether a screen opened or the toast was
        // shown.
        EventManager.onEvent(context, "5013");
      }
    } else if ("zcsd_language_setting".equals(key)) {
      PreferencesLauncher.launchSettingsPage(context, LanguagesPreferences.class);
      // The event is reported after the launch call returns.
      EventManager.onEvent(context, "5014");
    } else if ("zcsd_setting_font_size".equals(key)) {
      PreferencesLauncher.launchSettingsPage(context, AccessibilityPreferences.class);
    } else {
      return super.onPreferenceTreeClick(preferenceScreen, preference);
    }
    return true;
  }

  @Override
  public void onResume() {
    super.onResume();

    // onResume runs on every return to the screen, so the previous subscription is disposed first
    // to keep only one lookup active.
    if (this.searchSubscription != null) {
      this.searchSubscription.dispose();
    }

    Context context = getActivity();
    // The chain initializes the search engine manager, loads the current engine, and moves to the
    // main thread before setting the summary. Errors are only printed, which leaves the summary
    // unchanged.
    this.searchSubscription = SearchEngineManager.Companion.getInstance().initialize(context)
        .flatMap(SearchEngineRepository::loadCurrentEngine)
        .observeOn(MainThreadSchedulerHolder.getMainThread())
        .subscribe(
            searchModel -> DisplayAndGestureSettingFragment.this
                .updateSearchEngineSummary(context, searchModel), Throwable::printStackTrace);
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
   * Depends on display_gesture_preferences declaring the "shared_pref_search_engine_name"
   * preference.
   */
  private void updateSearchEngineSummary(Context context, SearchModel searchModel) {
    findPreference("shared_pref_search_engine_name").setSummary(searchModel.name(context));
  }
}
