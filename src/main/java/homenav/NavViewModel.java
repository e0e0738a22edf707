package homenav;

import android.content.Context;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;
import app.nav.HomeNavEntity;
import app.nav.NavEntityConverter;
import app.nav.NavGroup;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class NavViewModel {
    /**
     * Static, so it is shared by all instances. It is true once any merge with remote data has
     * succeeded.
     */
    private static AtomicBoolean loaded = new AtomicBoolean(false);

    /**
     * 用以主导航数据和主页分发.
     */
    private io.reactivex.subjects.PublishSubject<List<HomeNavEntity>> itemsSubject = io.reactivex.subjects.PublishSubject.create();

    private NavRepository repository;

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public NavViewModel(NavRepository repository) {
        this.repository = repository;
    }

    private Observable<List<HomeNavEntity>> loadItems() {
        return Observable.just(repository.loadLocal())
                .map(NavViewModel::sortItems);
    }

    private void publish(List<HomeNavEntity> items) {
        itemsSubject.onNext(items);
    }

    private void refreshItems(Context context) {
        // One refresh at a time, across all instances: a second fetch at start would merge with the
        // same local rows after the first-use step was already marked, and write back fewer links.
        synchronized (NavViewModel.class) {
            Observable<List<HomeNavEntity>> observable;
            // After the first successful merge, only the local database is read. Until then the remote
            // data is fetched, and on error the view model falls back to local data.
            if (loaded.get()) {
                observable = loadItems();
            } else {
                observable = fetchItems(context).onErrorResumeNext(loadItems());
            }
            Disposable disposable = observable.subscribe(this::publish, Throwable::printStackTrace);
            disposables.add(disposable);
        }
    }

    /**
     * Sorts in place and returns the same list.
     */
    private static List<HomeNavEntity> sortItems(List<HomeNavEntity> items) {
        Collections.sort(items);
        return items;
    }

    private List<HomeNavEntity> mergeWithRemote(Context context, List<NavGroup> groups) {
        List<HomeNavEntity> local = repository.loadLocal();
        List<HomeNavEntity> remote = NavEntityConverter.flattenGroups(groups);
        List<HomeNavEntity> merged = repository.mergeNavs(context, local, remote);
        // This is set only after merging and writing succeed with non-empty remote data, so a failed
        // or empty fetch is retried on the next refresh.
        if (!remote.isEmpty()) {
            loaded.compareAndSet(false, true);
        }
        Collections.sort(merged);
        return merged;
    }

    /**
     * 获取首页服务器接口的数据.<br>
     * 请求返回的有嵌套关系的数据, 需要展开后与本地数据合并, 才能得到本地缓存所需的集合对象.
     */
    private Observable<List<HomeNavEntity>> fetchItems(Context context) {
        return repository.fetchHomePageItems(context.getApplicationContext())
                .map((groups) -> mergeWithRemote(context, groups));
    }

    public void start(Context context) {
        // Runs on the IO scheduler because it reads and writes the database and may call the
        // network.
        Schedulers.io().scheduleDirect(() -> refreshItems(context));
    }

    public Subject<List<HomeNavEntity>> getItemsObservable() {
        return itemsSubject;
    }
}
