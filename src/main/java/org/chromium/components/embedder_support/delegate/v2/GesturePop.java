/*
 * Shows back and forward gesture indicators as overlay windows that slide in from the left and
 * right screen edges as a swipe feeds in horizontal deltas. On release, each indicator either
 * posts a GestureEvent (true for back, false for forward) and then retracts, or just retracts. The
 * show methods add the inflated view on first use and shift its window x by dx, clamped between a
 * hidden and a fully revealed offset. In small-window mode no view is touched: positions are
 * tracked only in mBackDx and mForwardDx, and the event is decided from those. Geometry and layout
 * params are computed once in the constructor and shared by every path.
 */
package org.chromium.components.embedder_support.delegate.v2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import androidx.core.math.MathUtils;

import com.telletra.browser.R;
import com.calvatec.bean.GestureEvent;

import org.chromium.base.Log;

import app.bookmark.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

public class GesturePop {

    private static final String TAG = "GesturePop";

    // last aimator duration to new state
    private static final int TO_FULL_DURATION = 100;
    // state run duration
    private static final int STATE_FULL_DURATION = 80;

    /**
     * Holds the most recent snap-to-full animation; each confirmed hide replaces the reference.
     */
    private ValueAnimator mAnimator;

    /**
     * Indicator width in pixels, read from the dp_35 dimension; it is also the full travel
     * distance of each indicator.
     */
    private int mNavigationWidth;

    /**
     * Vertical window position shared by both indicators: half the screen height, for example 1170
     * on a 2340-pixel-tall screen.
     */
    private int mYPos;

    /**
     * Backward x runs from -width (just past the left edge, hidden) to 0 (flush with the left
     * edge, fully shown).
     */
    private int mBackwardInitOffset;
    private int mBackwardFullOffset = 0;

    /**
     * Forward x runs from screenWidth (just past the right edge, hidden) down to screenWidth -
     * width (fully shown).
     */
    private int mForwardInitOffset;
    private int mForwardFullOffset = 0;

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mBackwardLp;
    private WindowManager.LayoutParams mForwardLp;

    private View mBackward;
    private View mForward;

    /**
     * Set false when a non-small-window hide starts; set true again only after the back indicator
     * is retracted.
     */
    private boolean mCanReacted = true;

    /**
     * Virtual positions used only in small-window mode; they are seeded from the hidden offsets.
     */
    private float mBackDx = 0;
    private float mForwardDx = 0;

