/*
 * Arranges home navigation entries into display groups and back into a flat ordered list. group
 * keeps up to ten entries with groupId 0 as standalone heads and gathers the rest into one
 * trailing group; flat renumbers orders and rewrites groupId to 1 inside a group and 0 outside.
 * trim runs group then flat and maps the result to database entities ready for insertion.
 */
package com.calvatec.homepage;

import android.util.Pair;

import com.calvatec.homepage.db.HomeNavDBEntity;
import com.calvatec.homepage.entities.EntityMapper;
import com.calvatec.homepage.entities.HomeNavEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HomeNavGroupHelper {

    /**
     * Example: 12 entries with groupId 0 and 2 with groupId 1 give 10 single pairs plus one pair
     * headed by the first outlier, holding all 4 outliers.
     */
    public static List<Pair<HomeNavEntity, List<HomeNavEntity>>> group(List<HomeNavEntity> entities, boolean sortGroupItems, boolean sort) {
        List<Pair<HomeNavEntity, List<HomeNavEntity>>> result = new ArrayList<>();
        List<HomeNavEntity> outliers = new ArrayList<>();
        int index = 0;
        for (HomeNavEntity entity : entities) {
            if (entity.groupId != 0) {
                outliers.add(entity);
                continue;
            }
            // index counts only groupId 0 entries, since grouped ones skip to the next entity
            // before the increment.
            if (index++ < 10) {
                result.add(new Pair<>(entity, new ArrayList<>()));
            } else {
                outliers.add(entity);
            }
        }

        int size = outliers.size();
        if (size > 0) {
            Pair<HomeNavEntity, List<HomeNavEntity>> miscellaneous;
            HomeNavEntity head = outliers.get(0);
            // A lone outlier becomes an ordinary ungrouped item with groupId reset to 0 instead of
            // a one-item group.
            if (size == 1) {
                head.groupId = 0;
                miscellaneous = new Pair<>(head, new ArrayList<>());
            } else {
                if (sortGroupItems) {
                    Collections.sort(outliers);
                }
                // The head was taken before sorting, so it is the first outlier in input order and
                // also appears inside the list.
                miscellaneous = new Pair<>(head, outliers);
            }
            result.add(miscellaneous);
            // Sorting happens only when outliers exist; with none the result keeps input order.
            if (sort) {
                sortPairList(result);
            }
        }
        return result;
    }

    static void sortPairList(List<Pair<HomeNavEntity, List<HomeNavEntity>>> pairs) {
        Collections.sort(pairs, new Comparator<Pair<HomeNavEntity, List<HomeNavEntity>>>() {
            @Override
            public int compare(Pair<HomeNavEntity, List<HomeNavEntity>> p1, Pair<HomeNavEntity, List<HomeNavEntity>> p2) {
                // Pairs are ordered by their head entities' own compareTo.
                return p1.first.compareTo(p2.first);
            }
        });
    }


    public static List<HomeNavEntity> flat(List<Pair<HomeNavEntity, List<HomeNavEntity>>> entities) {
        List<HomeNavEntity> result = new ArrayList<>();
        int order = 0;
        for (Pair<HomeNavEntity, List<HomeNavEntity>> pair : entities) {
            List<HomeNavEntity> grouped = pair.second;
            // A group's head is not emitted separately, only its members. Example: pairs (A,[]),
            // (B,[]), (H,[H,X,Y]) give A0 and B1 with groupId 0, then H2, X3, Y4 with groupId 1.
            if (grouped.size() > 0) {
                for (HomeNavEntity temp : grouped) {
                    temp.order = order++;
                    temp.groupId = 1;
                    result.add(temp);
                }
            } else {
                HomeNavEntity head = pair.first;
                head.order = order++;
                head.groupId = 0;
                result.add(head);
            }
        }
        return result;
    }

    public static HomeNavDBEntity[] trim(List<HomeNavEntity> entities) {
        List<Pair<HomeNavEntity, List<HomeNavEntity>>> temp = group(entities, true, false);
        List<HomeNavEntity> list = flat(temp);
        int count = list.size();
        HomeNavDBEntity[] result = new HomeNavDBEntity[list.size()];
        for (int i = 0; i < count; i++) {
            result[i] = EntityMapper.toDBEntity(list.get(i));
        }
        return result;
    }
}
