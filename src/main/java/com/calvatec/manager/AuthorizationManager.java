/*
 * Runs the launch-time consent and permission flow for an activity held through a weak reference.
 * init shows the launcher layout, waits one second on a Timer thread, then back on the UI thread
 * calls checkPermissions with a callback that hides the launcher on start and finishes the
 * activity on finish. checkPermissions stores that callback in mCallback, then shows the consent
 * dialog when the stored flag is absent or goes straight to requestPermissions when it is set.
 * Accepting the dialog also leads to requestPermissions and records the flag. The host activity
 * must pass its permission result to onPermissionsCallback, which is where start is reached after
 * a system request.
 */
package com.calvatec.manager;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telletra.browser.R;
import com.calvatec.utils.DisplayUtil;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.ChromeApplication;
import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.chromium.ui.text.NoUnderlineClickableSpan;
import org.chromium.ui.text.SpanApplier;
import org.chromium.ui.text.SpanApplier.SpanInfo;

/**
 * 请求App启动相关权限
 * <p>
 * 获取存储卡读写、定位及电话状态权限
 */

public class AuthorizationManager {

    /**
     * Set by checkPermissions and read by the dialog buttons, requestPermissions and
     * onPermissionsCallback; while it is null those paths call nothing.
     */
    private Callback mCallback;

    /**
     * 隐私政策地址
     */
    public final static String PRIVACY_POLICY_URL = "http://app.browser.example/privacy.html";

    /**
     * 软件使用许可协议
     */
    public final static String SOFTWARE_LICENSE_URL = "http://app.browser.example/license.html";

    /**
     * 请求应用启动权限码
     */
    public final static int REQUEST_PERMISSIONS_CODE = 8801;

    /**
     * 软件已授权
     */
    public final static String SHARED_PREF_HAS_AUTHORIZED = "shared_pref_has_authorized";

    /**
     * Weak so this manager does not keep the activity alive; methods read it again with get() each
     * time, but only init and checkPermissions return early when it has been cleared.
     */
    private WeakReference<Activity> activityWeakReference;

    /**
     * Only stores the reference; nothing happens until init or checkPermissions is called.
     */
    public AuthorizationManager(WeakReference<Activity> activityWeakReference) {
        this.activityWeakReference = activityWeakReference;
    }

