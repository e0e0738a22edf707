// Stands in for the Chromium host's HistoryProvider.
package org.chromium.chrome.browser.history;

import java.util.List;

/** Queries and removes browsing history. */
public interface HistoryProvider {
    /** Receives query results and removals. */
    interface BrowsingHistoryObserver {
        void onQueryHistoryComplete(List<HistoryItem> items, boolean hasMorePotentialMatches);

        default void onHistoryDeleted() {}

        default void hasOtherFormsOfBrowsingData(boolean hasOtherForms) {}
    }

    void setObserver(BrowsingHistoryObserver observer);

    void queryHistory(String query);

    void queryHistoryContinuation();

    void markItemForRemoval(HistoryItem item);

    void removeItems();

    void destroy();
}
