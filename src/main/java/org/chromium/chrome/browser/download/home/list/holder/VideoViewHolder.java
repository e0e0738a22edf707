/*
 * Binds one offline video item to a list row with a title, a caption and a thumbnail description.
 * create inflates the video row layout and hands it to the constructor, which caches the title and
 * caption views. bind runs the inherited binding first, then sets the title, a generic caption
 * built by UiUtils, and the title as the content description of the inherited mThumbnail view.
 */
package org.chromium.chrome.browser.download.home.list.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.download.home.list.ListItem;
import org.chromium.chrome.browser.download.home.list.UiUtils;
import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.ui.modelutil.PropertyModel;

public class VideoViewHolder extends OfflineItemViewHolder {
    private final TextView mTitle;
    private final TextView mCaption;

    public VideoViewHolder(View itemView) {
        super(itemView);
        mTitle = (TextView) itemView.findViewById(R.id.title);
        mCaption = (TextView) itemView.findViewById(R.id.caption);
    }

    /**
     * Creates a VideoViewHolder.
     * @param parent The parent {@link ViewGroup} providing the context.
     * @return A {@link VideoViewHolder} instance.
     */
    public static VideoViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.download_manager_video_item, null);
        return new VideoViewHolder(view);
    }

    @Override
    public void bind(PropertyModel model, ListItem item) {
        super.bind(model, item);
        OfflineItem offlineItem = ((ListItem.OfflineItemListItem) item).item;
        mTitle.setText(offlineItem.title);
        mCaption.setText(UiUtils.generateGenericCaption(offlineItem));
        // Reusing the title as content description lets accessibility services announce the
        // thumbnail by the item's name.
        mThumbnail.setContentDescription(offlineItem.title);
    }
}
