/*
 * Holds the shared size, color and animation constants for the custom seek bar, plus a hit test
 * for touch events. The constants are package-private for use within this package. touchInSeekBar
 * accepts a point that lies between the horizontal paddings and anywhere from the top to the
 * bottom of the view.
 */
package com.calvatec.widget.seekbar;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

public class SeekBarHelper {
    /**
     * 默认控件高度的情况下, 绘制半径相对默认半径的放大系数(代表放大后的半径是默认半径的倍数)
     */
    static final float PROGRESS_RADIUS_SCALE = 2.667f;
    /**
     * These are scale factors relative to the matching default radii below.
     */
    static final float BACKGROUND_RADIUS_SCALE = 2f;
    static final float THUMB_IN_RADIUS_SCALE = 1.417f;
    static final float THUMB_OUT_RADIUS_SCALE = 1.722f;

    /**
     * 默认控件高度的情况下, 绘制半径默认值
     */
    static final float DEFAULT_PROGRESS_RADIUS = 1.0f;
    static final float DEFAULT_PROGRESS_SCALE_RADIUS = 2.0f;

    static final float DEFAULT_BACKGROUND_RADIUS = 1.0f;

    static final float DEFAULT_THUMB_IN_RADIUS = 4.0f;
    static final float DEFAULT_THUMB_SCALE_IN_RADIUS = 3.67f;
    static final float DEFAULT_THUMB_OUT_RADIUS = 6.0f;
    static final float DEFAULT_THUMB_SCALE_OUT_RADIUS = 7.0f;
    static final float DEFAULT_THUMB_SHADOW_RADIUS = 14.0f;

    /**
     * 默认进度条背景颜色
     */
    static final int DEFAULT_BACKGROUND_COLOR = Color.argb(0x0C, 0, 0, 0);
    /**
     * 默认进度条颜色
     */
    static final int DEFAULT_PROGRESS_COLOR = Color.parseColor("#4D4D4D");

    static final int DEFAULT_THUMB_COLOR = Color.WHITE;

    /**
     * Alpha 0x4C is 76 of 255, so this white is about 30% opaque.
     */
    static final int DEFAULT_SECONDARYPROGRESS_COLOR = Color.argb(0x4C, 0xFF, 0xFF, 0xFF);

    /**
     * 进度条上thumb进入的点击动画持续时间
     */
    static final int TOUCH_ANIMATION_ENLARGE_DURATION = 115;

    /**
     * 进度条上thumb退出的点击动画持续时间
     */
    static final int TOUCH_ANIMATION_SHRINK_DURATION = 87;

    /**
     * 进度条上thumb退出的快速滑动自定义动画持续时间
     */
    static final int RELEASE_ANIM_DURATION = 120;

    /**
     * 计算速度时的时间间隔
     */
    static final int VELOCITY_COMPUTE_TIME = 100;

    /**
     * 快速移动时的速度临界值, 大于这个值会出现额外的放大效果
     */
    static final int FAST_MOVE_VELOCITY = 95;

    /**
     * 快速移动时的thumb放大倍数
     */
    static final float FAST_MOVE_SCALE_RANGE = 2f;

    /**
     * Edges are inclusive. For example, with a width of 300 and paddings of 20, any x from 20 to
     * 280 counts. y only has to lie between 0 and the view's height, so vertical padding is
     * ignored. The coordinates are the event's view-local x and y.
     */
    static boolean touchInSeekBar(MotionEvent event, View view) {
        float x = event.getX();
        float y = event.getY();
        return (x >= view.getPaddingLeft()
                && x <= view.getWidth() - view.getPaddingRight()
                && y >= 0
                && y <= view.getHeight());
    }
}
