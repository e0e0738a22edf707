/*
 * Reports a draggable grid's padding, gaps, span, item count and offset from the spring board.
 */
package com.calnolor.widget;

public interface ISpringDraggable {
    int getPaddingStart();

    int getPaddingTop();

    int getHorizontalGap();

    int getVerticalGap();

    int getHorizontalSpan();

    int getXOffsetRelativeToSpringBoard();

    int getYOffsetRelativeToSpringBoard();

    int getDraggableCount();
}
