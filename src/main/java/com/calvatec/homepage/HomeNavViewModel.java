/*
 * Feeds home navigation lists to observers through a PublishSubject. getAllModelData works on the
 * RxJava io scheduler: until a merge has succeeded in this process it emits the local list, then
 * fetches web items, merges them into the database and emits the merged list; afterwards it emits
 * only the local list. Subscriptions go into a CompositeDisposable that onCleared disposes.
 */
package com.calvatec.homepage;

import android.content.Context;

import com.calvatec.homepage.entities.EntityMapper;
import com.calvatec.homepage.entities.HomeNavEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class HomeNavViewModel {

    private static final String TAG = "HomePageViewModel";
    /**
     * Static, so shared by all instances in the process; set after the first completed merge and
     * never reset here.
     */
    private static AtomicBoolean updateLocalDB = new AtomicBoolean(false);
    private CompositeDisposable compositeDisposable;
    private HomeNavRepository repository;
    /**
     * A PublishSubject delivers only later items, so observers must subscribe through getModelData
     * before calling getAllModelData.
     */
    private PublishSubject<List<HomeNavEntity>> modelData = PublishSubject.create();

    public HomeNavViewModel(HomeNavRepository repository) {
        this.compositeDisposable = new CompositeDisposable();
        this.repository = repository;
    }

    public Subject<List<HomeNavEntity>> getModelData() {
        return modelData;
    }

    public void onCleared() {
        this.compositeDisposable.dispose();
    }

    public void getAllModelData(final Context context) {
        // Building the observable here puts the local database read on an io thread, because
        // Observable.just evaluates its argument at once.
        Schedulers.io().scheduleDirect(() -> {
            Observable<List<HomeNavEntity>> observable;
            if (updateLocalDB.get()) {
                observable = getLocalObservable();
            } else {
                // startWith makes the local list the first emission, followed by the merged list
                // once the web request completes.
                observable = requestWebForUpdateDBReturnLocalObservable(context).startWith(getLocalObservable());
            }

            // Errors, such as a failed web request, are only printed and end that stream.
            final Disposable disposable = observable
                    .subscribe(
                            entities -> {
                                // Emissions can come from different threads, and a Subject's
                                // onNext must not be called concurrently, hence the lock.
                                synchronized (modelData) {
                                    modelData.onNext(entities);
                                }
                            },
                            Throwable::printStackTrace
                    );
            // Once onCleared has disposed the composite, adding disposes this subscription
            // immediately.
            compositeDisposable.add(disposable);
        });
    }

    private Observable<List<HomeNavEntity>> requestWebForUpdateDBReturnLocalObservable(Context context) {
        return repository.requestHomePageItems(context.getApplicationContext())
                .map(homeNavModules -> {
                    List<HomeNavEntity> localItemList = repository.getAllLocalItems();
                    List<HomeNavEntity> allRemoteItemList = EntityMapper.flatHomeNavModule(homeNavModules);
                    List<HomeNavEntity> mergeResult = repository.mergeLocalDB(context, localItemList, allRemoteItemList);
                    // Set only after a merge finishes, so calls made before that all fetch from
                    // the web.
                    updateLocalDB.compareAndSet(false, true);
                    // Sorting is needed because mergeLocalDB appends replaced and newly added
                    // items at the end.
                    Collections.sort(mergeResult);
                    return mergeResult;
                });
    }

    private Observable<List<HomeNavEntity>> getLocalObservable() {
        // getAllLocalItems runs when this method is called, not when the observable is subscribed.
        return Observable.just(repository.getAllLocalItems())
                .map(homeNavEntities -> {
                    Collections.sort(homeNavEntities);
                    return homeNavEntities;
                });
    }
}
