/*
 * A single activity hosts any settings fragment named in its intent. startSettingPage builds that
 * intent. onCreate instantiates the named fragment, or MainPreferences when none is named. Nested
 * preference pages open as fresh instances through onPreferenceStartFragment. A custom top bar is
 * inserted above the content, and both setTitle overrides send fragment titles to it once it
 * exists.
 */
package com.calvatec.activity.settings;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.R;

import com.calvatec.activity.common.BaseActivity;
import com.calvatec.widget.TelletraTopBar;

import app.skin.SkinManager;

import org.chromium.chrome.browser.preferences.MainPreferences;
import org.chromium.chrome.browser.util.IntentUtils;

import statusbar.StatusBarUtils;

public class SettingActivity extends BaseActivity implements PreferenceFragment.OnPreferenceStartFragmentCallback {
  private TelletraTopBar topBar;

  /**
   * A null fragment class throws a RuntimeException before anything starts. A non-empty title
   * travels as EXTRA_TITLE inside the fragment arguments bundle; an empty one is dropped.
   */
  public static void startSettingPage(Context context, @Nullable Class<? extends Fragment> fragmentClass, @Nullable String title) {
    String name = fragmentClass == null ? null : fragmentClass.getName();

    Intent intent = new Intent();
    intent.setClass(context, SettingActivity.class);
    // A non-activity context has no task to join, so Android requires NEW_TASK here; CLEAR_TOP is
    // added alongside it.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    if (TextUtils.isEmpty(name)) {
      throw new RuntimeException("should set fragment first!");
    }

    intent.putExtra("extra_fragment", name);
    if (!TextUtils.isEmpty(title)) {
      Bundle args = new Bundle();
      args.putString(Intent.EXTRA_TITLE, title);
      intent.putExtra("extra_fragment_args", args);
    }

    IntentUtils.safeStartActivity(context, intent);
  }

  private void initTopBar() {
    LinearLayout root = this.findViewById(R.id.action_bar_root);
    TelletraTopBar tb = (TelletraTopBar) View.inflate(this, com.telletra.browser.R.layout.zcsd_layout_topbar, null);
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    tb.setBackgroundColor(SkinManager.getBackgroundColorFromTheme(this));

    // A top margin equal to the status bar height places the bar below it. Inserting at index 0 of
    // the appcompat action_bar_root puts the bar ahead of the content.
    lp.topMargin = StatusBarUtils.getStatusBarHeight(this);
    root.addView(tb, 0, lp);
    topBar = tb;
    View iv = this.findViewById(com.telletra.browser.R.id.iv_top_bar_back);
    // The back arrow in the inflated top bar behaves like the system back key.
    iv.setOnClickListener((v) -> {
      onBackPressed();
    });
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    initSystemUIState();

    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    String fragmentName = intent.getStringExtra("extra_fragment");
    Bundle fragmentArgs = intent.getBundleExtra("extra_fragment_args");

    // The fragment is created only on a fresh start. After recreation the fragment manager
    // restores the existing fragment, and replacing it again would create a second instance.
    if (savedInstanceState == null) {
      Fragment fragment = Fragment.instantiate(this, fragmentName == null ? MainPreferences.class.getName() : fragmentName, fragmentArgs);
      getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    initTopBar();
  }

  @Override
  public boolean onPreferenceStartFragment(PreferenceFragment caller, Preference pref) {
    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.setClass(this, this.getClass());
    intent.putExtra("extra_fragment", pref.getFragment());
    intent.putExtra("extra_fragment_args", pref.getExtras());
    startActivity(intent);
    return true;
  }

  @Override
  public void setTitle(int titleId) {
    // Fragments set titles through the activity. Once initTopBar has run, the title goes to the
    // top bar; before that, it goes to the default activity title.
    if (this.topBar != null) {
      this.topBar.setTopBarTitle(titleId);
    } else {
      super.setTitle(titleId);
    }
  }

  @Override
  public void setTitle(CharSequence title) {
    if (this.topBar != null) {
      this.topBar.setTopBarTitle(title);
    } else {
      super.setTitle(title);
    }
  }
}
