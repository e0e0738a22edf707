/*
 * Shows an icon in its own WindowManager window that the user can tap or drag. A touch counts as a
 * tap until the finger moves past the system touch slop. After that the window follows the finger,
 * and on release it animates to the nearer side edge and back inside the vertical bounds. Drags
 * and both animators all write the shared windowParams, and the position is saved through the
 * configuration whenever an animation ends. Call attach() to compute bounds and show the window,
 * and detach() to remove it.
 */
package com.telletra.floating_view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import java.util.Set;


import app.bookmark.ScreenUtils;

import statusbar.StatusBarUtils;

@SuppressLint("ViewConstructor")
public class FloatingView extends FrameLayout
        implements IFloatingCtrl {
    private WindowManager windowManager;
    private WindowManager.LayoutParams windowParams;

    /**
     * Supplies the drawable, icon size, margins and start position, and stores the final position
     * through save().
     */
    private final Configuration config;
    /**
     * Distance in pixels the finger may move from the down point before the gesture becomes a
     * drag.
     */
    private int touchSlop;
    /**
     * Position bounds in screen pixels, recomputed by initWindowParams on every attach(). A release
     * left of midX snaps to the left edge.
     */
    private int minX, maxX, minY, maxY, midX;

    private ImageView iconView;

    /**
     * lastTouch holds the previous event, for per-move deltas; touchDown holds the gesture start,
     * for the slop test.
     */
    private int lastTouchX;
    private int lastTouchY;
    private int touchDownX;
    private int touchDownY;
    /**
     * Set on ACTION_DOWN and cleared once a move passes the slop, so it decides between tap and
     * snap on release.
     */
    private boolean isClick;

    /**
     * Kept in fields so the next ACTION_DOWN can stop a snap that is still running.
     */
    private ValueAnimator xAnimator;
    private ValueAnimator yAnimator;
    /**
     * An ArraySet, so adding the same listener twice calls it only once per tap.
     */
    private Set<OnClickListener> clickListeners = new ArraySet<>();

    public FloatingView(@NonNull Context context,
                        Configuration config) {
        super(context);
        this.config = config;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        iconView = new ImageView(context);
        iconView.setImageResource(config.mainDrawableRes);

        int iconSize = (int) config.size;

        // 创建ImageView的LayoutParams
        LayoutParams imageParams = new LayoutParams(iconSize, iconSize);

        // 初始化不可见
        setVisibility(View.INVISIBLE);
        addView(iconView, imageParams);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Update listeners are removed after cancel so a stopped animator no longer moves the window.
     * animatorListener stays attached, and cancel() also reports onAnimationEnd, so the position
     * reached is still saved.
     */
    private void cancelAnimations() {
        if (xAnimator != null) {
            xAnimator.cancel();
            xAnimator.removeAllUpdateListeners();
        }
        if (yAnimator != null) {
            yAnimator.cancel();
            yAnimator.removeAllUpdateListeners();
        }
    }

    /**
     * Must run before windowManager.addView, which reads these params. START|TOP gravity makes x
     * and y offsets from the top-left corner, the frame the bounds below use.
     */
    private void initWindowParams() {
        // 设置悬浮球的初始位置及大小
        windowParams = new WindowManager.LayoutParams();
        windowParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH // 接收窗口外的触摸事件
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS // 允许超出屏幕范围
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL    // 开启非模态
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE // 禁止获取焦点
        ;
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.type = WindowManager.LayoutParams.LAST_SUB_WINDOW;
        windowParams.format = PixelFormat.RGBA_8888;
        windowParams.gravity = Gravity.START | Gravity.TOP;

        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        int iconSizePx = (int) config.size;
        midX = screenWidth / 2;
        minX = config.startMargin;
        // For example, a 1080 px screen with endMargin 0 and a 120 px icon gives maxX = 960.
        maxX = screenWidth - config.endMargin - iconSizePx;
        minY = config.topMargin + StatusBarUtils.getStatusBarHeight(getContext());
        // For example, a 2340 px high screen with bottomMargin 0 and a 120 px icon gives maxY =
        // 2280.
        maxY = screenHeight - config.bottomMargin - iconSizePx / 2;

        int tmpX = config.xPos;
        int tmpY = config.yPos;
        // A saved position outside the range falls back to the far edge: with minX 0 and maxX 960,
        // xPos -5 becomes 960.
        if (tmpX < minX || tmpX > maxX) {
            tmpX = maxX;
        }

        if (tmpY < minY || tmpY > maxY) {
            tmpY = maxY;
        }
        windowParams.x = tmpX;
        windowParams.y = tmpY;
    }


    private void onXAnimationUpdate(ValueAnimator animation) {
        moveX((Integer) animation.getAnimatedValue());
    }

    private void onYAnimationUpdate(ValueAnimator animation) {
        moveY((Integer) animation.getAnimatedValue());
    }

    /**
     * Shared by both animators, so a snap that moves on both axes saves once for each axis.
     */
    private final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            FloatingView.this.config.save(getContext(), windowParams.x, windowParams.y);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    /**
     * Horizontally the icon goes to whichever side is nearer: on a 1080 px screen midX is 540, so
     * a release at x 300 animates to minX. Vertically it moves only if it is outside minY..maxY.
     */
    private void snapToEdge() {
        int currentX = windowParams.x;
        int currentY = windowParams.y;

        if (currentX != minX || currentX != maxX) {
            // 悬浮球移动到左右边界
            if (currentX < midX) {
                animateX(minX);
            } else {
                animateX(maxX);
            }
        }

        // 移动到上下边界
        if (currentY < minY) {
            animateY(minY);
        } else if (currentY > maxY) {
            animateY(maxY);
        }
    }

    /**
     * Each of these setters writes windowParams and then pushes it with updateViewLayout, so the
     * view must be attached.
     */
    private void updatePosition(int x, int y) {
        windowParams.x = x;
        windowParams.y = y;
        windowManager.updateViewLayout(this, windowParams);
    }

    private void moveX(int x) {
        windowParams.x = x;
        windowManager.updateViewLayout(this, windowParams);
    }

    private void moveY(int y) {
        windowParams.y = y;
        windowManager.updateViewLayout(this, windowParams);
    }

    /**
     * Overwrites xAnimator, so cancelAnimations reaches only the latest X animation.
     */
    private void animateX(int targetX) {
        int currentPositionX = windowParams.x;
        xAnimator = ValueAnimator.ofInt(currentPositionX, targetX);
        xAnimator.setDuration((long) calculateDuration(Math.abs(targetX - currentPositionX)));
        xAnimator.setInterpolator(new DecelerateInterpolator());
        xAnimator.addUpdateListener(this::onXAnimationUpdate);
        xAnimator.addListener(animatorListener);
        xAnimator.start();
    }

    /**
     * 250 ms per 800 px, linear in distance: 480 px gives 120000 / 800 = 150 ms, and zero distance
     * gives 0 ms.
     */
    private float calculateDuration(int distance) {
        return (1.0f * distance * 250) / 800;
    }

    private void animateY(int targetY) {
        int currentPositionY = windowParams.y;
        yAnimator = ValueAnimator.ofInt(currentPositionY, targetY);
        yAnimator.setDuration((long) calculateDuration(Math.abs(targetY - currentPositionY)));
        yAnimator.setInterpolator(new DecelerateInterpolator());
        yAnimator.addUpdateListener(this::onYAnimationUpdate);
        yAnimator.addListener(animatorListener);
        yAnimator.start();
    }

    /**
     * Bounds and the start position are recomputed on every call. Call detach() before attaching
     * again, because adding a view that is already attached makes WindowManager throw.
     */
    @Override
    public void attach() {
        // Bounds depend on the current screen size, so they are computed before the window is
        // added.
        initWindowParams();
        windowManager.addView(this, windowParams);
        // 添加到WindowManager后调用，使悬浮球显示在最顶层
        setTranslationZ(Float.MAX_VALUE);
    }

    @Override
    public void addOnClickListener(OnClickListener listener) {
        clickListeners.add(listener);
    }

    /**
     * removeView needs the view to be attached, so call this only after attach().
     */
    @Override
    public void detach() {
        // Listeners are dropped here, so they must be added again after the next attach().
        clickListeners.clear();
        windowManager.removeView(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Raw screen coordinates are used because the window moves under the finger, which would
        // shift view-relative coordinates.
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                lastTouchX = rawX;
                touchDownX = rawX;
                lastTouchY = rawY;
                touchDownY = rawY;
                isClick = true;
                cancelAnimations();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int offsetXDown = rawX - touchDownX;
                int offsetYDown = rawY - touchDownY;
                int offsetX = rawX - lastTouchX;
                int offsetY = rawY - lastTouchY;

                // 如果相对于ACTION_DOWN的偏移量大于系统滑动常量，则不为点击事件
                if (Math.abs(offsetXDown) > touchSlop || Math.abs(offsetYDown) > touchSlop) {
                    isClick = false;

                    // 移动时需要更新位置
                    updatePosition(windowParams.x + offsetX, windowParams.y + offsetY);
                }
                // Updated on every move, even inside the slop, so the distance covered before the
                // slop is crossed is not added to the window position.
                lastTouchX = rawX;
                lastTouchY = rawY;
                break;
            }
            // ACTION_CANCEL never counts as a tap; it always snaps.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (isClick && action == MotionEvent.ACTION_UP) {
                    for (OnClickListener listener : clickListeners) {
                        // Listeners receive the inner icon view, not this container.
                        listener.onClick(iconView);
                    }
                } else {
                    snapToEdge();
                }
                break;
            }
            default:
        }
        // Consuming every event keeps the MOVE and UP events of the gesture coming to this view.
        return true;

    }

    @Override
    public void removeOnClickListener(OnClickListener listener) {
        clickListeners.remove(listener);
    }
}
