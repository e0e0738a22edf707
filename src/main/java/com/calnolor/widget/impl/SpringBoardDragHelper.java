/*
 * Tracks a single drag inside a grid of equal cells numbered row by row, with getHorizontalSpan
 * columns, and turns a drag position into drop targets. Cell rects come from the size given to
 * setCellSize plus the gaps and padding, then shift by the content view's offsets. findDropTarget
 * measures the drag from the dragged cell's rect and picks a column, then a row, then a primary
 * and a secondary index, which setTargets stores; commitHover copies the primary into the hover
 * index. The held holder is scaled by liftDraggedItem, restored by clearDraggedItem and reported
 * by dropItem.
 */
package com.calnolor.widget.impl;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Nullable;

import app.springboard.OnContentChangeListener;
import workspace.drag.DropTargetMetrics;

public class SpringBoardDragHelper {

    /**
     * Shared result for no target on either axis; the early returns of findDropTarget hand out
     * this same array, and setTargets only reads from it.
     */
    private static final int[] NO_DROP_TARGETS = {-1, -1};

    /**
     * Supplies the column count, gaps, padding, draggable count and offsets; the constructor
     * passes a SpringBoardContentView here, so that type must be assignable to DropTargetMetrics.
     */
    private final DropTargetMetrics contentView;

    // index = position of a SpringBoardContentView.ItemHolder .Range = [0 -- dragable - 1]
    private int draggedIndex = -1;
    /**
     * Kept apart from draggedIndex: the index drives the geometry, while the holder drives the
     * scaling and the drop callback, and dropItem resyncs the index from the holder's position.
     */
    @Nullable
    private SpringBoardContentView.ItemHolder draggedItem = null;
    // index = position of a SpringBoardContentView.ItemHolder .Range = [0 -- dragable - 1]
    private int primaryTarget = -1;
    /**
     * Cell reached by an approach band rather than a direct hit on both axes; -1 when none.
     */
    private int secondaryTarget = -1;
    // index = position of a SpringBoardContentView.ItemHolder .Range = [0 -- dragable - 1]
    private int hoverIndex = -1;

    /**
     * Cell size in pixels and its derived bands (tolerance is one tenth, threshold one sixth); all
     * stay 0 until setCellSize runs.
     */
    private int cellWidth;
    private int horizontalTolerance;
    private int cellHeight;
    private int verticalTolerance;
    private int horizontalThreshold;
    private int verticalThreshold;
    @Nullable
    private OnContentChangeListener dropListener;

    public SpringBoardDragHelper(SpringBoardContentView contentView) {
        this.contentView = contentView;
    }

    /**
     * The hover index lasts only while the drag stays on one cell, because setTargets clears it
     * once a new primary differs.
     */
    public void commitHover() {
        hoverIndex = primaryTarget;
    }

    private void resetHoverIndex() {
        hoverIndex = -1;
    }

    /**
     * Example: 4 columns, index 6, cell 100x120, hGap 10, vGap 8, padding start 16 and top 4 give
     * column 2 and row 1, so the rect is left 236, top 132, right 336, bottom 252.
     */
    private Rect computeCellRect(int index) {
        // view port layout params
        int col = contentView.getHorizontalSpan();
        int hGap = contentView.getHorizontalGap();
        int vGap = contentView.getVerticalGap();

        // VIEW PORT INNER POSITIONS
        int currColumn = index % col;
        int cellLeftOffsetWithinViewPort = currColumn * (cellWidth + hGap);
        int currRow = index / col;
        int cellTopOffsetWithinViewPort = currRow * (cellHeight + vGap);

        // VIEW ROOT POSITION: offset by the padding
        int viewRootPaddingLeft = contentView.getPaddingStart();
        int viewPortTopLeftWithinViewRoot = contentView.getPaddingTop();

        int cellLeft = viewRootPaddingLeft + cellLeftOffsetWithinViewPort;
        int cellTop = viewPortTopLeftWithinViewRoot + cellTopOffsetWithinViewPort;
        int cellRight = cellLeft + cellWidth;
        int cellBottom = cellTop + cellHeight;
        return new Rect(cellLeft, cellTop, cellRight, cellBottom);
    }

    /**
     * Null while draggedIndex is -1 or outside [0, draggable count), which makes findDropTarget
     * return NO_DROP_TARGETS.
     */
    @Nullable
    private Rect getDraggedRect() {
        return getCellScreenRect(draggedIndex);
    }

    void setDraggedIndex(int draggedIndex) {
        this.draggedIndex = draggedIndex;
    }


