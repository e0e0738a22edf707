/*
 * Wraps NavRepository in Observables: local items sorted by their natural order, categories
 * fetched on io, and saves that emit the stored ids.
 */
package app.homenav;

import android.content.Context;

import app.nav.HomeNavEntity;
import app.nav.NavGroup;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import homenav.NavRepository;

import java.util.Collections;
import java.util.List;

public class HomeNavRepository {
    private NavRepository source;

    public HomeNavRepository(NavRepository source) {
        this.source = source;
    }

    public Observable<List<HomeNavEntity>> getAllItems() {
        // loadLocal runs when getAllItems is called, not on subscription. The list is then sorted
        // in place by the entities' natural ordering.
        return Observable.just(source.loadLocal())
                .map(HomeNavRepository::sortList);
    }

    private static List sortList(List list) {
        Collections.sort(list);
        return list;
    }

    public Observable<List<NavGroup>> fetchCategories(Context context) {
        return source.fetchHomePageItems(context).subscribeOn(Schedulers.io());
    }


    public Observable<List<Long>> saveItems(List<HomeNavEntity> entities) {
        // Unlike getAllItems, the write itself runs inside map, so subscribeOn moves it to an io
        // thread.
        return Observable.just(entities).map(this::saveNavs).subscribeOn(Schedulers.io());
    }

    /**
     * Hands the entries to source.saveNavs; its result is the list of ids that saveItems emits.
     */
    private List<Long> saveNavs(List<HomeNavEntity> list) {
        return source.saveNavs(list);
    }
}
