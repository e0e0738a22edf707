// Stands in for the Chromium host's ColorUtils.
package org.chromium.chrome.browser.util;

import android.graphics.Color;

public class ColorUtils {
    /** The status-bar colour for a toolbar colour: 40% darker. */
    public static int getDarkenedColorForStatusBar(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.6f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    /** True when white text reads better than black on {@code backgroundColor}. */
    public static boolean shouldUseLightForegroundOnBackground(int backgroundColor) {
        return calculateLuminance(backgroundColor) < 0.5f;
    }

    public static float calculateLuminance(int color) {
        return (0.2126f * Color.red(color) + 0.7152f * Color.green(color) + 0.0722f * Color.blue(color)) / 255f;
    }
}
