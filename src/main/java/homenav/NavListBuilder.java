/*
 * Reshapes the flat navigation list into top-level groups and back into a flat, ordered list for
 * storage. groupTopLevel keeps up to ten ungrouped items as single entries and folds everything
 * else into one nested group. flatten then renumbers order from zero and sets groupId to 0 for
 * single entries and 1 for nested members. toEntities chains the two and converts each result into
 * a database item.
 */
package homenav;

import android.util.Pair;

import app.homepage.HomePageItem;
import app.nav.HomeNavEntity;
import app.nav.NavEntityConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NavListBuilder {

    public static List<HomeNavEntity> flatten(List<Pair<HomeNavEntity, List<HomeNavEntity>>> list) {
        List<HomeNavEntity> flattenList = new ArrayList<>();

        int index = 0;
        for (Pair<HomeNavEntity, List<HomeNavEntity>> pair : list) {
            List<HomeNavEntity> items = pair.second;

            // Example: [(A,[]),(B,[B,C])] flattens to A order 0 groupId 0, B order 1 groupId 1, C
            // order 2 groupId 1; a group's head is emitted only when its list is empty.
            if (items.size() > 0) {
                for (HomeNavEntity entity : items) {
                    entity.order = index;
                    entity.groupId = 1;
                    flattenList.add(entity);

                    index++;
                }
            } else {
                HomeNavEntity entity = pair.first;
                entity.order = index;
                entity.groupId = 0;
                flattenList.add(entity);

                index++;
            }
        }

        return flattenList;
    }

    public static List<Pair<HomeNavEntity, List<HomeNavEntity>>> groupTopLevel(List<HomeNavEntity> items, boolean nestedGroupSortByWeight, boolean sortTopGroupByWeight) {
        List<Pair<HomeNavEntity, List<HomeNavEntity>>> list = new ArrayList<>();

        List<HomeNavEntity> uncategorized = new ArrayList<>();
        int count = 0;
        for (HomeNavEntity item : items) {
            // count rises for every groupId 0 item, so with twelve of them the first ten become
            // single entries and the last two join uncategorized, along with every item whose
            // groupId is not 0.
            if (item.groupId == 0) {
                // 最多 10 个单层导航项, 其余的放进嵌套列表
                if (count++ < 10) {
                    Pair<HomeNavEntity, List<HomeNavEntity>> pair = new Pair<>(item, new ArrayList<>());
                    list.add(pair);
                } else {
                    uncategorized.add(item);
                }
            } else {
                uncategorized.add(item);
            }
        }

        final int size = uncategorized.size();
        if (size > 0) {
            // The head is read before any sort, so it is the first collected item in input order,
            // and it also stays inside its own nested list. A lone leftover is demoted to a single
            // entry with groupId 0.
            HomeNavEntity category = uncategorized.get(0);
            Pair<HomeNavEntity, List<HomeNavEntity>> pair;
            if (size == 1) {
                category.groupId = 0;
                pair = new Pair<>(category, new ArrayList<>());
            } else {
                if (nestedGroupSortByWeight) {
                    Collections.sort(uncategorized);
                }
                pair = new Pair<>(category, uncategorized);
            }
            list.add(pair);
            if (sortTopGroupByWeight) {
                sortGroups(list);
            }
        }

        return list;
    }

    static void sortGroups(List<Pair<HomeNavEntity, List<HomeNavEntity>>> list) {
        Collections.sort(list, new Comparator<Pair<HomeNavEntity, List<HomeNavEntity>>>() {
            @Override
            public int compare(Pair<HomeNavEntity, List<HomeNavEntity>> o1, Pair<HomeNavEntity, List<HomeNavEntity>> o2) {
                // Orders groups by their head entities' natural ordering, ignoring the nested
                // lists.
                return o1.first.compareTo(o2.first);
            }
        });
    }

    /**
     * 把导航列表转成用于存入数据库的{@link HomePageItem}数组格式.<br>
     * 除了常规的转换格式, 还要做以下两步处理:
     * <p>
     * 1. 用{@link #groupTopLevel}分组, 只有一项的嵌套列表转成单层导航项. <br>
     * 2. 按分组顺序展开成单层列表.
     * <p>
     */
    public static HomePageItem[] toEntities(List<HomeNavEntity> items) {
        List<Pair<HomeNavEntity, List<HomeNavEntity>>> groups = groupTopLevel(items,true, false);
        List<HomeNavEntity> list = flatten(groups);

        final int n = list.size();
        final HomePageItem[] entities = new HomePageItem[list.size()];
        for (int i = 0; i < n; i++) {
            HomePageItem entity = NavEntityConverter.entityToItem(list.get(i));
            entities[i] = entity;
        }
        return entities;
    }
}
