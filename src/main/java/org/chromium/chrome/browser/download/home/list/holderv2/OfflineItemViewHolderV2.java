/*
 * Binds one finished download to its row. Title and checkbox state come from the item and model at
 * bind time, while the click handlers read the model's selection flag at the moment of the tap.
 * The thumbnail is requested lazily through the model's visuals provider and converted by
 * onThumbnailRetrieved, which subclasses may override. recycle clears the image so a reused row
 * does not show the previous item's picture.
 */
package org.chromium.chrome.browser.download.home.list.holderv2;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.download.home.list.ListItem;
import org.chromium.chrome.browser.download.home.list.ListProperties;
import org.chromium.chrome.browser.download.home.list.view.AsyncImageView;
import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.components.offline_items_collection.OfflineItemVisuals;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * The base of the rows of finished downloads: title, selection box and thumbnail. A tap opens the
 * item, or toggles its selection while selecting; a long press starts selecting.
 */
public abstract class OfflineItemViewHolderV2 extends ListItemViewHolderV2 {
    protected final AsyncImageView mThumbnail;
    private final TextView mTitle;
    private final CheckBox mSelectionView;

    public OfflineItemViewHolderV2(View view) {
        super(view);
        mThumbnail = (AsyncImageView) view.findViewById(R.id.thumbnail);
        mTitle = (TextView) view.findViewById(R.id.title);
        mSelectionView = (CheckBox) view.findViewById(R.id.selection);
        // The row's own click listener handles taps, so the checkbox cannot be clicked and toggle
        // itself out of step with item.selected.
        if (mSelectionView != null) mSelectionView.setClickable(false);
    }

    @Override
    public void bind(PropertyModel model, ListItem item) {
        OfflineItem offlineItem = ((ListItem.OfflineItemListItem) item).item;
        if (mTitle != null) mTitle.setText(offlineItem.title);
        // This value is read once, for the checkbox only. The listeners below read the flag again,
        // so a row bound before selection began still acts on the current mode.
        boolean selecting = model.get(ListProperties.SELECTION_MODE_ACTIVE);
        itemView.setOnClickListener(view -> {
            if (model.get(ListProperties.SELECTION_MODE_ACTIVE)) {
                model.get(ListProperties.CALLBACK_SELECTION).onResult(item);
            } else {
                model.get(ListProperties.CALLBACK_OPEN).onResult(offlineItem);
            }
        });
        itemView.setOnLongClickListener(view -> {
            if (!model.get(ListProperties.SELECTION_MODE_ACTIVE)) {
                model.get(ListProperties.CALLBACK_SELECTION).onResult(item);
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
        if (mSelectionView != null) {
            mSelectionView.setVisibility(selecting ? View.VISIBLE : View.GONE);
            mSelectionView.setChecked(item.selected);
        }
        if (mThumbnail != null) {
            mThumbnail.setAsyncImageDrawable((callback, w, h)
                    -> model.get(ListProperties.PROVIDER_VISUALS)
                               .getVisuals(offlineItem, w, h,
                                       (id, visuals) -> callback.onResult(onThumbnailRetrieved(visuals))),
                    offlineItem.id);
        }
    }

    /** The thumbnail for the item's visuals; subclasses give an icon where there are none. */
    protected Drawable onThumbnailRetrieved(OfflineItemVisuals visuals) {
        // Returns null when the provider gave no visuals or the visuals carry no bitmap.
        return visuals == null || visuals.icon == null
                ? null
                : new BitmapDrawable(itemView.getResources(), visuals.icon);
    }

    @Override
    public void recycle() {
        if (mThumbnail != null) mThumbnail.setImageDrawable(null);
    }
}
