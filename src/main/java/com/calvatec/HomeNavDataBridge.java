/*
 * Wraps a HomeNavManager built from a context and a NavSettingEditor. It exposes the manager's
 * items, categories, change subjects and edit operations to the settings screen and its fragments.
 * The lifecycle-annotated methods forward each event to the manager, and selectedIndex records
 * which bottom-sheet page is chosen.
 */
package com.calvatec;

import android.content.Context;

import androidx.annotation.MainThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.Observable;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import app.nav.HomeNavEntity;
import app.nav.NavGroup;

import app.homenav.HomeNavManager;
import app.homenav.NavSettingEditor;

public class HomeNavDataBridge implements LifecycleObserver {
    private HomeNavManager store;
    /**
     * -1 means no page is selected. HomeNavSettingActivity sets it to the current page index while
     * its bottom sheet is expanded and resets it to -1 when the sheet leaves that state.
     */
    private int selectedIndex = -1;

    public HomeNavDataBridge(Context context, NavSettingEditor listener) {
        store = new HomeNavManager(context, listener);
    }

    private void sync() {
        store.dismissToast();
    }

    public void stopSync() {
        store.cancelToast();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @MainThread
    public List<HomeNavEntity> getLinks() {
        return store.getItems();
    }

    /**
     * Returns the manager's item subject; because it is a BehaviorSubject, a new subscriber first
     * receives the latest value.
     */
    public BehaviorSubject<Integer> getCountChanges() {
        return store.navItemsSubject;
    }

    @MainThread
    public List<NavGroup> getFolders() {
        return store.getCategories();
    }

    public BehaviorSubject<Integer> getStatusChanges() {
        return store.categoriesSubject;
    }

    public boolean addItem(HomeNavEntity entity) {
        return store.addItem(entity);
    }

    public boolean containsUrl(String href) {
        return store.containsItem(href);
    }

    public boolean removeByUrl(String url) {
        return store.removeItem(url);
    }

    public boolean deleteItem(HomeNavEntity item) {
        return store.deleteItem(item);
    }

    /**
     * HomeNavSettingActivity waits on this flow when leaving, dismissing its loading dialog and
     * finishing when it emits.
     */
    public Observable<Boolean> getLoadFlow() {
        return store.isReady();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void replaceLinks(List<HomeNavEntity> links) {
        store.reportMove(links);
    }

    /**
     * Each lifecycle handler calls the manager method named in its body. Resume and pause also
     * call sync after that call, which dismisses the manager's toast.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        store.onDetach();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        store.onStop();
        sync();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        store.onPause();
        sync();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        store.reload();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        store.release();
    }
}
