/*
 * Treats each finger lift as a tap and forwards it to onMultiTouch at most once per second.
 */
package com.calvatec.widget;

import android.view.MotionEvent;
import android.view.View;

public abstract class MultiTouchListener implements View.OnTouchListener {
    private static final long MIN_DIFF = 1000;
    private long mLastClickTime = 0;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int masked = event.getActionMasked();
        // Every event is consumed, including ACTION_DOWN; that keeps the gesture's later events,
        // the lift among them, arriving here.
        if (masked != MotionEvent.ACTION_UP) {
            return true;
        }
        final long now = System.currentTimeMillis();
        if (now - mLastClickTime < MIN_DIFF) {
            return true;
        }
        mLastClickTime = now;
        onMultiTouch(v);
        return true;
    }

    public abstract void onMultiTouch(View v);
}
