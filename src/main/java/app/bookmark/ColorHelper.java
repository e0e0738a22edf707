/*
 * Small color utilities that replace a color's alpha and classify a color as light or dark by its
 * CIELAB lightness.
 */
package app.bookmark;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

public class ColorHelper {

    @ColorInt
    public static int withAlpha(@ColorInt int baseColor, float alpha) {
        // Rounds to nearest, so alpha 0.5 gives 127.5 + 0.5 = 128; the base color's own alpha is
        // discarded.
        int a = (int) (alpha * 255.0f + 0.5f);
        int r = Color.red(baseColor);
        int g = Color.green(baseColor);
        int b = Color.blue(baseColor);
        return Color.argb(a, r, g, b);
    }

    public static boolean isLight(@ColorInt int color) {
        double[] lab = new double[3];
        ColorUtils.colorToLAB(color, lab);
        // A lightness of exactly 50 is neither light nor dark, so isLight and isDark can both
        // return false.
        return lab[0] > 50;
    }

    public static boolean isDark(@ColorInt int color) {
        double[] lab = new double[3];
        ColorUtils.colorToLAB(color, lab);
        return lab[0] < 50;
    }
}
