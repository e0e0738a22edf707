// Stands in for the Chromium host's feed library helper LayoutUtils (the host's feed code is not rebuilt).
package com.google.android.libraries.feed.common.ui;

import android.content.Context;

public class LayoutUtils {
    /** Density-independent pixels to pixels on this context's display. */
    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
