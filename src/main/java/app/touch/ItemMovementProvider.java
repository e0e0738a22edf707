/*
 * Supplies per-holder swipe and drag direction flags for a RecyclerView.
 */
package app.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemMovementProvider {
    int getSwipeFlags(RecyclerView view, RecyclerView.ViewHolder holder);
    int getDragFlags(RecyclerView view, RecyclerView.ViewHolder holder);
}
