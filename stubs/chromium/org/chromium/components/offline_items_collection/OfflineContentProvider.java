// Stands in for the Chromium host's OfflineContentProvider.
package org.chromium.components.offline_items_collection;

import java.util.ArrayList;

/** Provides offline items and tells observers of changes. */
public interface OfflineContentProvider {
    /** Hears items added, removed and updated. */
    interface Observer {
        void onItemsAdded(ArrayList<OfflineItem> items);

        void onItemRemoved(ContentId id);

        void onItemUpdated(OfflineItem item);
    }

    void addObserver(Observer observer);

    void removeObserver(Observer observer);
}
