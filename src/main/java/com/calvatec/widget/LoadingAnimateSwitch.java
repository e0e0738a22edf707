package com.calvatec.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The on/off switch of the settings rows (about page auto-update, user scripts).
 */
public class LoadingAnimateSwitch extends SwitchCompat {
    public LoadingAnimateSwitch(Context context) {
        super(context);
    }

    public LoadingAnimateSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ends the wait after a toggle was saved; this switch shows no loading animation, so there is nothing to stop. */
    public void stopLoading() {
    }
}
