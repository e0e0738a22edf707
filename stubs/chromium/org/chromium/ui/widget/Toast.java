// Stands in for the Chromium host's Toast.
package org.chromium.ui.widget;

import android.content.Context;

/** android.widget.Toast under the host's name. */
public class Toast {
    public static final int LENGTH_SHORT = android.widget.Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = android.widget.Toast.LENGTH_LONG;

    private final android.widget.Toast mToast;

    private Toast(android.widget.Toast toast) {
        mToast = toast;
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return new Toast(android.widget.Toast.makeText(context, text, duration));
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return new Toast(android.widget.Toast.makeText(context, resId, duration));
    }

    public void show() {
        mToast.show();
    }

    public void cancel() {
        mToast.cancel();
    }
}
