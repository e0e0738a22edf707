/*
 * Binds an offline image item to a row with a caption and an image thumbnail. The constructor
 * caches the caption view and gives the inherited mThumbnail a waiting drawable with the
 * image-type icon; create inflates the image row layout for it. bind runs the inherited binding,
 * then sets a generic caption from UiUtils and uses the title as the thumbnail's content
 * description.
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

public class ImageViewHolderV2 extends OfflineItemViewHolderV2 {
    private final TextView mCaption;

    public ImageViewHolderV2(View itemView) {
        super(itemView);
        mCaption = (TextView) itemView.findViewById(R.id.caption);
        // Set once per holder in the constructor; bind never resets it, so it carries over when
        // the holder is rebound to another item.
        mThumbnail.setWaitingDrawable(itemView.getResources().getDrawable(R.mipmap.ic_zcsd_download_type_img));
    }

    /**
     * Creates a ImageViewHolder.
     * @param parent The parent {@link ViewGroup} providing the context.
     * @return A {@link ImageViewHolderV2} instance.
     */
    public static ImageViewHolderV2 create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(org.chromium.chrome.R.layout.download_manager_image_item_v2, null);
        return new ImageViewHolderV2(view);
    }

    @Override
    public void bind(PropertyModel model, ListItem item) {
        super.bind(model, item);
        OfflineItem offlineItem = ((ListItem.OfflineItemListItem) item).item;
        mCaption.setText(UiUtils.generateGenericCaption(offlineItem));
        mThumbnail.setContentDescription(offlineItem.title);
    }
}
