/*
 * Shows a draggable floating button in its own window through WindowManager. attach computes
 * on-screen limits and adds the view. Touch handling drags the window once the finger leaves the
 * touch slop, and on release a drag snaps to the nearer side with animators whose duration grows
 * with distance. Every animation end saves the position through Configuration, and a tap without a
 * drag calls each registered click listener.
 */
package org.chromium.chrome.browser.fullscreen.v2.temporary_view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.c.b_2;

import com.calvatec.r.d.a_2;
import com.calvatec.r.g_2;

import java.util.Set;

public class TemporaryView extends FrameLayout implements ITemporaryCtrl {

    private static final String TAG = "FloatView";

    private static final int INIT_DURATION = 250;
    private static final int INIT_DISTANCE = 800;

    private int mTouchSlop;
    /**
     * Limits and midpoint are in window pixels and are set by initLayoutParam on each attach.
     * mDown* hold the gesture start and mLast* the previous event, all in raw screen coordinates.
     */
    private int mMinX;
    private int mMinY;
    private int mMaxX;
    private int mMaxY;
    private int mMiddleX;
    private int mLastX;
    private int mLastY;
    private int mDownX;
    private int mDownY;

    /**
     * True from ACTION_DOWN until the finger first moves beyond the slop. At release it decides
     * between a click and a snap to the edge.
     */
    private boolean mIsClicked;

    private Configuration mConfiguration;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;

    private ValueAnimator mXAnimator;
    private ValueAnimator mYAnimator;

    private ImageView mImageView;

    private Set<OnClickListener> mClickListeners;

    public TemporaryView(Context context) {
        super(context);
        // Held as a Set, so adding the same listener object twice still calls it only once per
        // click.
        mClickListeners = new b_2<>();
        // The saved position is read only here, so positions saved later are not picked up by a
        // later attach.
        mConfiguration = Configuration.getFullModeConfig(context);
        mWindowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        initView(context);
    }

    @SuppressLint("WrongConstant")
    private void initLayoutParam() {
        mLayoutParams = new WindowManager.LayoutParams();
        mLayoutParams.flags = 262696;
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.type = 1999;
        mLayoutParams.format = PixelFormat.RGBA_8888;
        mLayoutParams.gravity = Gravity.START | Gravity.TOP;

        int screenWidth = g_2.c(getContext());
        int screenHeight = g_2.a(getContext());
        int mainButtonSize = (int) mConfiguration.size;

        // The limits keep the whole button on screen.
        // For example, width 1080, margin 27 and size 110 give mMaxX 943 and mMiddleX 540.
        mMiddleX = screenWidth / 2;
        mMinX = mConfiguration.leftMargin;
        mMaxX = screenWidth - mConfiguration.rightMargin - mainButtonSize;
        mMinY = mConfiguration.topMargin
                + a_2.a(getContext());
        mMaxY = screenHeight - mConfiguration.bottomMargin
                - mainButtonSize;

        int x = mConfiguration.xPos;
        int y = mConfiguration.yPos;
        // An out-of-range saved position falls back to the lower right limit. For example, the
        // default 0,0 lies left of a 27 px margin and becomes (943, mMaxY).
        if (x < mMinX || x > mMaxX || y < mMinY || y > mMaxY) {
            x = mMaxX;
            y = mMaxY;
        }
        mLayoutParams.x = x;
        mLayoutParams.y = y;
    }

