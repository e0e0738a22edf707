/*
 * Overlays a moving highlight bitmap on the filled part of a ProgressBar. Any change in progress
 * starts one shared ValueAnimator that slides offset from minus the bitmap width up to the screen
 * width. Each animation update stores offset and invalidates, and onDraw paints the bitmap at that
 * offset, clipped to the filled end. At the end of each pass the animator restarts unless progress
 * has reached max, when it is released; detaching from the window also releases it.
 */
package com.calvatec.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import app.skin.SkinManager;

import com.calvatec.R;

public class FlashProgressBar extends ProgressBar {

    /**
     * Decoded once in the constructor; its width sets where the sweep starts and how much of it
     * fits before the filled end.
     */
    private Bitmap bitmap;
    /**
     * Reused by onDraw for clipped draws; only the horizontal edges change per frame, while top
     * and bottom stay fixed at the bitmap height.
     */
    private Rect srcRect, dstRect;
    private int bitmapWidth;
    private Paint paint;

    /**
     * Current left edge of the highlight in view pixels, written by updateOffset on every
     * animation frame.
     */
    private float offset = 0;
    private int screenWidth = 0;
    private ValueAnimator animator;

    public FlashProgressBar(Context context) {
        this(context, null);
    }

    public FlashProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlashProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The sweep range uses the display width, not the view width, so on a narrower bar the
        // offset runs past the filled end and onDraw skips those frames.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.line);
        bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        paint = new Paint();
        if (SkinManager.isDark(context)) {
            // Half opacity when the dark skin is active.
            paint.setAlpha(127);
        }
        srcRect = new Rect();
        srcRect.left = 0;
        srcRect.top = 0;
        srcRect.bottom = bitmapHeight;
        dstRect = new Rect();
        dstRect.top = 0;
        dstRect.bottom = bitmapHeight;
    }


    @Override
    public void setProgress(int progress) {
        // Progress is compared after super so clamping counts: setting 150 when max is 100 and
        // progress is already 100 leaves both values equal, and no new sweep starts.
        int oldProgress = getProgress();
        super.setProgress(progress);
        int newProgress = getProgress();
        if (oldProgress == newProgress) {
            return;
        }
        startAnimation();
    }

    @Override
    public void setProgress(int progress, boolean animate) {
        int oldProgress = getProgress();
        super.setProgress(progress, animate);
        int newProgress = getProgress();
        if (oldProgress == newProgress) {
            return;
        }
        startAnimation();
    }


    private void updateOffset(ValueAnimator animation) {
        offset = (float) animation.getAnimatedValue();
        invalidate();
    }

    private void startAnimation() {
        if (bitmap == null) {
            return;
        }
        if (animator == null) {
            // Built lazily and reused; starting at -bitmapWidth lets the highlight enter from
            // fully off the left edge.
            animator = ValueAnimator.ofFloat(-bitmapWidth, screenWidth);
            animator.setDuration(800);
            animator.setInterpolator(new LinearInterpolator());
            animator.setStartDelay(200);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Each end restarts the pass, waiting the start delay again, until the bar is
                    // full. Listeners are removed before cancel so the end callback that cancel
                    // fires cannot restart it; null lets the next progress change build a fresh
                    // animator.
                    if (getProgress() == getMax() && animator != null) {
                        animator.removeAllListeners();
                        animator.removeAllUpdateListeners();
                        animator.cancel();
                        animator = null;
                    } else if (animator != null) {
                        animator.start();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.addUpdateListener(this::updateOffset);
        }
        // Progress changes during a running pass do not restart it.
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Same teardown as at full progress, so no callback invalidates a detached view.
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing extra is drawn during the start delay, between passes, or once the animator is
        // released.
        if (animator == null || !animator.isRunning()) {
            return;
        }
        int max = getWidth();
        // Multiplying before dividing keeps precision: width 1000, progress 40 and max 100 give
        // end 400.
        int end = getProgress() * max / getMax();
        // The highlight lies wholly past the filled part, so nothing is drawn.
        if (offset > end) {
            return;
        }
        // Whole bitmap fits: with bitmap width 100 and offset 200, its right edge 300 is within
        // 400.
        if (bitmapWidth + offset <= end) {
            canvas.drawBitmap(bitmap, offset, 0, paint);
            return;
        }
        // Partial fit: offset 350 gives a right edge of 450, so only the first 50 source pixels
        // are copied into 350..400, unscaled.
        srcRect.left = 0;
        srcRect.right = (int) (end - offset);
        dstRect.left = (int) offset;
        dstRect.right = end;
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is capped at the dp_1_5 dimension whatever the parent offered; width is measured
        // as usual.
        int h = (int) getContext().getResources().getDimension(R.dimen.dp_1_5);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
