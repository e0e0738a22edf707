/*
 * Binds one prefetched offline item to a list row that shows a title, a caption and a timestamp.
 * create inflates the row layout and passes it to the private constructor, which looks up the
 * three text views once so that each later bind only sets their text. bind runs the inherited
 * binding first, then fills the title from the item, the caption from the item through UiUtils,
 * and the timestamp from the list item's date.
 */
package org.chromium.chrome.browser.download.home.list.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.download.home.list.ListItem;
import org.chromium.chrome.browser.download.home.list.UiUtils;
import org.chromium.ui.modelutil.PropertyModel;

public class PrefetchViewHolder extends OfflineItemViewHolder {
    private final TextView mTitle;
    private final TextView mCaption;
    private final TextView mTimestamp;

    private PrefetchViewHolder(View itemView) {
        super(itemView);
        mTitle = (TextView) itemView.findViewById(R.id.title);
        mCaption = (TextView) itemView.findViewById(R.id.caption);
        mTimestamp = (TextView) itemView.findViewById(R.id.timestamp);
    }

    /**
     * Creates a PrefetchViewHolder.
     * @param parent The parent {@link ViewGroup} providing the context.
     * @return A {@link PrefetchViewHolder} instance.
     */
    public static PrefetchViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.download_manager_prefetch_item, null);
        return new PrefetchViewHolder(view);
    }

    @Override
    public void bind(PropertyModel model, ListItem item) {
        super.bind(model, item);
        // The item must be an OfflineItemListItem; the cast throws ClassCastException for any
        // other ListItem.
        final ListItem.OfflineItemListItem offlineItem = (ListItem.OfflineItemListItem) item;
        mTitle.setText(offlineItem.item.title);
        mCaption.setText(UiUtils.generatePrefetchCaption(offlineItem.item));
        mTimestamp.setText(UiUtils.generatePrefetchTimestamp(offlineItem.date));
    }
}
