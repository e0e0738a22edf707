/*
 * Keeps the home navigation entries and categories and tells observers when either changes. Items
 * are read from the local repository on an io thread, sorted, and written into storage on the main
 * thread. After that, storage is the one source for reads, lookups, adds and removes, which all
 * work on the flattened folder list and write it back through setItems. Each change to items or
 * categories emits on its BehaviorSubject. Custom toasts report the outcome of each edit. Call
 * release after every other use.
 */
package app.homenav;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.StringRes;

import com.calvatec.umeng.EventManager;

import app.nav.HomeNavEntity;
import app.nav.NavGroup;
import app.ui.executor.MainThreadSchedulerHolder;

import com.telletra.browser.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import homenav.ExtensionPrefs;
import homenav.NavListBuilder;
import homenav.NavRepository;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.calvatec.utils.toast.ToastManager;

public class HomeNavManager  {
    /**
     * Both subjects emit only the constant 1 as a change signal. BehaviorSubject replays its
     * latest value, so a new subscriber gets 1 at once, even before any load has run.
     */
    public BehaviorSubject<Integer> navItemsSubject = BehaviorSubject.createDefault(1);
    public BehaviorSubject<Integer> categoriesSubject = BehaviorSubject.createDefault(1);
    private final CompositeDisposable disposables = new CompositeDisposable();

    private Context context;
    private final NavSettingEditor storage;
    /**
     * Filled only by onCategoriesLoaded, which replaces the whole list on each load; getCategories
     * hands out copies.
     */
    private final List<NavGroup> categories = new ArrayList<>();

    private HomeNavRepository repository;
    /**
     * Set once the first item load has reached storage; isReady reads it to choose between saving
     * and emitting false.
     */
    private boolean loaded = false;

    private Toast toast;

    public HomeNavManager(Context context, NavSettingEditor storage) {
        this.context = context.getApplicationContext();
        this.storage = storage;
        repository = new HomeNavRepository(new NavRepository(context));
    }

    /**
     * getAllItems calls loadLocal while the Observable is built, because Observable.just evaluates
     * its argument eagerly. This io scheduling, not subscribeOn, is what keeps that read off the
     * caller's thread.
     */
    public void refresh() {
        Schedulers.io().scheduleDirect(this::scheduleLoad);
    }

