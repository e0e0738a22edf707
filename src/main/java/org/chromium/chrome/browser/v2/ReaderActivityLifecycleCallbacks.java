/*
 * Turns every activity resume, pause and destroy in this application into a broadcast guarded by
 * the reader-state permission. BrowserActivityLifecycleCallbacks receives these broadcasts and
 * keeps its reader flag from them.
 */
package org.chromium.chrome.browser.v2;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import org.chromium.base.Log;
import org.chromium.chrome.browser.ChromeApplication;

/**
 * 阅读活动状态监听
 */
public class ReaderActivityLifecycleCallbacks extends DefaultActivityLifecycleCallbacks {

    private static final String TAG = "ReaderActivityCb";

    public ReaderActivityLifecycleCallbacks(ChromeApplication application) {
        // The registration covers every activity of the application, so each lifecycle event sends
        // one broadcast.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Log.d(TAG, "onActivityDestroyed " + activity);
        // Only receivers holding this permission get the intent.
        activity.sendBroadcast(new Intent("com.calnolor.reader.activity.DESTROY.ACTION"), "com.calnolor.reader.permission.READ_ACTIVITY_STATE");
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Log.d(TAG, "onActivityPaused " + activity);
        activity.sendBroadcast(new Intent("com.calnolor.reader.activity.PAUSE.ACTION"), "com.calnolor.reader.permission.READ_ACTIVITY_STATE");
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Log.d(TAG, "onActivityResumed " + activity);
        activity.sendBroadcast(new Intent("com.calnolor.reader.activity.RESUME.ACTION"), "com.calnolor.reader.permission.READ_ACTIVITY_STATE");
    }
}
