// Stands in for the Chromium host's OfflineItemFilterSource.
package org.chromium.chrome.browser.download.home.filter;

import org.chromium.components.offline_items_collection.OfflineItem;

import java.util.Collection;

/** The filtered download items. */
public interface OfflineItemFilterSource {
    Collection<OfflineItem> getItems();

    boolean areItemsAvailable();

    void addObserver(OfflineItemFilterObserver observer);

    void removeObserver(OfflineItemFilterObserver observer);
}