    /**
     * Clears hover as well, so no stale hover outlives the targets.
     */
    void resetTargets() {
        this.primaryTarget = -1;
        this.secondaryTarget = -1;
        resetHoverIndex();
    }

    // 都以dragback为坐标原点0
    int[] findDropTarget(int rawX, int rawY) {
        // rawX and rawY are compared with the dragged cell's rect from getCellScreenRect, so they
        // must be in that frame; the result is returned, not stored.
        Rect dragbackRect = getDraggedRect();
        if (dragbackRect == null) return NO_DROP_TARGETS;

        //geometrics of the view port
        int dragable = contentView.getDraggableCount();
        int col = contentView.getHorizontalSpan();
        int hGap = contentView.getHorizontalGap();
        int vGap = contentView.getVerticalGap();


        // find intend column index step 1：
        int colIndexSearchIntend = -1;
        int colIndexDirectHit = -1;
        // Only columns from the dragged one toward the drag direction are scanned, and the first
        // column that matches either band ends the scan.
        int draggedCol = draggedIndex % col;
        int horizontalFootprint = cellWidth + hGap;
        // A deltaX of 0 runs neither loop, so no column is found and the method returns
        // NO_DROP_TARGETS; a deltaY of 0 does the same for rows.
        int deltaX = rawX - dragbackRect.left;
        if (deltaX > 0) {
            for (int currCol = draggedCol; currCol < col; currCol++) {
                // The column's left edge minus the drag offset; with cellWidth 120 and hGap 0
                // (tolerance 12, threshold 20), deltaX 115 gives -115 at the dragged column and 5
                // one column right, a direct hit.
                int localHorizontalDirect = horizontalFootprint * (currCol - draggedCol) - deltaX;
                // For a rightward drag the approach band is [threshold - cellWidth, -threshold],
                // here [-100, -20]: deltaX 60 marks the dragged column itself, while deltaX 105
                // gives -105 and then 15 and matches no column.
                if (localHorizontalDirect >= -horizontalTolerance && localHorizontalDirect <= horizontalTolerance) {
                    // aka, intent position overlap with current column cell
                    colIndexDirectHit = currCol;
                    break;
                } else if (localHorizontalDirect <= -horizontalThreshold && localHorizontalDirect >= horizontalThreshold - cellWidth) {
                    // the dragged item partly covers this column cell
                    colIndexSearchIntend = currCol;
                    break;
                }
            }
        } else if (deltaX < 0) {
            // Here the value starts at -deltaX, which is positive, for the dragged column and
            // drops by one footprint per column to the left; the approach band mirrors to
            // [threshold, cellWidth - threshold].
            for (int currCol = draggedCol; currCol >= 0; currCol--) {
                int localHorizontalDirect = horizontalFootprint * (currCol - draggedCol) - deltaX;
                if (localHorizontalDirect >= -horizontalTolerance && localHorizontalDirect <= horizontalTolerance) {
                    // aka, intent position overlap with current column cell
                    colIndexDirectHit = currCol;
                    break;
                } else if (localHorizontalDirect >= horizontalThreshold && localHorizontalDirect <= cellWidth - horizontalThreshold) {
                    // the dragged item partly covers this column cell
                    colIndexSearchIntend = currCol;
                    break;
                }
            }
        }
        debugLog("drapedColumn " + colIndexDirectHit + " crowdColumn " + colIndexSearchIntend);
        // find intend row index step 2：
        if (colIndexDirectHit != -1 || colIndexSearchIntend != -1) {

        } else {
            return NO_DROP_TARGETS;
        }

        int primaryTarget;
        int secondaryTarget;
        int rowIndexDirectHit = -1;
        int rowIndexSearchIntend = -1;
        // Integer division, and the downward scan runs up to and including this row; indexes at or
        // past the draggable count are turned into -1 when the targets are built.
        int rows = dragable / col;
        int draggedRow = draggedIndex / col;
        int verticalFootprint = cellHeight + vGap;
        int deltaY = rawY - dragbackRect.top;
        if (deltaY > 0) {
            for (int currRow = draggedRow; currRow <= rows; currRow++) {
                // Both vertical bands sit on the row's top edge: within tolerance is a hit, beyond
                // it but within threshold an approach; with cellHeight 120, deltaY 110 gives 10 at
                // the next row (hit), 100 gives 20 (approach), 50 matches no row.
                int localVerticalDirect = verticalFootprint * (currRow - draggedRow) - deltaY;
                debugLog("deltaY > 0==> " + "i = " + currRow +" trial = "+localVerticalDirect +" fixed = "+ verticalTolerance+" "+verticalThreshold );
                if (localVerticalDirect >= -verticalTolerance && localVerticalDirect <= verticalTolerance) {
                    // point intersection position overlap with crosspoint
                    rowIndexDirectHit = currRow;
                    break;
                } else if (localVerticalDirect >= -verticalThreshold && localVerticalDirect <= verticalThreshold){
                    // means there is an overlap between view port with dragged rect
                    rowIndexSearchIntend = currRow;
                    break;
                }
            }
        } else if (deltaY < 0){
            // Upward scan from the dragged row to row 0, with the same two bands.
            for (int currRow = draggedRow; currRow >= 0; currRow--) {
                int localVerticalDirect = verticalFootprint * (currRow - draggedRow) - deltaY;
                debugLog("deltaY < 0==> " + "i = " + currRow +" trial = "+localVerticalDirect +" fixed = "+ verticalTolerance+" "+verticalThreshold );
                if (localVerticalDirect >= -verticalTolerance && localVerticalDirect <= verticalTolerance) {
                    rowIndexDirectHit = currRow;
                    break;
                } else if (localVerticalDirect >= -verticalThreshold && localVerticalDirect <= verticalThreshold){
                    // means there is an overlap between view port with dragged rect
                    rowIndexSearchIntend = currRow;
                    break;
                }
            }
        }
        debugLog("drapedRow = " + rowIndexDirectHit + " crowdRow = " + rowIndexSearchIntend);
        if (rowIndexDirectHit != -1 || rowIndexSearchIntend != -1) {
        } else {
            return NO_DROP_TARGETS;
        }

        // primary target: the cell hit directly on both axes
        if (rowIndexDirectHit != -1 && colIndexDirectHit != -1) {
            // Row-major index; a value equal to draggedIndex or not below the draggable count
            // becomes -1.
            primaryTarget = col * rowIndexDirectHit + colIndexDirectHit;
            primaryTarget = primaryTarget == draggedIndex || primaryTarget >= dragable ? -1 : primaryTarget;
        } else {
            primaryTarget = -1;
        }
        // secondary target: the cell approached on both axes, else a direct hit on one axis
        // combined with an approach on the other
        if (rowIndexSearchIntend != -1 && colIndexSearchIntend != -1) {
            // Each axis sets at most one of its hit and approach indexes, so when both approach
            // indexes exist, primaryTarget is already -1.
            secondaryTarget = rowIndexSearchIntend * col + colIndexSearchIntend;
            secondaryTarget = secondaryTarget == draggedIndex || secondaryTarget >= dragable ? -1 : secondaryTarget;
        } else {
            if (primaryTarget != -1) {
                secondaryTarget = -1;
            } else if (rowIndexSearchIntend != -1 && colIndexDirectHit != -1) {
                // Example: 4 columns, approach row 1 and hit column 2 give 1 * 4 + 2 = 6, which
                // becomes -1 if it is the dragged index or not below the draggable count.
                secondaryTarget = rowIndexSearchIntend * col + colIndexDirectHit;
                secondaryTarget = secondaryTarget == draggedIndex || secondaryTarget >= dragable ? -1 : secondaryTarget;
            } else if(rowIndexDirectHit != -1 && colIndexSearchIntend != -1){
                secondaryTarget = rowIndexDirectHit * col + colIndexSearchIntend;
                secondaryTarget = secondaryTarget == draggedIndex || secondaryTarget >= dragable ? -1 : secondaryTarget;
            } else {
                secondaryTarget = -1;
            }
        }
        // A fresh array each time, unlike the early returns, which share NO_DROP_TARGETS.
        return new int[]{primaryTarget, secondaryTarget};
    }


