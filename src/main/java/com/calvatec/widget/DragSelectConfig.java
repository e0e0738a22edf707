/*
 * Holds the one callback that the drag-selection listener reads on each move.
 */
package com.calvatec.widget;

import java.util.Set;

/**
 * What DragSelectTouchListener reports to while a finger drags over rows.
 */
public class DragSelectConfig {
    public interface DragSelectCallback {
        /**
         * The listener passes the same position as start and end, and true for both flags.
         */
        void onSelectionChanged(int start, int end, boolean isSelected, boolean calledByUser);

        Set<Integer> getSelection();

        boolean isSelectable(int index);
    }

    private final DragSelectCallback callback;

    public DragSelectConfig(DragSelectCallback callback) {
        this.callback = callback;
    }

    public DragSelectCallback getCallback() {
        return callback;
    }
}
