// Stands in for the Chromium host's ColorUtils.
package org.chromium.chrome.browser.util;

import android.graphics.Color;

public class ColorUtils {
    /** Light text or icons on a dark background: the background's luminance is below 0.5. */
    public static boolean shouldUseLightForegroundOnBackground(int backgroundColor) {
        return androidx.core.graphics.ColorUtils.calculateLuminance(backgroundColor | Color.BLACK) < 0.5;
    }

    /** The status bar colour for a background: the colour darkened by a fifth. */
    public static int getDarkenedColorForStatusBar(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