    private void scheduleLoad() {
        Disposable subscribe = repository.getAllItems()
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulerHolder.getMainThread())
                .subscribe(this::onItemsLoaded, Throwable::printStackTrace);
        disposables.add(subscribe);
    }

    private void loadCategories() {
        Disposable subscribe = repository.fetchCategories(context)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadSchedulerHolder.getMainThread())
                .subscribe(this::onCategoriesLoaded, Throwable::printStackTrace);
        disposables.add(subscribe);
    }

    private static Boolean alwaysTrue(List list) {
        return true;
    }

    public boolean containsItem(String url) {
        List<HomeNavEntity> navEntities = NavListBuilder.flatten(storage.getFolders());
        for (HomeNavEntity entity : navEntities) {
            if (TextUtils.equals(url, entity.href)) return true;
        }
        return false;
    }

    /**
     * Runs on the main thread. It stores the sorted list, marks loaded, then signals
     * navItemsSubject so observers can read again through getItems.
     */
    private void onItemsLoaded(List<HomeNavEntity> entries) {
        storage.setItems(entries);
        loaded = true;
        navItemsSubject.onNext(1);
    }

    private void onCategoriesLoaded(List<NavGroup> groups) {
        categories.clear();
        categories.addAll(groups);
        categoriesSubject.onNext(1);
    }

    @MainThread
    public List<HomeNavEntity> getItems() {
        List<HomeNavEntity> entities = NavListBuilder.flatten(storage.getFolders());
        // Collections.copy needs a destination at least as long as the source, so the list is
        // first filled with entities.size() nulls. The caller gets a separate list whose changes
        // don't reach the flattened one.
        ArrayList<HomeNavEntity> items = new ArrayList<>(Arrays.asList(new HomeNavEntity[entities.size()]));
        Collections.copy(items, entities);
        return items;
    }

    @MainThread
    public List<NavGroup> getCategories() {
        ArrayList<NavGroup> navGroups = new ArrayList<>(Arrays.asList(new NavGroup[categories.size()]));
        Collections.copy(navGroups, categories);
        return navGroups;
    }

    public boolean addItem(HomeNavEntity addEntity) {
        String url = addEntity.href;
        List<HomeNavEntity> entities = NavListBuilder.flatten(storage.getFolders());
        // The size limit is checked before duplicates. With 19 or more entries nothing is added.
        // With 5 entries, a new one gets order 5 and groupId 0 and is appended.
        if (entities.size() >= 19) {
            showToast(R.string.zcsd_home_nav_over_limit);
            return false;
        }
        // Duplicates are matched by href through TextUtils.equals, so two null URLs also count as
        // equal.
        for (HomeNavEntity entity : entities) {
            if (TextUtils.equals(url, entity.href)) {
                showToast(R.string.zcsd_home_nav_repeat_add);
                return false;
            }
        }
        showToast(R.string.zcsd_nav_added);
        addEntity.order = entities.size();
        addEntity.groupId = 0;
        entities.add(addEntity);
        storage.setItems(entities);
        navItemsSubject.onNext(1);
        return true;
    }

    public void reportMove(List<HomeNavEntity> navEntities) {
        Map<String, Object> values = new ArrayMap<>();
        values.put("home_nav_edit_base_move", "1");
        EventManager.onEvent(context.getApplicationContext(), "3016", values);
    }

    /**
     * Removes the first entry whose href matches and returns at once, so the for-each iterator is
     * never advanced over the changed list. When nothing matches it returns false with no event,
     * toast or signal.
     */
    public boolean removeItem(String url) {
        List<HomeNavEntity> entities = NavListBuilder.flatten(storage.getFolders());
        for (HomeNavEntity entity : entities) {
            if (TextUtils.equals(url, entity.href)) {
                Map<String, Object> values = new ArrayMap<>();
                values.put("home_nav_edit_base_remove", "2");
                EventManager.onEvent(context.getApplicationContext(), "3016", values);
                entities.remove(entity);
                storage.setItems(entities);
                showToast(R.string.zcsd_nav_removed);
                navItemsSubject.onNext(1);
                return true;
            }
        }
        return false;
    }

    /**
     * Cancels the toast from any earlier call so that messages replace each other. It then shows a
     * short custom-layout toast at the bottom, using the y offset from ToastManager.
     */
    private void showToast(@StringRes int text) {
        cancelToast();
        toast = new Toast(context);
        View toastView = LayoutInflater.from(context).inflate(R.layout.text_toast_layout, null);
        TextView textView = toastView.findViewById(R.id.tv);
        textView.setText(text);
        toast.setView(toastView);
        toast.setGravity(Gravity.BOTTOM, 0, ToastManager.getYOffset(context));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public void onDetach() {
    }

    public void reload() {
        refresh();
        loadCategories();
    }

    /**
     * Must be the last call: refresh, reload, deleteItem, showToast and isReady use context or
     * repository, and both are set to null here. clear disposes pending loads but leaves the
     * composite usable.
     */
    public void release() {
        disposables.clear();
        context = null;
        repository = null;
        categories.clear();
    }

    public boolean deleteItem(HomeNavEntity entity) {
        String url = entity.href;
        // For entries with categoryId 35, the URL is passed to ExtensionPrefs.saveExtension before
        // the shared removal path runs.
        if (entity.categoryId == 35) {
            ExtensionPrefs.saveExtension(context, url);
        }
        return removeItem(url);
    }

    public void dismissToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    public void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * Both lifecycle hooks only cancel the toast that is showing.
     */
    public void onStop() {
        dismissToast();
    }

    public void onPause() {
        dismissToast();
    }

    /**
     * Emits false until the first item load completes; after that, the result of
     * repository.saveItems for the current items is mapped to true.
     */
    public Observable<Boolean> isReady() {
        // The flatten call runs on the caller's thread when isReady is invoked; only the save
        // itself moves to io.
        return loaded ?
                repository.saveItems(NavListBuilder.flatten(storage.getFolders()))
                        .map(HomeNavManager::alwaysTrue)
                        .subscribeOn(Schedulers.io())
                :
                Observable.just(false);
    }
}
