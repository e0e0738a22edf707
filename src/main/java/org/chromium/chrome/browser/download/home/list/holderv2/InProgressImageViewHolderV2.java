/*
 * Binds an in-progress image download row and supplies its thumbnail drawable. The constructor
 * tells the base class the item is an image through isImage=true, and create inflates the
 * in-progress image layout. bind adds nothing to the inherited binding. onThumbnailRetrieved wraps
 * the item's bitmap icon when visuals carry one, and otherwise returns a fixed image-type icon, so
 * it needs no state from bind.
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

public class InProgressImageViewHolderV2 extends InProgressViewHolderV2 {
    public InProgressImageViewHolderV2(View itemView) {
        super(itemView, /*isImage=*/true);
    }

    /**
     * Creates a InProgressImageViewHolder.
     * @param parent The parent {@link ViewGroup} providing the context.
     * @return A {@link InProgressImageViewHolderV2} instance.
     */
    public static InProgressImageViewHolderV2 create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.download_manager_in_progress_image_item_v2, null);
        return new InProgressImageViewHolderV2(view);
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
        // Reached when visuals is null or carries no icon.
        return itemView.getResources().getDrawable(R.mipmap.ic_zcsd_download_type_img);
    }
}
