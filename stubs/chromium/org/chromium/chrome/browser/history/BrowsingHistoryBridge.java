// Stands in for the Chromium host's BrowsingHistoryBridge.
package org.chromium.chrome.browser.history;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The browsing history of this process: each finished page load that the tabs record
 * ({@link #recordVisit}), one entry per URL, newest first. Queries answer at once.
 */
public class BrowsingHistoryBridge implements HistoryProvider {
    private static final List<HistoryItem> sVisits = new ArrayList<>();

    private final boolean mIsOffTheRecord;
    private final List<HistoryItem> mItemsToRemove = new ArrayList<>();
    private BrowsingHistoryObserver mObserver;

    public BrowsingHistoryBridge(boolean isOffTheRecord) {
        mIsOffTheRecord = isOffTheRecord;
    }

    /** Records a visit to {@code url} now; an older entry of the same URL is replaced. */
    public static synchronized void recordVisit(String url, String title) {
        if (url == null || url.isEmpty()) return;
        removeUrl(url);
        sVisits.add(0, new HistoryItem(url, title, System.currentTimeMillis()));
    }

    private static void removeUrl(String url) {
        for (Iterator<HistoryItem> it = sVisits.iterator(); it.hasNext(); ) {
            if (it.next().getUrl().equals(url)) it.remove();
        }
    }

    /** Drops the whole history. */
    public static synchronized void clearHistory() {
        sVisits.clear();
    }

    /** Drops the entries visited at or after {@code sinceMs}. */
    public static synchronized void clearHistorySince(long sinceMs) {
        sVisits.removeIf(item -> item.getTimestamp() >= sinceMs);
    }

    @Override
    public void setObserver(BrowsingHistoryObserver observer) {
        mObserver = observer;
    }

    /** Answers with the entries whose URL or title contains {@code query} (all when empty). */
    @Override
    public void queryHistory(String query) {
        List<HistoryItem> result = new ArrayList<>();
        String q = query == null ? "" : query.toLowerCase(Locale.ROOT);
        synchronized (BrowsingHistoryBridge.class) {
            for (HistoryItem item : sVisits) {
                String title = item.getTitle() == null ? "" : item.getTitle();
                if (q.isEmpty() || item.getUrl().toLowerCase(Locale.ROOT).contains(q)
                        || title.toLowerCase(Locale.ROOT).contains(q)) {
                    result.add(item);
                }
            }
        }
        if (mObserver != null) mObserver.onQueryHistoryComplete(result, false);
    }

    @Override
    public void queryHistoryContinuation() {
        if (mObserver != null) mObserver.onQueryHistoryComplete(new ArrayList<>(), false);
    }

    @Override
    public void markItemForRemoval(HistoryItem item) {
        mItemsToRemove.add(item);
    }

    @Override
    public void removeItems() {
        synchronized (BrowsingHistoryBridge.class) {
            for (HistoryItem item : mItemsToRemove) removeUrl(item.getUrl());
        }
        mItemsToRemove.clear();
        if (mObserver != null) mObserver.onHistoryDeleted();
    }

    @Override
    public void destroy() {
        mObserver = null;
    }
}
