/*
 * Reads pixel sizes from the context's display metrics, and every helper goes back to the same
 * DisplayMetrics object.
 */
package app.bookmark;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen size helper (own missing class, written from its callers). */
public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Gives the same value as getScreenHeight.
     */
    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float getDensity(Context context) {
        return getDisplayMetrics(context).density;
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes 28.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * getDisplayMetrics(context).density);
    }

    /**
     * The edge helpers compare width and height, so a 1080 by 2340 screen gives 1080 here and 2340
     * for the long edge.
     */
    public static int getScreenShortEdge(Context context) {
        return Math.min(getScreenWidth(context), getScreenHeight(context));
    }

    public static int getScreenLongEdge(Context context) {
        return Math.max(getScreenWidth(context), getScreenHeight(context));
    }
}