    /**
     * Matches by adapter position, not identity; on a mismatch it also calls clearDraggedItem,
     * restoring the held view's scale and dropping the holder.
     */
    boolean isSameDraggedItem(SpringBoardContentView.ItemHolder holder) {
        if (draggedItem != null) {
            if (holder.position == draggedItem.position
            )
                return true;
            else
                clearDraggedItem();
        }
        return false;
    }

    /**
     * Needs at least two entries, as findDropTarget returns; hover is kept only if it equals the
     * new primary.
     */
    void setTargets(int[] targets) {
        primaryTarget = targets[0];
        secondaryTarget = targets[1];
        if (hoverIndex != primaryTarget) {
            resetHoverIndex();
        }
    }

    /**
     * Takes draggedIndex from the holder's current position before asking the adapter for the item
     * there, then passes holder and item to the listener; the holder is released by assigning
     * null, without the scale reset that clearDraggedItem does.
     */
    void dropItem(SpringBoardContentView.ItemAdapter<SpringBoardContentView.ItemHolder> adapter) {
        if (draggedItem == null) return;
        draggedIndex = draggedItem.position;
        if (dropListener != null) {
            Object currentItem = adapter.getItem(draggedIndex);
            dropListener.onContentChanged(draggedItem, currentItem);
        }
        draggedItem = null;
    }

