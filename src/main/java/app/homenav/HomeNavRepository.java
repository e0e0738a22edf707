package app.homenav;

import android.content.Context;

import app.nav.HomeNavEntity;
import app.nav.NavGroup;

import h4.l_2;

import homenav.NavRepository;

import java.util.Collections;
import java.util.List;

public class HomeNavRepository {
    private NavRepository source;

    public HomeNavRepository(NavRepository source) {
        this.source = source;
    }

    public l_2<List<HomeNavEntity>> getAllItems() {
        return l_2.w(source.loadLocal())
                .x(HomeNavRepository::sortList);
    }

    /**
     * Sorts in place by the elements' natural order, so the list from loadLocal is changed and
     * returned as is.
     */
    private static List sortList(List list) {
        Collections.sort(list);
        return list;
    }

    public l_2<List<NavGroup>> fetchCategories(Context context) {
        return source.fetchHomePageItems(context).I(s4.a_2.c());
    }


    public l_2<List<Long>> fetchIds(List<HomeNavEntity> entities) {
        return l_2.w(entities).x(this::loadDetails).y(s4.a_2.c());
    }

    /**
     * Hands the entries to source.saveNavs; its result is the list of ids that fetchIds emits.
     */
    private List loadDetails(List list) {
        return source.saveNavs(list);
    }
}
