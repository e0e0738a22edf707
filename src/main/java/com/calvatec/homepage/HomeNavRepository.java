/*
 * Combines a remote source of home navigation items with a local DAO. requestHomePageItems turns
 * the web response into sorted modules; getAllLocalItems reads stored rows; mergeLocalDB
 * reconciles the two, may add the remote item with id 35 or, on first run, default-subscribed
 * remote items, and rewrites the whole table when anything changed. The other methods edit stored
 * rows directly; mergeLocalDB and insertItemByHomeNavEditPage cap the list at 19 items.
 */
package com.calvatec.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.calvatec.homepage.db.HomeDB;
import com.calvatec.homepage.db.HomeNavDBEntity;
import com.calvatec.homepage.db.HomeNavDao;
import com.calvatec.homepage.entities.EntityMapper;
import com.calvatec.homepage.entities.HomeNavEntity;
import com.calvatec.homepage.entities.HomeNavModule;
import com.calvatec.homepage.web.HomeNavWebEntity;
import com.calvatec.homepage.web.HomeNavWebSourceImpl;
import com.calvatec.homepage.web.IHomeNavWebSource;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HomeNavRepository {

    /**
     * Result codes of insertItemByHomeNavEditPage; the failure codes are negative.
     */
    public static final int INSERT_SUCCESSFULLY = 0;
    public static final int OVER_LIMIT = -1;
    public static final int ALREADY_EXIST = -2;

    private static final String TAG = "HomeNavRepository";

    private IHomeNavWebSource webSource;
    private HomeNavDao homeNavDao;

    public HomeNavRepository(Context context) {
        this(HomeDB.getDB(context).homeNavDao(), new HomeNavWebSourceImpl());
    }

    public HomeNavRepository(HomeNavDao homeNavDao, IHomeNavWebSource webSource) {
        this.homeNavDao = homeNavDao;
        this.webSource = webSource;
    }

    public Observable<List<HomeNavModule>> requestHomePageItems(Context context) {
        return webSource.getHomePageItems(context).map(homeNavWebEntityBaseResponse -> {

            List<HomeNavModule> list = new ArrayList<>();

            // An invalid response yields an empty module list rather than an error.
            if (homeNavWebEntityBaseResponse.isValid()) {
                HomeNavWebEntity homeNavWebEntity = homeNavWebEntityBaseResponse.getData();
                for (HomeNavWebEntity.Category category : homeNavWebEntity.getCategory()) {
                    List<HomeNavWebEntity.Nav> navs = category.getNavs();
                    List<HomeNavEntity> itemList = new ArrayList<>(navs.size());
                    for (HomeNavWebEntity.Nav nav : navs) {
                        HomeNavEntity itemEntity = EntityMapper.toHomeNavEntity(nav);
                        itemEntity.categoryId = category.getId();
                        itemList.add(itemEntity);
                    }

                    // Items are sorted within each category before the modules themselves are
                    // sorted by their own compareTo.
                    Collections.sort(itemList);

                    list.add(new HomeNavModule(category.getId(), category.getName(), category.getWeight(), itemList));
                }
                Collections.sort(list);
            }

            return list;
        });
    }

    public List<HomeNavEntity> getAllLocalItems() {

        List<HomeNavEntity> result = new ArrayList<>();

        List<HomeNavDBEntity> localItems = homeNavDao.queryAll();

        for (HomeNavDBEntity temp : localItems) {
            result.add(EntityMapper.toHomeNavEntity(temp));
        }

        return result;
    }

    public List<HomeNavEntity> mergeLocalDB(Context context, List<HomeNavEntity> localItemList, List<HomeNavEntity> allRemoteItems) {
        boolean hasChange = false;
        // A null-filled list of equal size is needed because Collections.copy requires the
        // destination to be at least as long as the source; edits to result then leave
        // localItemList untouched, though the elements are shared.
        List<HomeNavEntity> result = new ArrayList<>(Arrays.asList(new HomeNavEntity[localItemList.size()]));
        Collections.copy(result, localItemList);

        // With a null or empty remote list nothing is merged, result equals the local copy and the
        // database is not written.
        if (allRemoteItems != null && allRemoteItems.size() > 0) {
            boolean haveGmailInRemote = false;
            Map<Integer, HomeNavEntity> remoteAsMap = new HashMap<>();
            for (HomeNavEntity remote : allRemoteItems) {
                // If two remote items share an id, the later one wins.
                remoteAsMap.put(remote.id, remote);
            }
            // The flag below becomes true when a local item has id 35.
            for (HomeNavEntity local : localItemList) {
                if (local.id == 35) {
                    haveGmailInRemote = true;
                }
                HomeNavEntity remote = remoteAsMap.get(local.id);
                if (remote != null) {
                    // A changed remote item replaces the local one, keeps the local order and
                    // groupId, and moves to the end of result.
                    if (!local.areContentSame(remote)) {
                        result.remove(local);
                        remote.order = local.order;
                        remote.groupId = local.groupId;
                        result.add(remote);
                        hasChange = true;
                    }
                }
            }

            HomeNavEntity gmail = remoteAsMap.get(35);
            if (gmail != null) {

                // When id 35 is already local, its href is stored as cleared so no red dot
                // appears.
                if (haveGmailInRemote) {
                    HomeNavRedDotHelper.clearRedDot(context, gmail.href);
                } else {
                    Set<String> deletedExtension = ExtensionHelper.getDeletedExtensionHistory(context);
                    // Skipped if the user deleted that href before or result already holds an item
                    // with the same href.
                    if (!deletedExtension.contains(gmail.href) && !matchRemote(result, gmail)) {
                        int shouldSize = 19;
                        int currentSize = result.size();

                        // Example: with 18 items the list is sorted and the item goes to index 1,
                        // making 19; with 19 or more a red dot is requested instead. An empty list
                        // needs add, since add(1, ...) would throw.
                        if (currentSize < shouldSize) {
                            Log.i(TAG, "add to result");
                            Collections.sort(result);
                            if (result.size() == 0) {
                                result.add(gmail);
                            } else {
                                result.add(1, gmail);
                            }
                            hasChange = true;
                        } else {
                            HomeNavRedDotHelper.addRedDot(context, gmail.href);
                        }
                    }
                }
            }

            // Seeding runs once: the flag is marked before the loop, so it never reruns even if
            // nothing is added. Remote items with defaultSubscribe and an unseen href are appended
            // in remote order until result reaches 19; with 17 local items at most 2 are added.
            boolean dbInitialized = HomeNavDBInitializeHelper.isDBInitialize(context);
            Log.i(TAG, "dbInitialized : " + dbInitialized);
            if (!dbInitialized) {
                HomeNavDBInitializeHelper.markInitialize(context);
                for (HomeNavEntity remote : allRemoteItems) {
                    int count = result.size();
                    Log.i(TAG, "count : " + count + " " + remote.href);
                    if (count < 19) {
                        if (!matchRemote(result, remote)) {
                            if (remote.defaultSubscribe) {
                                result.add(remote);
                                Log.i(TAG, "hasChange ");
                                hasChange = true;
                            }
                        }
                    } else {
                        break;
                    }
                }
            }
        }

        // The table is rebuilt: trim regroups and renumbers, and deleteAll before insert keeps
        // stale rows from remaining.
        if (hasChange) {
            HomeNavDBEntity[] array = HomeNavGroupHelper.trim(result);
            homeNavDao.deleteAll();
            homeNavDao.insert(array);
        }

        return result;
    }

    private boolean matchRemote(List<HomeNavEntity> list, HomeNavEntity remote) {
        for (HomeNavEntity item : list) {
            // TextUtils.equals handles nulls, so two null hrefs count as a match.
            if (TextUtils.equals(item.href, remote.href)) {
                return true;
            }
        }
        return false;
    }

    public boolean updateOrders(List<HomeNavEntity> beans) {
        Pair<HomeNavDBEntity[], List<HomeNavEntity>> mapping = reOrders(beans);

        HomeNavDBEntity[] array = mapping.first;

        int affectedCount = homeNavDao.update(array);

        // Reports success only when the DAO's update count equals the number of rows sent.
        return affectedCount == array.length;
    }

    /**
     * Mutates the given entities: order becomes the list index and indexes 10 and up get groupId
     * 1; earlier ones keep their groupId. With 12 items, items 10 and 11 become grouped.
     */
    Pair<HomeNavDBEntity[], List<HomeNavEntity>> reOrders(List<HomeNavEntity> beans) {
        int size = beans.size();
        HomeNavDBEntity[] array = new HomeNavDBEntity[size];
        HomeNavDBEntity dbEntity;
        HomeNavEntity entity;
        for (int i = 0; i < size; i++) {
            entity = beans.get(i);
            entity.order = i;
            if (i >= 10) {
                entity.groupId = 1;
            }
            dbEntity = EntityMapper.toDBEntity(entity);
            array[i] = dbEntity;
        }
        return new Pair<>(array, beans);
    }

    public boolean removeItem(HomeNavEntity bean) {
        HomeNavDBEntity homeNavDBEntity = EntityMapper.toDBEntity(bean);
        // True only when the DAO reports exactly one deleted row.
        return homeNavDao.delete(homeNavDBEntity) == 1;
    }

    /**
     * Replaces every row; orders come from list position, overriding the entities' own order.
     * Returns the DAO's insert result.
     */
    public List<Long> updateAll(List<HomeNavEntity> beans) {
        List<Long> result;
        homeNavDao.deleteAll();

        int count = beans.size();
        HomeNavEntity homeNavEntity;
        HomeNavDBEntity homeNavDBEntity;
        HomeNavDBEntity[] entities = new HomeNavDBEntity[count];
        for (int i = 0; i < count; i++) {
            homeNavEntity = beans.get(i);
            homeNavDBEntity = EntityMapper.toDBEntity(homeNavEntity);
            homeNavDBEntity.setOrder(i);
            entities[i] = homeNavDBEntity;
        }
        result = homeNavDao.insert(entities);

        return result;
    }

    public int insertItemByHomeNavEditPage(HomeNavEntity bean) {
        HomeNavDBEntity entity = EntityMapper.toDBEntity(bean);
        long result;
        final int limitCount = 19;
        int errorCode;
        List<HomeNavDBEntity> allData = homeNavDao.queryAll();
        if (allData != null && allData.size() > 0) {

            // The size check comes first, so a duplicate href on a full list yields OVER_LIMIT,
            // not ALREADY_EXIST.
            if (allData.size() >= limitCount) {
                return OVER_LIMIT;
            } else {
                for (int i = 0; i < allData.size(); i++) {
                    if (allData.get(i).getHref().equals(entity.getHref())) {
                        return ALREADY_EXIST;
                    }
                }

                // Stored rows are sorted, renumbered and written back so orders close gaps; orders
                // 0, 3, 7 become 0, 1, 2 and the new item gets 3, placing it last.
                Collections.sort(allData);

                int count = allData.size();
                for (int i = 0; i < count; i++) {
                    allData.get(i).setOrder(i);
                }
                homeNavDao.update(allData.toArray(new HomeNavDBEntity[0]));

                entity.setOrder(allData.size());
                // The inserted count is only logged; the returned code does not depend on it.
                result = homeNavDao.insert(entity).size();
                errorCode = INSERT_SUCCESSFULLY;
            }
        } else {
            // An empty or null table accepts the item at order 0 with no limit or duplicate check.
            entity.setOrder(0);
            result = homeNavDao.insert(entity).size();
            errorCode = INSERT_SUCCESSFULLY;
        }
        Log.i(TAG, "insert effected rows count : " + result);
        return errorCode;
    }

}