    /**
     * 请求App启动相关权限
     */
    public void init() {
        Activity activity = activityWeakReference.get();
        // Skips the whole flow when the activity is gone or ChromeApplication.recreate is set, so
        // the launcher layout is left as it was and no callback is stored.
        if (activity == null || ChromeApplication.recreate) {
            return;
        }
        activity.findViewById(R.id.layout_launcher).setVisibility(View.VISIBLE);

        // One-shot timer: the task fires once after 1000 ms and cancels its own timer so its
        // thread does not linger.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                // The task runs on the Timer thread, so the view and dialog work is posted to the
                // UI thread; the check there stops the flow if the activity started finishing
                // during the delay, with isDestroyed consulted only on API 17 and above.
                activity.runOnUiThread(()->{
                    if (activity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed())) {
                        return;
                    }
                    checkPermissions(new Callback() {
                        @Override
                        public void start() {
                            activity.findViewById(R.id.layout_launcher).setVisibility(View.GONE);
                        }

                        @Override
                        public void finish() {
                            activity.finish();
                        }
                    });
                });
            }
        }, 1000);

    }

    /**
     * The callback is stored before either branch because the dialog buttons, requestPermissions
     * and onPermissionsCallback all report through mCallback.
     */
    void checkPermissions(Callback callback) {
        mCallback = callback;

        Activity activity = activityWeakReference.get();
        if (activity == null) {
            return;
        }

        // Defaults to false, so a fresh install or cleared app data sees the consent dialog first.
        boolean hasAuthorized = ContextUtils.getAppSharedPreferences().getBoolean(SHARED_PREF_HAS_AUTHORIZED, false);
        if (!hasAuthorized) {
            showAuthorizationDialog();
        } else {
            requestPermissions();
        }
    }


    /**
     * 展示授权确认弹框
     */
    private void showAuthorizationDialog() {

        // Built with create() rather than show() so the key listener, background and custom view
        // can be set before it appears.
        final AlertDialog alertDialog = new AlertDialog.Builder(activityWeakReference.get()).create();
        // 该提示框关系到是否同意授权，屏蔽按键及点击空白处关闭弹框
        alertDialog.setOnKeyListener((dialog, keyCode, event) -> true);
        alertDialog.setCanceledOnTouchOutside(false);
        View v = View.inflate(activityWeakReference.get(), com.calvatec.R.layout.zcsd_dailog_authrization, null);

        // A transparent background (color 0) lets the inflated layout draw its own shape; setView
        // then adds 35 dp of padding on the left and right only.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setView(v, DisplayUtil.dp2px(activityWeakReference.get(), 35), 0, DisplayUtil.dp2px(activityWeakReference.get(), 35), 0);
        NoUnderlineClickableSpan clickPolicyLicense = new NoUnderlineClickableSpan(view -> CustomTabActivity.showInfoPage(activityWeakReference.get(), SOFTWARE_LICENSE_URL));
        NoUnderlineClickableSpan clickPrivacyPolicy = new NoUnderlineClickableSpan(view -> CustomTabActivity.showInfoPage(activityWeakReference.get(), PRIVACY_POLICY_URL));
        TextView tvAuthRead = v.findViewById(com.calvatec.R.id.tv_auth_read);
        // SpanApplier turns the text between the LINK1 and LINK2 markers of the string resource
        // into clickable spans that open the license and privacy pages.
        tvAuthRead.setText(SpanApplier.applySpans(activityWeakReference.get().getString(com.calvatec.R.string.zcsd_dialog_auth_read), new SpanInfo("<LINK1>", "</LINK1>", clickPolicyLicense),
                new SpanInfo("<LINK2>", "</LINK2>", clickPrivacyPolicy)));
        // Without LinkMovementMethod the clickable spans would not receive taps.
        tvAuthRead.setMovementMethod(LinkMovementMethod.getInstance());
        View tvSure = v.findViewById(R.id.tv_sure);
        // Accept dismisses the dialog, starts the permission request, then saves the flag with
        // asynchronous apply so later launches skip the dialog.
        tvSure.setOnClickListener(view -> {
            alertDialog.dismiss();
            requestPermissions();
            ContextUtils.getAppSharedPreferences().edit().putBoolean(SHARED_PREF_HAS_AUTHORIZED, true).apply();
        });
        // Decline calls finish, which in init's callback closes the activity, and leaves the flag
        // unset, so the dialog appears again on the next launch.
        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            alertDialog.dismiss();
            if (mCallback != null) {
                mCallback.finish();
            }
        });
        CheckBox checkBox = v.findViewById(com.calvatec.R.id.cb_auth_read);
        // The checkbox gates the accept button; its starting enabled state is not set here.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> tvSure.setEnabled(isChecked));
        alertDialog.show();

    }

    /**
     * 请求应用启动相关权限
     */
    private void requestPermissions() {
        // Android 6.0 动态请求权限
        if (Build.VERSION.SDK_INT >= 23 &&
                (ContextCompat.checkSelfPermission(
                        ContextUtils.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(
                                ContextUtils.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(
                                ContextUtils.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(
                                ContextUtils.getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)) {
            // If any one of the four permissions is missing on API 23+, all four are requested
            // together; start then waits for the activity to pass the result to
            // onPermissionsCallback.
            activityWeakReference.get().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE}, REQUEST_PERMISSIONS_CODE);
        } else {
            // Below API 23, or when every permission is already held, start is called at once.
            if (mCallback != null) {
                mCallback.start();
            }

        }
    }

    /**
     * Calls start without reading permissions or grantResults, so the launch continues the same
     * way whether the user grants or denies.
     */
    public void onPermissionsCallback(String[] permissions, int[] grantResults) {
        if (mCallback != null) {
            mCallback.start();
        }
    }

    /**
     * start means the launch may continue; finish means the user declined the consent dialog.
     */
    public interface Callback{
        void start();
        void finish();
    }
}
