// Stands in for the Chromium host's DateDividedAdapter.
package org.chromium.chrome.browser.widget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A list adapter of timed items, newest first. */
public abstract class DateDividedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** An item with a time. */
    public abstract static class TimedItem {
        public abstract long getTimestamp();

        public long getStableId() {
            return hashCode();
        }
    }

    private final List<TimedItem> mItems = new ArrayList<>();

    /** Shows {@code items}, newest first. */
    public void loadItems(List<? extends TimedItem> items) {
        mItems.clear();
        mItems.addAll(items);
        Collections.sort(mItems, (a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
        notifyDataSetChanged();
    }

    public void removeItem(TimedItem item) {
        if (mItems.remove(item)) notifyDataSetChanged();
    }

    public void clear(boolean animate) {
        mItems.clear();
        notifyDataSetChanged();
    }

    /** The layout of a date header. */
    protected abstract int getTimedItemViewResId();

    protected abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    protected abstract void bindViewHolderForTimedItem(RecyclerView.ViewHolder viewHolder, TimedItem item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolderForTimedItem(holder, mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