    public int getHoverIndex() {
        return hoverIndex;
    }

    public int getSecondaryTarget() {
        return secondaryTarget;
    }

    int getDraggedIndex() {
        return draggedIndex;
    }

    public int getPrimaryTarget() {
        return primaryTarget;
    }

    /**
     * Same shift as getCellScreenRect but with no bounds check, so it returns a rect for any
     * index, even -1 or indexes past the last cell.
     */
    public Rect computeScreenRect(int index) {
        // view port layout params
        Rect rect = computeCellRect(index);
        // SCREEN POSITION: offset SpringBoardContentView
        int contentViewOffsetRelativeToScreenX = contentView.getXOffsetRelativeToSpringBoard();
        int contentViewOffsetRelativeToScreenY = contentView.getYOffsetRelativeToSpringBoard();
        rect.left += contentViewOffsetRelativeToScreenX;
        rect.right += contentViewOffsetRelativeToScreenX;
        rect.top += contentViewOffsetRelativeToScreenY;
        rect.bottom += contentViewOffsetRelativeToScreenY;
        return rect;
    }

    @Nullable
    SpringBoardContentView.ItemHolder getDraggedItem() {
        return draggedItem;
    }

    @Nullable
    Rect getValidCellRect(int index) {
        // Valid range is [0, draggable count); any other index gives null.
        int dragable = contentView.getDraggableCount();
        if (index < 0 || index >= dragable) {
            return null;
        }
        return computeCellRect(index);
    }

    @Nullable
    public Rect getCellScreenRect(int index) {
        Rect rect = getValidCellRect(index);
        if (rect == null) return null;

        // SCREEN POSITION: offset SpringBoardContentView
        int contentViewOffsetRelativeToScreenX = contentView.getXOffsetRelativeToSpringBoard();
        int contentViewOffsetRelativeToScreenY = contentView.getYOffsetRelativeToSpringBoard();
        rect.left += contentViewOffsetRelativeToScreenX;
        rect.right += contentViewOffsetRelativeToScreenX;
        rect.top += contentViewOffsetRelativeToScreenY;
        rect.bottom += contentViewOffsetRelativeToScreenY;
        return rect;
    }

    boolean hasDraggedItem() {
        return draggedItem != null;
    }

    public void setDropListener(OnContentChangeListener onContentChangeListener) {
        this.dropListener = onContentChangeListener;
    }

    /**
     * Cancels a running lift animation first, so it cannot scale the view again after the reset to
     * 1.
     */
    void clearDraggedItem() {
        if (draggedItem != null) {
            final View itemView = draggedItem.itemView;
            itemView.animate().cancel();
            itemView.setScaleX(1);
            itemView.setScaleY(1);
        }
        draggedItem = null;
    }

    /**
     * Only clears the holder; draggedIndex and the targets stay until resetDraggedIndex and
     * resetTargets are called.
     */
    void cancelDrag() {
        clearDraggedItem();
    }

    void resetDraggedIndex() {
        draggedIndex = -1;
    }

    void setDraggedItem(SpringBoardContentView.ItemHolder holder) {
        draggedItem = holder;
    }

    /**
     * The duration is in milliseconds; the earlier animation is cancelled so only one scale
     * animation runs, and nothing happens when no holder is set.
     */
    void liftDraggedItem(long lifting) {
        if (draggedItem != null) {
            final View itemView = draggedItem.itemView;
            itemView.animate().cancel();
            itemView.animate()
                    .scaleX(1.2f)
                    .scaleY(1.2f)
                    .setDuration(lifting)
                    .start();
        }
    }

    /**
     * Integer division: width 120 gives tolerance 12 and threshold 20, while width 5 gives 0 for
     * both, which narrows the bands findDropTarget uses.
     */
    void setCellSize(int width, int height) {
        cellWidth = width;
        horizontalTolerance = cellWidth / 10;
        cellHeight = height;
        verticalTolerance = cellHeight / 10;
        horizontalThreshold = cellWidth / 6;
        verticalThreshold = cellHeight / 6;
    }

    /**
     * The body is empty, so calls have no effect beyond building their argument strings.
     */
    private void debugLog(String string) {
    }
}
