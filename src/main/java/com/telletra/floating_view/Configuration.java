/*
 * Holds the settings for one floating window: its last position, read from the default
 * SharedPreferences, and its margins, size and drawable, resolved from resources. Create it with
 * an identifier, call build once to fill the public fields, and call save whenever the window
 * moves. Both preference keys are prefixed with the identifier, so windows with different
 * identifiers keep separate positions.
 */
package com.telletra.floating_view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

/**
 * 记录悬浮窗的一些配置
 */
public class Configuration {

    private static final String _X_POS = "_config_x_pos";
    private static final String _Y_POS = "_config_y_pos";

    /**
     * 缓存的坐标
     */
    public int xPos;
    public int yPos;

    /**
     * 悬浮窗的横向间距
     */
    public int startMargin;
    public int endMargin;
    /**
     * 顶部边距
     */
    public int topMargin;
    /**
     * 底部边距
     */
    public int bottomMargin;


    /**
     * 默认尺寸
     */
    public float size;

    public int mainDrawableRes;

    private final String xPosKey;
    private final String yPosKey;

    /**
     * Example: identifier "main" gives the keys "main_config_x_pos" and "main_config_y_pos".
     */
    public Configuration(String identifier) {
        xPosKey = identifier + _X_POS;
        yPosKey = identifier + _Y_POS;
    }

    public Configuration build(Context context, int startMarginRes,
                               int topMarginRes,
                               int endMarginRes,
                               int bottomMarginRes,
                               int sizeRes,
                               int mainDrawableRes) {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // With no saved position, both coordinates default to 0.
        xPos = sp.getInt(xPosKey, 0);
        yPos = sp.getInt(yPosKey, 0);

        Resources res = context.getResources();
        startMargin = res.getDimensionPixelSize(startMarginRes);
        topMargin = res.getDimensionPixelSize(topMarginRes);
        endMargin = res.getDimensionPixelSize(endMarginRes);
        bottomMargin = res.getDimensionPixelSize(bottomMarginRes);
        // getDimensionPixelSize rounds to a whole pixel, so size always holds an integral value
        // even though the field is a float.
        size = res.getDimensionPixelSize(sizeRes);

        this.mainDrawableRes = mainDrawableRes;

        return this;
    }

    /**
     * Only persists the position; xPos and yPos on this object keep the values from build. apply
     * writes asynchronously, so the call does not block.
     */
    public void save(Context context, int newXPos, int newYPos) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(xPosKey, newXPos);
        editor.putInt(yPosKey, newYPos);
        editor.apply();
    }


}
