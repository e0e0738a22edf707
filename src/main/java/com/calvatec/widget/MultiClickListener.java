/*
 * Throttles clicks: onMultiClick runs only if a second has passed since the last forwarded click.
 */
package com.calvatec.widget;

import android.view.View;

public abstract class MultiClickListener implements View.OnClickListener {
    private static final long MIN_DIFF = 1000;
    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        final long now = System.currentTimeMillis();
        // Rejected clicks leave the timestamp unchanged.
        if (now - mLastClickTime < MIN_DIFF) {
            return;
        }
        mLastClickTime = now;
        onMultiClick(v);
    }

    public abstract void onMultiClick(View v);

}
