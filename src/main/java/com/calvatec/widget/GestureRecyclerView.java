/*
 * A RecyclerView that uses the larger paging touch slop, so a drag must travel further before the
 * list starts scrolling; all touch handling otherwise falls straight through to RecyclerView.
 */
package com.calvatec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class GestureRecyclerView extends RecyclerView {

    public GestureRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public GestureRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING);
    }

    /**
     * Passes every event to RecyclerView unchanged.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }

}
