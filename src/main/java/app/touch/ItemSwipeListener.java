/*
 * Receives the RecyclerView holder that was swiped and its direction.
 */
package app.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemSwipeListener {
    void onItemSwiped(RecyclerView.ViewHolder holder, int direction);
}