    private void initView(Context context) {
        mImageView = new ImageView(context);
        mImageView.setImageResource(mConfiguration.mainDrawableRes);
        int size = (int) mConfiguration.size;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size,
                size);
        setVisibility(View.INVISIBLE);
        addView(mImageView, lp);
        ViewConfiguration conf = ViewConfiguration.get(context);
        mTouchSlop = conf.getScaledTouchSlop();
    }

    private void cancelAnimator() {
        if (mXAnimator != null) {
            mXAnimator.cancel();
            // Update listeners are removed so a cancelled animator stops moving the window.
            // mAnimatorListener stays attached, and cancelling a started Android animator also
            // calls onAnimationEnd, which saves the current position.
            mXAnimator.removeAllUpdateListeners();
        }
        if (mYAnimator != null) {
            mYAnimator.cancel();
            mYAnimator.removeAllUpdateListeners();
        }
    }

    private float assessmentDuration(int distance) {
        // Duration scales linearly at 250 ms per 800 px: a 400 px move takes 125 ms, and a zero
        // move takes 0 ms.
        return (distance * 1f * INIT_DURATION) / INIT_DISTANCE;
    }

    private void moveToEdge() {
        float currentX = mLayoutParams.x;
        float currentY = mLayoutParams.y;
        // X is skipped only when the button sits on both limits at once, which requires mMinX to
        // equal mMaxX.
        if (!(currentX == mMinX && currentX == mMaxX)) {
            // The left edge, not the centre, is compared with mMiddleX. With the example limits, x
            // 500 goes to 27 and x 600 goes to 943.
            int targetX = currentX < mMiddleX ? mMinX : mMaxX;
            startXAnimate(targetX);
        }
        // Y moves only when a drag has left it past a limit, and then it clamps to that limit.
        // Inside the range it stays where it was dropped.
        if (currentY < mMinY) {
            startYAnimate(mMinY);
        } else if (currentY > mMaxY) {
            startYAnimate(mMaxY);
        }
    }

    private void moveToXPoint(int x) {
        mLayoutParams.x = x;
        // updateViewLayout needs the view to be added to the window manager, so these moves only
        // work between attach and detach.
        mWindowManager.updateViewLayout(this, mLayoutParams);
    }

    private void moveToYPoint(int y) {
        mLayoutParams.y = y;
        mWindowManager.updateViewLayout(this, mLayoutParams);
    }

    private void moveToPoint(int x, int y) {
        mLayoutParams.x = x;
        mLayoutParams.y = y;
        mWindowManager.updateViewLayout(this, mLayoutParams);
    }

    private Animator.AnimatorListener mAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Both animators share this listener, so a snap that moves both X and Y saves twice,
            // each time with the current x and y.
            Configuration.saveFullModeConfiguration(getContext(),
                    mLayoutParams.x, mLayoutParams.y);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    private void startXAnimate(int targetX) {
        int x = mLayoutParams.x;
        mXAnimator = ValueAnimator.ofInt(x, targetX);
        mXAnimator.setDuration((long) (assessmentDuration(Math.abs(targetX - x))));
        mXAnimator.setInterpolator(new DecelerateInterpolator());
        mXAnimator.addUpdateListener(animation -> {
            Log.e(TAG, "x : " +(int) animation.getAnimatedValue());
            moveToXPoint((int) animation.getAnimatedValue());
        });
        mXAnimator.addListener(mAnimatorListener);
        mXAnimator.start();
    }

    private void startYAnimate(int targetY) {
        int y = mLayoutParams.y;
        mYAnimator = ValueAnimator.ofInt(mLayoutParams.y, targetY);
        mYAnimator.setDuration((long) (assessmentDuration(Math.abs(targetY - y))));
        mYAnimator.setInterpolator(new DecelerateInterpolator());
        mYAnimator.addUpdateListener(
                animation -> moveToYPoint((int) animation.getAnimatedValue()));
        mYAnimator.addListener(mAnimatorListener);
        mYAnimator.start();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = (int) event.getRawX();
                mDownX = (int) event.getRawX();
                mLastY = (int) event.getRawY();
                mDownY = (int) event.getRawY();
                mIsClicked = true;
                cancelAnimator();
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                Log.e(TAG, "x : " + x + " y : " + y);
                int totalX = Math.abs(x - mDownX);
                int totalY = Math.abs(y - mDownY);
                int dx = x - mLastX;
                int dy = y - mLastY;
                // The slop is measured from the down point, but the window moves only by the step
                // since the last event. With slop 8, moving from 100 to 105 to 112 shifts it by 7,
                // not 12. While the finger is back within the slop of the down point, steps are
                // not applied.
                if (totalX > mTouchSlop || totalY > mTouchSlop) {
                    mIsClicked = false;
                    moveToPoint(mLayoutParams.x + dx, mLayoutParams.y + dy);
                }
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL is handled like UP, except that a cancelled gesture that never left the slop
            // does not fire the click listeners.
            case MotionEvent.ACTION_CANCEL:
                if (mIsClicked && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    for (OnClickListener clickListener : mClickListeners) {
                        // Every listener receives mImageView as the clicked view, not this
                        // container.
                        clickListener.onClick(mImageView);
                    }
                } else if (!mIsClicked) {
                    moveToEdge();
                }
                break;
        }
        // Returning true for every action, ACTION_DOWN included, keeps the following moves and the
        // release coming to this view.
        return true;
    }

    @Override
    public void addOnClickListener(OnClickListener onClickListener) {
        mClickListeners.add(onClickListener);
    }

    @Override
    public void attach() {
        // The limits are recomputed from the current screen size before the window is added.
        initLayoutParam();
        mWindowManager.addView(this, mLayoutParams);
        setTranslationZ(Float.MAX_VALUE);
    }

    @Override
    public void detach() {
        // Listeners are cleared, so a later attach calls none until they are added again.
        // Cancelling before removeView lets the end callback save while the view is still
        // attached.
        mClickListeners.clear();
        cancelAnimator();
        mWindowManager.removeView(this);
    }
}
