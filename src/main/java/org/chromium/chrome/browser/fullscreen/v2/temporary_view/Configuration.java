/*
 * Builds the settings for the floating exit-fullscreen button from the default SharedPreferences
 * and the display density, and saves the button's position back under the same two keys.
 * getFullModeConfig returns a new object on each call. TemporaryView reads it once in its
 * constructor and saves through saveFullModeConfiguration when an animation ends.
 */
package org.chromium.chrome.browser.fullscreen.v2.temporary_view;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.TypedValue;

import org.chromium.chrome.R;

public class Configuration {

    private static final String FULL_MODE_X_POS = "full_mode_config_x_pos";
    private static final String FULL_MODE_Y_POS = "full_mode_config_y_pos";

    public int leftMargin;
    public int rightMargin;
    public int bottomMargin;
    public int topMargin;
    public float size;

    public int xPos;
    public int yPos;

    public int mainDrawableRes;

    public static Configuration getFullModeConfig(Context context) {
        Configuration config = new Configuration();
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        // Both values default to 0 when nothing has been saved. TemporaryView then finds x below
        // its left margin and moves the button to its lower right limit.
        config.xPos = preferences.getInt(FULL_MODE_X_POS, 0);
        config.yPos = preferences.getInt(FULL_MODE_Y_POS, 0);
        // The 10dp margin is converted and then truncated: at density 2.75 it becomes 27.5 and so
        // 27 px. The 40dp size stays a float, 110 at that density.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10, context.getResources().getDisplayMetrics());
        config.leftMargin = px;
        config.rightMargin = px;
        config.bottomMargin = px;
        config.topMargin = px;
        config.size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                40, context.getResources().getDisplayMetrics());

        config.mainDrawableRes = R.drawable.ic_zcsd_exit_fullscreen_temporary;
        return config;
    }

    public static void saveFullModeConfiguration(Context context, int xPos,
                                                 int yPos) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(FULL_MODE_X_POS, xPos);
        editor.putInt(FULL_MODE_Y_POS, yPos);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // no write result is reported.
        editor.apply();
    }

}
