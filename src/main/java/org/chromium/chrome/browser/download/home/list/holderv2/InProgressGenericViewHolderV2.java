/*
 * Chooses the fallback icon for an in-progress non-image download row. The constructor passes
 * isImage=false to the base class, and create inflates the in-progress row layout. bind runs the
 * inherited binding, then picks an icon resource from the item title and stores it in
 * mGenericIconId without drawing it. onThumbnailRetrieved reads that field: it returns the item's
 * bitmap icon when visuals carry one, and otherwise the stored resource, so it depends on bind
 * having run for the current item.
 */
package org.chromium.chrome.browser.download.home.list.holderv2;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.download.home.list.ListItem;
import org.chromium.chrome.browser.download.home.list.UiUtils;
import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.components.offline_items_collection.OfflineItemVisuals;
import org.chromium.ui.modelutil.PropertyModel;

public class InProgressGenericViewHolderV2 extends InProgressViewHolderV2 {
    @DrawableRes
    private int mGenericIconId;

    public InProgressGenericViewHolderV2(View itemView) {
        super(itemView, /*isImage=*/false);
    }

    /**
     * @return Creates a InProgressGenericViewHolder.
     * @param parent The parent {@link ViewGroup} providing the context.
     */
    public static InProgressGenericViewHolderV2 create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.download_manager_in_progress_item_v2, null);
        return new InProgressGenericViewHolderV2(view);
    }

    @Override
    public void bind(PropertyModel model, ListItem item) {
        super.bind(model, item);
        OfflineItem offlineItem = ((ListItem.OfflineItemListItem) item).item;
        @DrawableRes
        int tempIconId;
        // APK and ZIP files get their own icons.
        if(offlineItem.title.contains(".apk")){
            tempIconId = R.mipmap.ic_zcsd_download_type_apk;
        }else if(offlineItem.title.contains(".zip")) {
            tempIconId = R.mipmap.ic_zcsd_download_type_zip;
        }else{
            tempIconId = UiUtils.getIconForItem(offlineItem);
        }
        if (tempIconId != mGenericIconId) {
            mGenericIconId = tempIconId;
        }
    }

    @Override
    protected Drawable onThumbnailRetrieved(OfflineItemVisuals visuals) {
        if (visuals != null && visuals.icon != null) {
            return new BitmapDrawable(itemView.getResources(), visuals.icon);
        }
        return itemView.getResources().getDrawable(mGenericIconId);
    }
}
