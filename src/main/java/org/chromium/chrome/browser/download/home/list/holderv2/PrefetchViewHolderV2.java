/*
 * Shows a prefetched offline item. The base holder's bind runs first, then this class sets the
 * title and a caption built by UiUtils.generatePrefetchCaption.
 */
package org.chromium.chrome.browser.download.home.list.holderv2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.download.home.list.ListItem;
import org.chromium.chrome.browser.download.home.list.UiUtils;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * A view holder for a prefetch item.
 */
public class PrefetchViewHolderV2 extends OfflineItemViewHolderV2 {
    private final TextView mTitle;
    private final TextView mCaption;

    private PrefetchViewHolderV2(View itemView) {
        super(itemView);

        mTitle = (TextView) itemView.findViewById(R.id.title);

        mCaption = (TextView) itemView.findViewById(R.id.caption);
    }

    /**
     * Creates a new instance of the PrefetchViewHolderV2.
     * @param parent The parent ViewGroup.
     * @return The inflated {@link PrefetchViewHolderV2}.
     */
    public static PrefetchViewHolderV2 create(ViewGroup parent) {
        // The view is inflated with no parent, so the RecyclerView's layout params are not applied
        // to its root here.
        View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.download_manager_prefetch_item_v2, null);
        return new PrefetchViewHolderV2(view);
    }

    @Override
    public void bind(PropertyModel model, ListItem item) {
        super.bind(model, item);

        // item must be an OfflineItemListItem; the title and caption come from its wrapped
        // OfflineItem.
        ListItem.OfflineItemListItem offlineItem = (ListItem.OfflineItemListItem) item;
        mTitle.setText(offlineItem.item.title);
        mCaption.setText(UiUtils.generatePrefetchCaption(offlineItem.item));
    }
}
