/*
 * Binds a non-media offline item to a row with a caption and a type icon, and supplies the
 * thumbnail drawable when visuals arrive. bind runs the inherited binding and sets a generic
 * caption. It then picks an icon resource from the item title, stores it in mGenericIconId and
 * shows it in the inherited mThumbnail. onThumbnailRetrieved prefers the item's bitmap icon and
 * otherwise falls back to the resource stored by the most recent bind, so the two methods share
 * that field.
 */
package org.chromium.chrome.browser.download.home.list.holderv2;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.download.home.list.ListItem;
import org.chromium.chrome.browser.download.home.list.UiUtils;
import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.components.offline_items_collection.OfflineItemVisuals;
import org.chromium.ui.modelutil.PropertyModel;

public class GenericViewHolderV2 extends OfflineItemViewHolderV2 {
    private static final String TAG="GenericViewHolderV2";
    private final TextView mCaption;

    @DrawableRes
    private int mGenericIconId;

    private GenericViewHolderV2(View itemView) {
        super(itemView);
        mCaption = (TextView) itemView.findViewById(R.id.caption);
    }

    /**
     * Creates a GenericViewHolder.
     * @param parent The parent {@link ViewGroup} providing the context.
     * @return A {@link GenericViewHolderV2} instance.
     */
    public static GenericViewHolderV2 create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.download_manager_generic_item_v2, null);
        return new GenericViewHolderV2(view);
    }

    @Override
    public void bind(PropertyModel model, ListItem item) {
        super.bind(model, item);
        OfflineItem offlineItem = ((ListItem.OfflineItemListItem) item).item;
        mCaption.setText(UiUtils.generateGenericCaption(offlineItem));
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

        mThumbnail.setImageDrawable(itemView.getResources().getDrawable(mGenericIconId));
    }

    @Override
    protected Drawable onThumbnailRetrieved(OfflineItemVisuals visuals) {
        // Both a null visuals object and a null icon take the resource fallback below.
        if (visuals != null && visuals.icon != null) {
            return new BitmapDrawable(itemView.getResources(), visuals.icon);
        }
        return itemView.getResources().getDrawable(mGenericIconId);
    }
}