    /**
     * Posts the delayed retracts on the main thread, where the window views are updated.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    public GesturePop(Context context) {
        ensureSystemInterface(context);
    }


    /**
     * Computes geometry only while mWindowManager is null, and builds each LayoutParams only if it
     * is missing. For example, with a 1080-pixel screen and a 96-pixel width, back goes from -96
     * to 0 and forward goes from 1080 to 984.
     */
    private void ensureSystemInterface(Context context) {
        if (mWindowManager == null) {
            int screenWidth = ScreenUtils.getScreenWidth(context);
            int screenHeight = ScreenUtils.getScreenHeight(context);
            mYPos = screenHeight / 2;
            mNavigationWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_35);
            mBackwardInitOffset = -mNavigationWidth;
            mForwardInitOffset = screenWidth;
            mForwardFullOffset = screenWidth - mNavigationWidth;
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Log.d(TAG, "ensureSystemInterface : " + mNavigationWidth + " " + mBackwardInitOffset + " " +
                    mForwardInitOffset + " " + mForwardFullOffset);
        }
        if (mForwardLp == null) {
            mForwardLp = new WindowManager.LayoutParams();
            // Not focusable and not touch-modal, so touches outside the indicator reach the window
            // below; LAYOUT_NO_LIMITS lets x sit off-screen in the hidden state.
            mForwardLp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

            mForwardLp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            mForwardLp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mForwardLp.type = WindowManager.LayoutParams.LAST_SUB_WINDOW;
            mForwardLp.format = PixelFormat.RGBA_8888;
            // START|TOP gravity makes x and y absolute offsets from the top-left, so the offsets
            // above are screen coordinates.
            mForwardLp.gravity = Gravity.START | Gravity.TOP;
            mForwardLp.y = mYPos;
            mForwardLp.x = mForwardInitOffset;
            mForwardDx = mForwardInitOffset;
        }
        if (mBackwardLp == null) {
            mBackwardLp = new WindowManager.LayoutParams();
            mBackwardLp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

            mBackwardLp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            mBackwardLp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mBackwardLp.type = WindowManager.LayoutParams.LAST_SUB_WINDOW;
            mBackwardLp.format = PixelFormat.RGBA_8888;
            mBackwardLp.gravity = Gravity.START | Gravity.TOP;
            mBackwardLp.y = mYPos;
            mBackwardLp.x = mBackwardInitOffset;
            mBackDx = mBackwardInitOffset;
        }
    }

    /**
     * Leaves the back indicator fully shown for 80 ms, then snaps it back to hidden.
     */
    private void keepBackward() {
        mMainHandler.postDelayed(() -> {
            realHideBackNavigation();
        }, STATE_FULL_DURATION);
    }

    private void keepForward() {
        mMainHandler.postDelayed(() -> {
            realHideForwardNavigation();
        }, STATE_FULL_DURATION);
    }

    /**
     * Moves the forward view back to its hidden x rather than removing it; any exception from the
     * update, for example when the view is no longer attached, is caught and printed.
     */
    private void realHideForwardNavigation() {
        try {
            if (mForward != null && mWindowManager != null) {
                mForwardLp.x = mForwardInitOffset;
                mWindowManager.updateViewLayout(mForward, mForwardLp);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private void realHideBackNavigation() {
        try {
            if (mBackward != null && mWindowManager != null) {
                mBackwardLp.x = mBackwardInitOffset;
                mWindowManager.updateViewLayout(mBackward, mBackwardLp);
                mCanReacted = true;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Inflates and attaches the view on the first call, then accumulates dx into x. For example,
     * x=-96 with dx=30 gives -66, while dx=200 gives 104, which is clamped to 0.
     */
    private void realShowBackNavigation(Context context, float dx) {
        if (mBackward == null) {
            mBackward = View.inflate(context, R.layout.zcsd_layout_gesture_backward, null);
            mWindowManager.addView(mBackward, mBackwardLp);
        }
        mBackwardLp.x = (int) (mBackwardLp.x + dx);
        mBackwardLp.x = MathUtils.clamp(mBackwardLp.x,  mBackwardInitOffset, mBackwardFullOffset);
        Log.d(TAG, "showBackNavigation : " + mBackwardLp.x);
        mWindowManager.updateViewLayout(mBackward, mBackwardLp);
    }

    /**
     * In small-window mode the views were already detached by updateViewVisibility(GONE), so only
     * the references are dropped. Nulling mWindowManager makes later hide calls return early.
     */
    void clearWindow(boolean isSmallWindowMode) {
        if (mBackward != null) {
            if (!isSmallWindowMode) {
                mWindowManager.removeViewImmediate(mBackward);
            }
            mBackward = null;
        }

        if (mForward != null) {
            if (!isSmallWindowMode) {
                mWindowManager.removeViewImmediate(mForward);
            }
            mForward = null;
        }
        mWindowManager = null;
    }

    void hideBackNavigation(boolean needConfirm, boolean isSmallWindowMode) {
        if (!isSmallWindowMode) {
            hideBackNavigation(needConfirm);
        } else {
            // Fires when the virtual position is within 10% of the width from fully shown (for
            // example, at or above -9.6 for a width of 96), or when confirmation is forced.
            if (mBackDx >= -mNavigationWidth * 0.1 || needConfirm) {
                EventBus.getDefault().post(new GestureEvent(true));
            }
            // Resets to hidden, ready for the next swipe.
            mBackDx = -mNavigationWidth;
        }
    }

    /**
     * Decides on release. At or near fully shown (x <= 984 + 9.6 = 993.6 in the example), it posts
     * the event at once. With needConfirm, it first animates to fully shown over 100 ms. Otherwise
     * it retracts with no event.
     */
    void hideForwardNavigation(boolean needConfirm) {
        if (mForward == null || mWindowManager == null) {
            return;
        }

        mCanReacted = false;

        int currentX = mForwardLp.x;
        if (currentX <= mForwardFullOffset + mNavigationWidth * 0.1) {
            EventBus.getDefault().post(new GestureEvent(false));
            keepForward();
        } else if (needConfirm) {
            mAnimator = ValueAnimator.ofInt(currentX, mForwardFullOffset);
            mAnimator.setDuration(TO_FULL_DURATION);
            mAnimator.setInterpolator(new DecelerateInterpolator());
            mAnimator.addUpdateListener(animation -> {
                mForwardLp.x = (int) animation.getAnimatedValue();
                mWindowManager.updateViewLayout(mForward, mForwardLp);
            });
            // The event is posted on cancel as well as on end, so a confirmed gesture posts once
            // whether or not the animation finishes.
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    EventBus.getDefault().post(new GestureEvent(false));
                    keepForward();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    EventBus.getDefault().post(new GestureEvent(false));
                    keepForward();
                }
            });
            mAnimator.start();
        } else {
            realHideForwardNavigation();
        }
    }


    void showBackNavigation(Context context, float dx, boolean isSmallWindowMode) {
        if (!isSmallWindowMode) {
            realShowBackNavigation(context, dx);
        } else {
            // < small window use this  to move >
            mBackDx += dx;
            // -mNavigationWidth equals the hidden back offset, so this is the same range the real
            // view uses: [-width, 0].
            mBackDx = MathUtils.clamp(mBackDx, -mNavigationWidth, mBackwardFullOffset);
        }
    }

    /**
     * Mirrors realShowBackNavigation, but negative dx reveals. For example, x=1080 with dx=-50
     * gives 1030, while dx=-200 gives 880, which is clamped to 984.
     */
    void showForwardNavigation(Context context, float dx) {
        if (mForward == null) {
            mForward = View.inflate(context, R.layout.zcsd_layout_gesture_forward, null);
            mWindowManager.addView(mForward, mForwardLp);
        }
        mForwardLp.x = (int) (mForwardLp.x + dx);
        mForwardLp.x = MathUtils.clamp(mForwardLp.x, mForwardFullOffset, mForwardInitOffset);
        Log.d(TAG, "showForwardNavigation : " + mForwardLp.x + " " + mForwardFullOffset + " " + mForwardInitOffset);
        mWindowManager.updateViewLayout(mForward, mForwardLp);
    }

    /**
     * Attaches or detaches the existing views while keeping their references and current params,
     * so becoming VISIBLE again restores them where they were.
     */
    void updateViewVisibility(int visibility) {

        if (visibility == View.VISIBLE) {
            if (mBackward != null)
                mWindowManager.addView(mBackward, mBackwardLp);

            if (mForward != null)
                mWindowManager.addView(mForward, mForwardLp);
        } else {
            if (mBackward != null)
                mWindowManager.removeViewImmediate(mBackward);

            if (mForward != null)
                mWindowManager.removeViewImmediate(mForward);
        }
    }

    /**
     * Mirrors the forward hide, with a threshold of x >= 0 - 9.6 in the 96-pixel example; the
     * posted event carries true for back.
     */
    private void hideBackNavigation(boolean needConfirm) {
        if (mBackward == null || mWindowManager == null) {
            return;
        }

        mCanReacted = false;

        int currentX = mBackwardLp.x;
        if (currentX >= mBackwardFullOffset - mNavigationWidth * 0.1) {
            EventBus.getDefault().post(new GestureEvent(true));
            keepBackward();
        } else if (needConfirm) {
            mAnimator = ValueAnimator.ofInt(currentX, mBackwardFullOffset);
            mAnimator.setDuration(TO_FULL_DURATION);
            mAnimator.setInterpolator(new DecelerateInterpolator());
            mAnimator.addUpdateListener(animation -> {
                mBackwardLp.x = (int) animation.getAnimatedValue();
                mWindowManager.updateViewLayout(mBackward, mBackwardLp);
            });
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    EventBus.getDefault().post(new GestureEvent(true));
                    keepBackward();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    EventBus.getDefault().post(new GestureEvent(true));
                    keepBackward();
                }
            });
            mAnimator.start();

        } else {
            realHideBackNavigation();
        }
    }

    void showForwardNavigation(Context context, float dx, boolean isSmallWindowMode) {
        if (!isSmallWindowMode) {
            showForwardNavigation(context, dx);
        } else {
            mForwardDx += dx;
            // The range [screenWidth - width, screenWidth] matches the real forward view's clamp
            // range, for example [984, 1080].
            mForwardDx = MathUtils.clamp(mForwardDx, mForwardInitOffset - mNavigationWidth, mForwardInitOffset);
        }

    }

    void hideForwardNavigation(boolean needConfirm, boolean isSmallWindowMode) {
        if (!isSmallWindowMode) {
            hideForwardNavigation(needConfirm);
        } else {
            // The threshold is fully shown plus 10% of the width, for example 984 + 9.6 = 993.6.
            if (mForwardDx <= mForwardInitOffset - mNavigationWidth  + mNavigationWidth * 0.1 || needConfirm) {
                EventBus.getDefault().post(new GestureEvent(false));
            }

            mForwardDx = mForwardInitOffset;
        }
    }
}
