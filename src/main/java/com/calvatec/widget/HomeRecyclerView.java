/*
 * Decides whether a drag should be taken from child views. It records where the tracked pointer
 * went down and, on a move, intercepts only when travel along an axis the layout manager can
 * scroll exceeds the touch slop and the travel on the other axis. Multi-touch events move tracking
 * to the new or remaining pointer. Other events, and moves during an active drag, go to
 * RecyclerView's own handling.
 */
package com.calvatec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class HomeRecyclerView extends RecyclerView {

    /**
     * Zero means not yet set; filled on the first down event unless applyTouchSlop ran earlier.
     */
    private int touchSlop = 0;

    /**
     * Tracked pointer position at down, rounded to whole pixels; moves are measured from here, as
     * it is not updated on each move.
     */
    private int lastX;
    private int lastY;
    private int activePointerId;

    public HomeRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public HomeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING);
    }


    /**
     * Maps a RecyclerView slop style to a scaled slop from ViewConfiguration, with any unknown
     * style getting the default. This sets only this class's own threshold, separate from
     * setScrollingTouchSlop.
     */
    public void applyTouchSlop(int touchSlopStyle) {
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (touchSlopStyle) {
            case RecyclerView.TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;
            case RecyclerView.TOUCH_SLOP_PAGING:
                touchSlop = vc.getScaledPagingTouchSlop();
                break;
            default:
                touchSlop = vc.getScaledTouchSlop();
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        boolean canScrollHorizontal = false;
        boolean canScrollVertical = false;
        LayoutManager lm = getLayoutManager();
        // Without a layout manager both flags stay false, so no move is intercepted here.
        if (lm != null) {
            canScrollHorizontal = lm.canScrollHorizontally();
            canScrollVertical = lm.canScrollVertically();
        }

        final int action = e.getActionMasked();
        final int actionIndex = e.getActionIndex();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (touchSlop == 0) {
                    applyTouchSlop(TOUCH_SLOP_PAGING);
                }
                activePointerId = e.getPointerId(0);
                // Adding 0.5 before the cast rounds non-negative coordinates to the nearest pixel.
                lastX = (int) (e.getX() + 0.5f);
                lastY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_POINTER_DOWN:
                activePointerId = e.getPointerId(actionIndex);
                lastX = (int) (e.getX(actionIndex) + 0.5f);
                lastY = (int) (e.getY(actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_MOVE: {
                final int index = e.findPointerIndex(activePointerId);
                // The tracked pointer is missing from this event, so it is not intercepted.
                if (index < 0) {
                    return false;
                }

                final int x = (int) (e.getX(index) + 0.5f);
                final int y = (int) (e.getY(index) + 0.5f);
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    final int dx = x - lastX;
                    final int dy = y - lastY;
                    final int adx = Math.abs(dx);
                    final int ady = Math.abs(dy);
                    // On a vertical-only list with slop 16, dx 5 and dy 20 set canScrollY and hand
                    // the event to RecyclerView; dx 30 and dy 20 set neither, so the child keeps
                    // the gesture.
                    final boolean canScrollX = canScrollHorizontal && adx > touchSlop && adx > ady;
                    final boolean canScrollY = canScrollVertical && ady > touchSlop && ady > adx;

                    return (canScrollX || canScrollY) && super.onInterceptTouchEvent(e);
                }
            }
            // Already dragging: falls through to the final super call.
            break;

            case MotionEvent.ACTION_POINTER_UP:
                if (e.getPointerId(actionIndex) == activePointerId) {
                    // Picks the other pointer, since the lifted one is at actionIndex.
                    final int newIndex = actionIndex == 0 ? 1 : 0;
                    activePointerId = e.getPointerId(newIndex);
                    lastX = (int) (e.getX(newIndex) + 0.5f);
                    lastY = (int) (e.getY(newIndex) + 0.5f);
                }
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_UP:
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_CANCEL:
                activePointerId = e.getPointerId(actionIndex);
                lastX = (int) (e.getX(actionIndex) + 0.5f);
                lastY = (int) (e.getY(actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);
        }
        return super.onInterceptTouchEvent(e);
    }

}
