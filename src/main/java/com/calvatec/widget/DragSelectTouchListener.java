/*
 * Takes over a gesture once dragging is on and the finger moves off the row where it went down. It
 * then reports each new row under the finger as selected, skipping rows already in the callback's
 * selection. lastPosition is shared by both touch methods so that a row is reported once per pass
 * over it.
 */
package com.calvatec.widget;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * While drag selection is on, each row a finger moves onto is selected, one report a row.
 */
public class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {
    private DragSelectConfig config;
    private boolean dragEnabled;
    private int lastPosition = RecyclerView.NO_POSITION;

    public DragSelectTouchListener withConfig(DragSelectConfig config) {
        this.config = config;
        return this;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
        // Reset so that a row reached in an earlier gesture is reported again.
        lastPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (!dragEnabled || config == null) return false;
        // The row touched first is only the start point and is never reported, so only rows
        // reached by moving get selected.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) lastPosition = positionAt(rv, e);
        // Taking over only after the finger leaves the start row lets taps and small moves within
        // one row reach the row's own views.
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && positionAt(rv, e) != lastPosition;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (e.getActionMasked() != MotionEvent.ACTION_MOVE) return;
        int position = positionAt(rv, e);
        // Gaps between rows give NO_POSITION and leave lastPosition unchanged. For example, going
        // down on row 2 and then moving to row 3 reports 3, and moving back onto row 2 reports 2.
        if (position == RecyclerView.NO_POSITION || position == lastPosition) return;
        lastPosition = position;
        DragSelectConfig.DragSelectCallback callback = config.getCallback();
        // A row that is already selected is not reported again, so dragging only ever adds rows.
        if (!callback.getSelection().contains(position)) {
            callback.onSelectionChanged(position, position, true, true);
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private static int positionAt(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        return child == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(child);
    }
}
