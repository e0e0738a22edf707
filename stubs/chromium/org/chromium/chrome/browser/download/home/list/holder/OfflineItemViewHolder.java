// Stands in for the Chromium host's OfflineItemViewHolder.
package org.chromium.chrome.browser.download.home.list.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.chrome.browser.download.home.list.ListItem;
import org.chromium.chrome.browser.download.home.list.view.AsyncImageView;
import org.chromium.ui.modelutil.PropertyModel;

/** The base of the download rows that show an item with its thumbnail. */
public class OfflineItemViewHolder extends RecyclerView.ViewHolder {
    protected final AsyncImageView mThumbnail;

    public OfflineItemViewHolder(View view) {
        super(view);
        int id = view.getResources().getIdentifier("thumbnail", "id", view.getContext().getPackageName());
        mThumbnail = id == 0 ? null : (AsyncImageView) view.findViewById(id);
    }

    public void bind(PropertyModel model, ListItem item) {}

    public void recycleViewHolder() {
        if (mThumbnail != null) mThumbnail.setImageDrawable(null);
    }
}
