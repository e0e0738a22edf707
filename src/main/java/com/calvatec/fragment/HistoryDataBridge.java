/*
 * Caches one browsing-history query result in a process-wide singleton and hands it out as an
 * RxJava Observable. getData returns the cached list at once when present; otherwise it registers
 * an observer on the given HistoryProvider, runs a query, stores the result and emits it once.
 * clear drops the cache so the next getData queries again.
 */
package com.calvatec.fragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.chromium.chrome.browser.history.HistoryItem;
import org.chromium.chrome.browser.history.HistoryProvider;

public class HistoryDataBridge {


    private List<HistoryItem> mData;

    /**
     * Holder is initialised on first access, and JVM class initialisation makes that creation
     * happen once.
     */
    public static HistoryDataBridge getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static HistoryDataBridge INSTANCE = new HistoryDataBridge();
    }


    public Observable<List<HistoryItem>> getData(HistoryProvider provider) {
        // Reading into a local keeps the null check and the emitted list on the same reference
        // even if clear runs meanwhile.
        List<HistoryItem> data = mData;
        if (data != null) {
            return Observable.just(data);
        }
        // Each subscription replaces the provider's observer; subscribeOn runs setObserver and
        // queryHistory on the Android main thread.
        return Observable.create(emitter -> {
            provider.setObserver(new HistoryProvider.BrowsingHistoryObserver() {
                @Override
                public void onQueryHistoryComplete(List<HistoryItem> items, boolean hasMorePotentialMatches) {
                    mData = items;
                    emitter.onNext(items);
                    emitter.onComplete();
                }

                @Override
                public void onHistoryDeleted() {

                }

                @Override
                public void hasOtherFormsOfBrowsingData(boolean hasOtherForms) {

                }
            });
            provider.queryHistory("");
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    public void clear() {
        this.mData = null;
    }
}
