/*
 * Inflates a folder panel with a content grid and a boundary view, and animates that grid between
 * a source rectangle and its full laid-out size. animateOpen records the source rectangle and
 * grows the content out of it, and animateClose later shrinks the content back into the same
 * rectangle. The opening and closing flags span each animation, so isAnimating and getContent let
 * the owning board avoid reopening, reclosing or routing drags into a folder mid-transition. After
 * the close animation ends, the container removes itself from its parent, finishes the content's
 * drop and runs the caller's callback, in that order.
 */
package com.calnolor.widget.impl;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnolor.widget.R;

import anim.AnimationListenerAdapter;
import com.calnolor.widget.fake.FakeBox;

/**
 * The container for displaying contents for certain folders.
 */
public class SpringBoardFolderContainer extends FrameLayout {
    /**
     * All open and close animations run on this inner grid, not on the container, so the
     * container's own background is not animated.
     */
    private final SpringBoardContentView content;
    private final View boundary;
    private SpringBoardView.Adapter adapter;

    public SpringBoardFolderContainer(Context context) {
        this(context, null);
    }

    /**
     * Closing stays true from animateClose until the posted finish step runs, so through the extra
     * delay after the animation ends isAnimating is still true and getContent still returns null.
     */
    private boolean closing;
    private boolean opening;

    public void animateClose(Runnable closed) {
        closing = true;
        AnimationSet animations = new AnimationSet(true);
        animations.setFillEnabled(true);
        // Fill-after keeps the content at its final shrunken, transparent state until the
        // container is removed, so it does not flash back to full size.
        animations.setFillAfter(true);
        animations.setDuration(300);

        animations.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(INVISIBLE);
                setAlpha(0f);
                // The container is hidden at once but removed from its parent only after a further
                // 50 ms.
                postDelayed(() -> finishClose(closed), 50L);
            }

            private void finishClose(@NonNull Runnable closed) {
                ViewParent parent = getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(SpringBoardFolderContainer.this);
                }
                closing = false;
                // finishDrop runs after the container has left its parent and closing has been
                // cleared, and only then is the caller told the folder is closed.
                content.finishDrop();
                closed.run();
            }
        });

        int sl, st, sw, sh;
        if (sourceBounds != null) {
            sl = sourceBounds.left;
            st = sourceBounds.top;
            sw = sourceBounds.width();
            sh = sourceBounds.height();
        } else {
            // With no bounds recorded by animateOpen, both scale targets are zero, so the content
            // shrinks to nothing in place without moving.
            sl = sh = st = sw = 0;
        }
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();

        // The default pivot is the content's top-left, so shrinking to the source size and
        // translating to the source corner together land the content on the source rectangle.
        ScaleAnimation scale = new ScaleAnimation(1f, 1f * sw / w, 1f, 1f * sh / h);
        animations.addAnimation(scale);

        TranslateAnimation translate = sourceBounds != null
                ? new TranslateAnimation(0, sl - content.getX(), 0, st - content.getY())
                : new TranslateAnimation(0, 0, 0, 0);
        animations.addAnimation(translate);

        AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
        animations.addAnimation(alpha);

        content.startAnimation(animations);
    }

    @Nullable
    private Rect sourceBounds;

    public void animateOpen(@NonNull Rect bounds, @NonNull Runnable done) {
        // The sizes read below come from the last measure pass; this request only schedules a new
        // layout.
        content.requestLayout();
        opening = true;
        AnimationSet animations = new AnimationSet(true);
        animations.setFillEnabled(true);
        animations.setFillAfter(true);
        animations.setDuration(300);

        animations.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(VISIBLE);
                setAlpha(1f);
                opening = false;
                done.run();
            }
        });
        // Kept so a later animateClose can shrink the content back into the same rectangle.
        sourceBounds = bounds;
        int sl = bounds.left;
        int st = bounds.top;
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        // Example: 200x200 bounds over an 800x1000 content give starting scales 0.25 and 0.2, so
        // the content begins exactly the size of the source rectangle.
        float scaleFactorX = 1f * bounds.width() / w;
        float scaleFactorY = 1f * bounds.height() / h;
        ScaleAnimation scale = new ScaleAnimation(scaleFactorX, 1f, scaleFactorY, 1f);
        animations.addAnimation(scale);

        float cl = content.getX();
        float ct = content.getY();
        // Starts offset by the gap between the source corner and the content's position and ends
        // at zero, so the content slides from the source into place.
        TranslateAnimation translate = new TranslateAnimation(sl - cl, 0, st - ct, 0);
        animations.addAnimation(translate);

        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        animations.addAnimation(alpha);

        content.startAnimation(animations);

    }

    public void setContentEnabled(boolean enabled) {
        content.resetTouchState(enabled);
    }

    public boolean isAnimating() {
        return closing || opening;
    }

    @Nullable
    public SpringBoardContentView getContent() {
        // Null while closing, so callers stop routing drags into a folder that is about to be
        // removed.
        return closing ? null : content;
    }

    public void updateDropTarget(FakeBox dragging) {
        if (dragging == null) {
            return;
        }
        SpringBoardView.Adapter adapter = this.adapter;
        // No-op without a drag, without an adapter, or when the adapter refuses the dragged data;
        // otherwise one slot is appended to the folder grid for the drop.
        if (adapter == null || !adapter.canAccept(dragging.data)) {
            return;
        }
        this.content.insertLastItem();
        this.content.requestLayout();
    }

    public void setAdapter(@NonNull SpringBoardView.Adapter adapter) {
        this.adapter = adapter;
        if (this.content != null) {
            this.content.setAdapter(adapter);
        }
    }

    public void setBoundaryVisibility(int visibility) {
        this.boundary.setVisibility(visibility);
    }

    public SpringBoardFolderContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringBoardFolderContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SpringBoardFolderContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflating with attach set returns this container, so the lookups below search its own
        // children.
        View folder = LayoutInflater.from(context).inflate(R.layout.spring_board_folder_view, this, true);
        content = folder.findViewById(R.id.folder_content);
        boundary = folder.findViewById(R.id.folder_boundary);
        if (this.adapter != null) {
            content.setAdapter(this.adapter);
        }
        opening = false;
        closing = false;
    }
}
