/*
 * Shows the about screen: the app name followed by its version, a group number that copies to the
 * clipboard on tap, a Wi-Fi auto-update switch kept in app shared preferences, and license and
 * privacy pages opened in a custom tab. Rapid taps on the about icon count toward enabling
 * developer mode through DeveloperMode.enable. onPause hides any toast still showing, such as the
 * one the copy action raises.
 */
package com.calvatec.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telletra.browser.R;
import com.calvatec.activity.common.UglyCommonActivity;
import com.calvatec.widget.LoadingAnimateSwitch;

import com.calvatec.umeng.EventManager;

import devmode.DeveloperMode;

import org.chromium.base.ContextUtils;
import org.chromium.base.PackageUtils;
import org.chromium.chrome.browser.customtabs.CustomTabActivity;

import app.skin.SkinManager;

import com.calvatec.utils.toast.ToastManager;

/**
 * 关于我们相关
 */
public class AboutActivity extends UglyCommonActivity implements View.OnClickListener {

    private ImageView aboutIcon;
    /**
     * Number of consecutive icon taps, each within 1000 ms of the one before; a slower tap
     * restarts the run at 1.
     */
    private int clickCount = 0;
    private long lastClickTime = 0;
    /**
     * The same static value is both displayed and copied, so the screen and the clipboard always
     * agree.
     */
    private static String qqGroupNumber = "1000000000";

    public static void start(Context context) {
        Intent aboutIntent = new Intent(context, AboutActivity.class);
        context.startActivity(aboutIntent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.zcsd_activity_about;
    }

    @Override
    protected void init() {
        initSystemUIState();
        setTitle(R.string.zcsd_about);
        mTelletraTopBar.hideDivider();
        TextView nameText = findViewById(R.id.tv_name);
        StringBuilder aboutText = new StringBuilder(getString(R.string.telletra_app_name));
        String version =  PackageUtils.getPackageVersionName(this, getPackageName());
        // The two spaces separate name and version, and the span below is measured from the end of
        // this text.
        aboutText.append("  ");
        aboutText.append(version);
        SpannableString spans = new SpannableString(aboutText);
        if (SkinManager.isDark(this)) {
            // The span covers only the version: it starts at total length minus version length.
            // For name "Browser" (7) and version "1.2.3" (5), the text is 14 long and the span
            // covers 9 to 14. It is white on a dark skin and black otherwise.
            spans.setSpan(new ForegroundColorSpan(Color.WHITE), aboutText.length() - version.length(),
                     aboutText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            spans.setSpan(new ForegroundColorSpan(Color.BLACK), aboutText.length() - version.length(),
                    aboutText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        nameText.setText(spans);
        View qqGroupView = findViewById(R.id.zcsd_qq_group_ll);
        TextView qqGroupnumberTv = qqGroupView.findViewById(R.id.zcsd_qq_group_number);
        qqGroupnumberTv.setText(qqGroupNumber);
        qqGroupView.setOnClickListener(this::copyGroupNumber);
        View autoUpdateVg = findViewById(R.id.zcsd_wifi_auto_updates);
        // Defaults to true when the key was never written; toggleAutoUpdate writes the same key.
        boolean value = ContextUtils.getAppSharedPreferences().getBoolean("shared_pref_auto_update", true);
        final LoadingAnimateSwitch widget = autoUpdateVg.findViewById(R.id.switch_widget);
        widget.setChecked(value);
        autoUpdateVg.setOnClickListener(v -> toggleAutoUpdate(widget, v));
        findViewById(R.id.zcsd_privacy_policy_ues).setOnClickListener(this::openLicense);
        findViewById(R.id.zcsd_privacy_policy).setOnClickListener(this::openPrivacyPolicy);

        aboutIcon = findViewById(R.id.iv_about);
        aboutIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The first tap only records its time. Later taps compare with the previous tap, not the
        // first, because lastClickTime moves every time. Taps at 0, 800 and 1500 ms count 1, 2, 3;
        // a tap at 2600 ms (a gap of 1100) resets the count to 1.
        if (clickCount == 0) {
            lastClickTime = System.currentTimeMillis();
            clickCount++;
        } else {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime > 1000) {
                clickCount = 1;
            } else {
                clickCount++;
            }
            lastClickTime = currentTime;
        }
        // The count is not reset after enabling, so the tenth tap and each quick tap after it call
        // enable again.
        if (clickCount >= 10) {
            DeveloperMode.enable(this);
        }
    }

    @Override
    protected void onPause() {
        ToastManager.getInstance().hideToast();
        super.onPause();
    }

    private void openPrivacyPolicy(View v) {
        CustomTabActivity.showInfoPage(this, "http://about.browser.example/privacy.html");
    }

    private void openLicense(View v) {
        CustomTabActivity.showInfoPage(this, "http://about.browser.example/license.html");
    }

    private void toggleAutoUpdate(LoadingAnimateSwitch aboutPageSwitch, View v) {
        // The switch state is flipped here by hand, then the event id is picked and the preference
        // saved from that new state.
        boolean targetChecked = !aboutPageSwitch.isChecked();
        aboutPageSwitch.setChecked(targetChecked);
        EventManager.onEvent(this, targetChecked ? "5007" : "5006");
        ContextUtils.getAppSharedPreferences()
                .edit()
                .putBoolean("shared_pref_auto_update", targetChecked)
                .apply();
    }

    private void copyGroupNumber(View view) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, qqGroupNumber));
        ToastManager.getInstance().showText(this, getString(R.string.zcsd_copy_success));
        EventManager.onEvent(this, "5022");
    }
}
