/*
 * Creates RecyclerView view holders for the explore sites list, inflating a different layout for
 * each view type: 0 for a category card, 1 for a loading-from-network view and 2 for a
 * loading-error view. Views are inflated without attaching to the parent because RecyclerView
 * attaches item views itself.
 */
package org.chromium.chrome.browser.explore_sites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.chrome.R;
import org.chromium.ui.modelutil.RecyclerViewAdapter;

class CategoryCardViewHolderFactory implements RecyclerViewAdapter.ViewHolderFactory<CategoryCardViewHolderFactory.CategoryCardViewHolder> {
    @Override
    public CategoryCardViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_sites_category_card_view, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_sites_loading_from_net_view, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_sites_loading_error_view, parent, false);
                break;
        }
        return new CategoryCardViewHolder(view);
    }

    /**
     * Holds only the inflated view and adds no fields of its own.
     */
    public static class CategoryCardViewHolder extends RecyclerView.ViewHolder {
        public CategoryCardViewHolder(View itemView) {
            super(itemView);
        }
    }
}
