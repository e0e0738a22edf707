/*
 * Reports layout measurements of a drop target: draggable count, gaps, horizontal span, offsets
 * relative to the springboard, and start and top padding.
 */
package workspace.drag;

public interface DropTargetMetrics {
    int getDraggableCount();

    int getHorizontalGap();

    int getVerticalGap();

    int getHorizontalSpan();

    int getXOffsetRelativeToSpringBoard();

    int getYOffsetRelativeToSpringBoard();

    int getPaddingStart();

    int getPaddingTop();
}
