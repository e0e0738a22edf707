/*
 * Holds the top bar's search-result state for the current URL. The constructor creates a
 * SearchController from BookmarkAndHistoryStateProvider's current index and subscribes to its
 * results on the main thread. setCurrentUrl passes each new URL to it as the keyword, and
 * onStateChanged publishes a result only while its keyWord equals currentUrl, so results for an
 * older URL are dropped. onCleared disposes the subscription and releases the controller.
 */
package com.calvatec.topbar;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvatec.bean.BookmarkAndHistoryStateProvider;
import com.calvatec.widget.TelletraTopBar;

import io.reactivex.disposables.Disposable;

import app.ui.executor.MainThreadSchedulerHolder;

import app.search.SearchController;

public class TelletraTopBarViewModel extends ViewModel {

    private String currentUrl = "";

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        @Override
        @NonNull
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Builds this view model whatever class is requested, through an unchecked cast.
            return (T) new TelletraTopBarViewModel();
        }
    }

    private Disposable subscription;
    private SearchController repository;

    private MutableLiveData<TelletraTopBar.TopBarHelper.SearchModel2> stateLiveData = new MutableLiveData<>();

    public TelletraTopBarViewModel() {
        int currentIndex = BookmarkAndHistoryStateProvider.getInstance().getCurrentIndex();
        repository = new SearchController(currentIndex);

        subscription = repository.getResults()
                .observeOn(MainThreadSchedulerHolder.getMainThread())
                .subscribe(this::onStateChanged, Throwable::printStackTrace);

    }

    private void onStateChanged(TelletraTopBar.TopBarHelper.SearchModel2 state) {
        if (currentUrl.equals(state.keyWord)) {
            stateLiveData.setValue(state);
        }
    }

    public LiveData<TelletraTopBar.TopBarHelper.SearchModel2> getStateLiveData() {
        return stateLiveData;
    }

    public void setCurrentUrl(String url) {
        // Repeating the current URL sends nothing to the controller; a null url throws
        // NullPointerException here.
        if (url.equals(currentUrl)) {
            return;
        }
        currentUrl = url;
        repository.setKeyword(url);
    }

    @Override
    protected void onCleared() {
        subscription.dispose();
        repository.release();
        super.onCleared();
    }
}
