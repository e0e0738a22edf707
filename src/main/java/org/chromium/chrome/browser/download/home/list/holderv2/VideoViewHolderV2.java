/*
 * Shows a finished video download. A videocam icon is set as the thumbnail's waiting drawable, the
 * title is set before the base bind, and the caption and accessibility description are set after
 * it.
 */
package org.chromium.chrome.browser.download.home.list.holderv2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.download.home.list.ListItem;
import org.chromium.chrome.browser.download.home.list.UiUtils;
import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * A view holder for Video in the UI.
 */
public class VideoViewHolderV2 extends OfflineItemViewHolderV2 {
    private final TextView mTitle;
    private final TextView mCaption;

    public VideoViewHolderV2(View itemView) {
        super(itemView);
        mTitle = (TextView) itemView.findViewById(R.id.title);
        mCaption = (TextView) itemView.findViewById(R.id.caption);
        // mThumbnail comes from the base class; this icon is set as its waiting drawable once, in
        // the constructor.
        mThumbnail.setWaitingDrawable(itemView.getResources().getDrawable(R.mipmap.ic_zcsd_download_type_videocam));
    }

    /**
     * Creates a new instance of the VideoViewHolderV2.
     * @param parent The parent ViewGroup.
     * @return The inflated {@link VideoViewHolderV2}.
     */
    public static VideoViewHolderV2 create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.download_manager_video_item_v2, null);
        return new VideoViewHolderV2(view);
    }

    @Override
    public void bind(PropertyModel model, ListItem item) {
        OfflineItem offlineItem = ((ListItem.OfflineItemListItem) item).item;
        mTitle.setText(offlineItem.title);
        // The title is set before the base bind, and the caption and content description after it.
        super.bind(model, item);

        mCaption.setText(UiUtils.generateGenericCaption(offlineItem));
        // The title doubles as the thumbnail's content description for accessibility services.
        mThumbnail.setContentDescription(offlineItem.title);
    }
}
