/*
 * Shows a short toast one second after the host pauses, unless the host resumes or is destroyed
 * first, or the screen has locked. A receiver registered in the constructor tracks screen-off and
 * unlock broadcasts in mIsLock. onPause schedules the toast on the main thread, and onResume and
 * onDestroy cancel the pending one.
 */
package com.calvatec.safe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.widget.Toast;

import com.calvatec.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.chromium.base.ContextUtils;

public class BackgroundRunningPrompt {
    private Disposable mDisposable;
    private final PowerManager mPowerManager;
    /**
     * Set on screen off and cleared only on ACTION_USER_PRESENT, which is sent on unlock. A screen
     * that is on while still locked therefore still counts as locked.
     */
    public boolean mIsLock = false;

    public BackgroundRunningPrompt(Context cxt) {
        mPowerManager = (PowerManager) (cxt.getSystemService(Context.POWER_SERVICE));
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // The filter below limits delivered broadcasts to these two actions.
                switch (action) {
                    case Intent.ACTION_SCREEN_OFF:
                        mIsLock = true;
                        break;
                    case Intent.ACTION_USER_PRESENT:
                        mIsLock = false;
                        break;
                }

            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        cxt.registerReceiver(receiver, filter);
    }

    public void onResume() {
        dispose();
    }

    public void onPause() {
        performPrompt();
    }

    public void onDestroy() {
        dispose();
    }

    private void dispose() {
        // Disposing an already-run or already-disposed task has no effect, so repeated calls do
        // nothing.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    private void performPrompt() {
        // Cancelling any pending prompt first means rapid pause cycles leave at most one toast
        // scheduled.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = AndroidSchedulers.mainThread().scheduleDirect(() -> {
            // The check happens when the task fires. If the pause was caused by the screen turning
            // off, the flag is set within the second and the toast is skipped.
            if (mIsLock) return;

            // isInteractive() is false while the screen is off.
            if (mPowerManager.isInteractive()) {
                Toast.makeText(ContextUtils.getApplicationContext(), R.string.app_name_switch_to_background_running, Toast.LENGTH_SHORT).show();
            }
        }, 1, TimeUnit.SECONDS);
    }
}
