/*
 * Feeds a BackgroundRunningPrompt from two sources: this application's own activity lifecycle, and
 * the reader-state broadcasts sent by ReaderActivityLifecycleCallbacks. Two flags record whether a
 * browser activity or a reader activity is currently resumed. A resume from either side calls the
 * prompt's onResume. A pause reaches the prompt's onPause only when neither flag is set.
 */
package org.chromium.chrome.browser.v2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calvatec.safe.BackgroundRunningPrompt;

import org.chromium.base.Log;
import org.chromium.chrome.browser.ChromeApplication;
import org.chromium.chrome.browser.ChromeTabbedActivity;

/**
 * 阅读活动状态监听
 */
public class BrowserActivityLifecycleCallbacks extends DefaultActivityLifecycleCallbacks {

    private static final String TAG = "BrowserActivityCb";
    private final BackgroundRunningPrompt mPrompt;
    /**
     * Set only by the broadcasts: true on RESUME, false on PAUSE and DESTROY.
     */
    private boolean mReaderActive = false;
    /**
     * True from a browser activity's resume until the next pause of any activity, so with
     * overlapping activities the last callback decides.
     */
    private boolean mBrowserActive = false;

    public BrowserActivityLifecycleCallbacks(ChromeApplication application) {
        mPrompt = new BackgroundRunningPrompt(application);
        application.registerActivityLifecycleCallbacks(this);

        initReceiver(application);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Another browser activity is still resumed, so the prompt stays.
        if (mBrowserActive) {
            return;
        }
        mPrompt.onDestroy();
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Cleared before the check so that doPause sees the browser as inactive, leaving
        // mReaderActive to decide.
        mBrowserActive = false;
        // 浏览器前后台切换不算暂停，这里不执行暂停操作
        if (activity instanceof ChromeTabbedActivity && ((ChromeTabbedActivity) activity).isRunningToBackground()) {
            return;
        }

        doPause();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        mBrowserActive = true;
        mPrompt.onResume();
    }

    private void doPause() {
        // Example: the browser pauses while the reader is still resumed, so mReaderActive is true
        // and the prompt stays resumed until the reader's PAUSE broadcast arrives.
        if (mReaderActive || mBrowserActive) {
            return;
        }

        mPrompt.onPause();
    }

    private void initReceiver(ChromeApplication application) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                Log.d(TAG, "get action " + action);
                if (TextUtils.equals(action, "com.calnolor.reader.activity.RESUME.ACTION")) {
                    mReaderActive = true;
                    mPrompt.onResume();
                } else if (TextUtils.equals(action, "com.calnolor.reader.activity.PAUSE.ACTION")) {
                    mReaderActive = false;
                    doPause();
                } else if (TextUtils.equals(action, "com.calnolor.reader.activity.DESTROY.ACTION")) {
                    mReaderActive = false;
                    // Unlike PAUSE, DESTROY reaches the prompt without checking mBrowserActive.
                    mPrompt.onDestroy();
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.calnolor.reader.activity.RESUME.ACTION");
        filter.addAction("com.calnolor.reader.activity.PAUSE.ACTION");
        filter.addAction("com.calnolor.reader.activity.DESTROY.ACTION");
        // Only senders holding this permission are delivered; the null handler makes onReceive run
        // on the main thread, the same thread as the lifecycle callbacks that share the flags.
        application.registerReceiver(receiver, filter, "com.calnolor.reader.permission.READ_ACTIVITY_STATE", null);
    }
}
