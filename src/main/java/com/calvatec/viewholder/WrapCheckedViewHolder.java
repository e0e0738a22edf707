/*
 * Wraps one adapter row and remembers each child it finds by view id, so later binds skip
 * findViewById.
 */
package com.calvatec.viewholder;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of WrapCheckedAdapter; getView caches each child it looks up.
 */
public class WrapCheckedViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public WrapCheckedViewHolder(ViewGroup itemView) {
        super(itemView);
    }

    public View getView(@IdRes int id) {
        View view = views.get(id);
        // An id that is not found stores null, so each later call for that id searches again.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
