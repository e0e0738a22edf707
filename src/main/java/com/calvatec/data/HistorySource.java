/*
 * Declares history querying and batched removal; matching items return through Callback with the
 * keyword that was used.
 */
package com.calvatec.data;

import java.util.List;

import org.chromium.chrome.browser.history.HistoryItem;

public interface HistorySource {

    interface Callback {

        void loadData(List<HistoryItem> items, String keyword);
    }

    void destroy();

    void markItemForRemoval(HistoryItem item);

    void queryAllHistory(String filter);

    void removeItems();
}
