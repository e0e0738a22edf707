/*
 * Wraps the callback-based history bridge in an RxJava Observable, so callers subscribe for a
 * single list of items. Nothing runs until subscription. Then the observer is attached, the query
 * is started, and the completion callback emits, completes and destroys the bridge.
 */
package history;

import io.reactivex.Observable;

import java.util.List;

import org.chromium.chrome.browser.history.BrowsingHistoryBridge;
import org.chromium.chrome.browser.history.HistoryItem;
import org.chromium.chrome.browser.history.HistoryProvider;

/**
 * Reads the browsing history through a history bridge, once per subscription.
 */
public class HistoryRepository {
    private static final HistoryRepository INSTANCE = new HistoryRepository();

    public static HistoryRepository getInstance() {
        return INSTANCE;
    }

    /** Emits the whole history once and completes; the bridge is destroyed afterwards. */
    public Observable<List<HistoryItem>> queryHistory(BrowsingHistoryBridge bridge) {
        return Observable.create(emitter -> {
            // The observer is attached before queryHistory runs, so the result callback reaches
            // this emitter.
            bridge.setObserver(new HistoryProvider.BrowsingHistoryObserver() {
                @Override
                public void onQueryHistoryComplete(List<HistoryItem> items, boolean hasMorePotentialMatches) {
                    emitter.onNext(items);
                    emitter.onComplete();
                    bridge.destroy();
                }

                // Deletion and other-data notices are ignored; only the query result feeds the
                // stream.
                @Override
                public void onHistoryDeleted() {
                }

                @Override
                public void hasOtherFormsOfBrowsingData(boolean hasOtherForms) {
                }
            });
            bridge.queryHistory("");
        });
    }
}
