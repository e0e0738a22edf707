// Stands in for the Chromium host's OfflineContentAggregatorFactory.
package org.chromium.chrome.browser.download.items;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.offline_items_collection.ContentId;
import org.chromium.components.offline_items_collection.OfflineContentProvider;
import org.chromium.components.offline_items_collection.OfflineItem;

import java.util.ArrayList;
import java.util.List;

/** The profile's offline content: the items that {@link #notifyItemUpdated} reports. */
public class OfflineContentAggregatorFactory {
    private static final Aggregator sAggregator = new Aggregator();

    public static OfflineContentProvider forProfile(Profile profile) {
        return sAggregator;
    }

    /** Tells the observers that {@code item} changed. */
    public static void notifyItemUpdated(OfflineItem item) {
        for (OfflineContentProvider.Observer o : new ArrayList<>(sAggregator.mObservers)) o.onItemUpdated(item);
    }

    /** Tells the observers that {@code item} is new. */
    public static void notifyItemAdded(OfflineItem item) {
        ArrayList<OfflineItem> items = new ArrayList<>();
        items.add(item);
        for (OfflineContentProvider.Observer o : new ArrayList<>(sAggregator.mObservers)) o.onItemsAdded(items);
    }

    /** Tells the observers that {@code id} is gone. */
    public static void notifyItemRemoved(ContentId id) {
        for (OfflineContentProvider.Observer o : new ArrayList<>(sAggregator.mObservers)) o.onItemRemoved(id);
    }

    private static class Aggregator implements OfflineContentProvider {
        private final List<Observer> mObservers = new ArrayList<>();

        @Override
        public void addObserver(Observer observer) {
            if (!mObservers.contains(observer)) mObservers.add(observer);
        }

        @Override
        public void removeObserver(Observer observer) {
            mObservers.remove(observer);
        }
    }
}
