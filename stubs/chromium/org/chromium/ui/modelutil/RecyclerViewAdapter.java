// Stands in for the Chromium host's RecyclerViewAdapter.
package org.chromium.ui.modelutil;

import android.view.ViewGroup;

/** Holds the host's view-holder factory type. */
public class RecyclerViewAdapter {
    /** Makes the view holder of a view type. */
    public interface ViewHolderFactory<VH> {
        VH createViewHolder(ViewGroup parent, int viewType);
    }
}
