// Stands in for the Chromium host's OfflineItemFilterObserver.
package org.chromium.chrome.browser.download.home.filter;

import org.chromium.components.offline_items_collection.OfflineItem;

import java.util.Collection;

/** Hears the filtered download items change. */
public interface OfflineItemFilterObserver {
    void onItemsAdded(Collection<OfflineItem> items);

    void onItemsRemoved(Collection<OfflineItem> items);

    void onItemUpdated(OfflineItem oldItem, OfflineItem item);

    default void onItemsAvailable() {}
}
