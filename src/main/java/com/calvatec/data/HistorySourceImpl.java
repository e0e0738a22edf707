/*
 * Filters browser history by a keyword. queryAllHistory stores the filter on the observer and
 * queries the BrowsingHistoryBridge with an empty string. The bridge reports back through
 * onQueryHistoryComplete, and the observer filters on the io thread and delivers the list with its
 * keyword to the Callback on the main thread. Removal takes two steps: markItemForRemoval marks
 * items on the bridge, and removeItems then asks the bridge to remove them. destroy cancels
 * pending deliveries, drops the callback and destroys the bridge.
 */
package com.calvatec.data;

import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.history.BrowsingHistoryBridge;
import org.chromium.chrome.browser.history.HistoryItem;
import org.chromium.chrome.browser.history.HistoryProvider;
import android.util.Pair;

public class HistorySourceImpl implements HistorySource {

    /**
     * Not final so destroy can null it; the result handler checks it before calling.
     */
    private HistorySource.Callback mCallback;
    private final CompositeDisposable mDisposable;
    private final BrowsingHistoryBridge mBridge;
    private final SimpleBrowsingHistoryObserver mObserver;

    public HistorySourceImpl(HistorySource.Callback callback) {
        BrowsingHistoryBridge bridge = new BrowsingHistoryBridge(false);
        // The override reads mDisposable and mCallback only when a query result arrives, not when
        // the observer is created.
        mObserver = new SimpleBrowsingHistoryObserver() {
            @Override
            public void onQueryHistoryComplete(List<HistoryItem> items, boolean hasMorePotentialMatches) {
                Single.just(items)
                        .map(list -> {
                            // The keyword is read when the map runs on io, so if queryAllHistory
                            // was called again in the meantime, the newer filter applies to these
                            // items.
                            String keyword = getKeyword();
                            // A null or empty keyword returns the full list unfiltered.
                            if (TextUtils.isEmpty(keyword))
                                return new Pair<String, List<HistoryItem>>(keyword, list);

                            List<HistoryItem> results = new ArrayList<>();
                            for (HistoryItem item : list) {
                                // Keeps items whose title or domain contains the keyword,
                                // case-sensitively. With keyword news, a title "World news"
                                // matches, but a title "News" matches only if the domain contains
                                // news.
                                if (item.getTitle().contains(keyword) || item.getDomain().contains(keyword))
                                    results.add(item);
                            }

                            return new Pair<String, List<HistoryItem>>(keyword, results);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Pair<String, List<HistoryItem>>>() {
                            @Override
                            public void onSubscribe(Disposable c) {
                                mDisposable.add(c);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onSuccess(Pair<String, List<HistoryItem>> result) {
                                // Skips delivery once destroy has cleared the callback.
                                if (mCallback != null)
                                    mCallback.loadData(result.second, result.first);

                            }
                        });
            }
        };
        bridge.setObserver(mObserver);
        mBridge = bridge;
        this.mCallback = callback;
        this.mDisposable = new CompositeDisposable();
    }

    @Override
    public void destroy() {
        this.mDisposable.dispose();
        this.mCallback = null;
        this.mBridge.destroy();
    }

    @Override
    public void markItemForRemoval(HistoryItem item) {
        mBridge.markItemForRemoval(item);
    }

    /**
     * The bridge is queried with an empty string each time, and the filter is applied afterwards
     * in the observer.
     */
    @Override
    public void queryAllHistory(String filter) {
        mObserver.setKeyword(filter);
        mBridge.queryHistory("");
    }

    @Override
    public void removeItems() {
        mBridge.removeItems();
    }

    /**
     * A no-op observer whose only state is the keyword for filtering the next result; the
     * anonymous subclass overrides onQueryHistoryComplete.
     */
    private static class SimpleBrowsingHistoryObserver
            implements HistoryProvider.BrowsingHistoryObserver {

        private String mKeyword;

        @Override
        public void onQueryHistoryComplete(List<HistoryItem> items, boolean hasMorePotentialMatches) {
        }

        public String getKeyword() {
            return mKeyword;
        }

        public void setKeyword(String keyword) {
            mKeyword = keyword;
        }

        @Override
        public void onHistoryDeleted() {
        }

        @Override
        public void hasOtherFormsOfBrowsingData(boolean hasOtherForms) {
        }
    }
}
