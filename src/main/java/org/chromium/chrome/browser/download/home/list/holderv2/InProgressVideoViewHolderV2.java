/*
 * Binds an in-progress video download row and supplies its thumbnail drawable. The constructor
 * passes isImage=false to the base class, and create inflates the in-progress video layout. bind
 * only runs the inherited binding. onThumbnailRetrieved wraps the item's bitmap icon as a
 * BitmapDrawable when visuals carry one, and otherwise returns a fixed video-type icon, so unlike
 * the generic holder it keeps no per-item icon state.
 */
package org.chromium.chrome.browser.download.home.list.holderv2;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.download.home.list.ListItem;
import org.chromium.components.offline_items_collection.OfflineItemVisuals;
import org.chromium.ui.modelutil.PropertyModel;

public class InProgressVideoViewHolderV2 extends InProgressViewHolderV2{
    public InProgressVideoViewHolderV2(View itemView) {
        super(itemView, /*isImage=*/false);
    }

    /**
     * @return Creates a InProgressVideoViewHolder.
     * @param parent The parent {@link ViewGroup} providing the context.
     */
    public static InProgressVideoViewHolderV2 create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.download_manager_in_progress_video_item_v2, null);
        return new InProgressVideoViewHolderV2(view);
    }


    @Override
    public void bind(PropertyModel model, ListItem item) {
        super.bind(model, item);
    }

    @Override
    protected Drawable onThumbnailRetrieved(OfflineItemVisuals visuals) {
        if (visuals != null && visuals.icon != null) {
            return new BitmapDrawable(itemView.getResources(), visuals.icon);
        }
        // Used when visuals is null or its icon is null.
        return itemView.getResources().getDrawable(R.mipmap.ic_zcsd_download_type_videocam);
    }
}
