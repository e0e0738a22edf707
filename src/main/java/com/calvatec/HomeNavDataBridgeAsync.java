/*
 * Loads navigation links and folders off the main thread from a HomeNavRepository and keeps copies
 * in two lists. On create, two io-scheduler tasks each subscribe to a repository stream and
 * receive the results on the main thread. Each result replaces the matching list's contents and
 * emits 1 on linkChanges or folderChanges, so observers know to read again. onDestroy drops the
 * context, the repository and the list contents.
 */
package com.calvatec;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.b_2;
import io.reactivex.disposables.c_2;
import io.reactivex.subjects.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.concurrent.TaskSchedulers;
import app.nav.HomeNavEntity;
import app.nav.NavGroup;
import app.homenav.HomeNavRepository;
import homenav.NavRepository;
import app.ui.executor.MainThreadSchedulerHolder;

public class HomeNavDataBridgeAsync implements LifecycleObserver {
    private b_2 disposables = new b_2();
    private HomeNavRepository repository;
    private List<HomeNavEntity> links = new ArrayList<>();
    private List<NavGroup> folders = new ArrayList<>();
    /**
     * Both subjects carry only the signal value 1; the data itself is in the two lists.
     */
    public a_2<Integer> linkChanges = a_2.R(1);
    public a_2<Integer> folderChanges = a_2.R(1);
    private Context context;
    /**
     * onDestroy tears down state only while this is true, and it flips it to false. It starts
     * true, so the first onDestroy tears down.
     */
    private AtomicBoolean loaded = new AtomicBoolean(true);

    public HomeNavDataBridgeAsync(Context context) {
        // Only the application context is stored, but the repository is built from the context as
        // passed in.
        this.context = context.getApplicationContext();
        repository = new HomeNavRepository(new NavRepository(context));
    }

    private void loadLinks() {
        c_2 disposable = repository.getAllItems()
                .subscribeOn(TaskSchedulers.io())
                .observeOn(MainThreadSchedulerHolder.getMainThread())
                .subscribe(this::onLinksLoaded, Throwable::printStackTrace);
        // Each subscription is added to disposables.
        disposables.b(disposable);
    }

    private void loadFolders() {
        c_2 disposable = repository.fetchCategories(context)
                .subscribeOn(TaskSchedulers.io())
                .observeOn(MainThreadSchedulerHolder.getMainThread())
                .subscribe(this::onFoldersLoaded, Throwable::printStackTrace);
        disposables.b(disposable);
    }

    private void loadFoldersAsync() {
        TaskSchedulers.io().scheduleDirect(this::loadFolders);
    }

    /**
     * Runs on the main thread. The list is refilled in place, and an empty result leaves it empty
     * but still emits the change signal.
     */
    private void onLinksLoaded(List<HomeNavEntity> links) {
        this.links.clear();
        this.links.addAll(links);
        this.linkChanges.onNext(1);
    }

    private void onFoldersLoaded(List<NavGroup> folders) {
        this.folders.clear();
        this.folders.addAll(folders);
        this.folderChanges.onNext(1);
    }

    /**
     * Public, so a caller can reload links later. Scheduling onto io only moves the subscribe
     * call, since the stream itself is also subscribed on io.
     */
    public void loadLinksAsync() {
        TaskSchedulers.io().scheduleDirect(this::loadLinks);
    }

    private void resumeSync() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        resumeSync();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        resumeSync();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        loadLinksAsync();
        loadFoldersAsync();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (loaded.compareAndSet(true, false)) {
            context = null;
            repository = null;
            links.clear();
            folders.clear();
        }
    }
}
