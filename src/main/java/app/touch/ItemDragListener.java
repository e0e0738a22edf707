/*
 * Drag callbacks for RecyclerView items: whether a holder may drop over another, plus a release
 * notice.
 */
package app.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDragListener {
    boolean canDropOver(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);
    void onItemReleased(RecyclerView.ViewHolder source);
}
