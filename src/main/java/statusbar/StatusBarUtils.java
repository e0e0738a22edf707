/*
 * Reads the status bar and navigation bar heights in pixels from the platform's own dimen
 * resources, and sets the status bar colour on an activity's window.
 */
package statusbar;

import android.app.Activity;
import android.content.Context;

/**
 * Status bar measurements.
 */
public class StatusBarUtils {
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when no such resource exists, so a missing dimension gives a
        // height of 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static boolean hasNavigationBar(Context context) {
        return getNavigationBarHeight(context) > 0;
    }

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
