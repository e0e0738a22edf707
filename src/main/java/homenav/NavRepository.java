/*
 * Bridges the navigation database and the web source. fetchHomePageItems turns a web response into
 * sorted category groups, and loadLocal reads stored rows as entities. mergeNavs reconciles the
 * two, consulting and updating the first-use flag, the recorded-extension set and the red-dot
 * state, and rewrites the whole table only when something changed. saveNavs replaces the table
 * with a list in its given order.
 */
package homenav;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.homepage.HomePageItem;
import app.homepage.HomePageItemDao;
import app.nav.HomeNavEntity;
import app.nav.NavEntityConverter;
import app.nav.NavGroup;
import io.reactivex.Observable;

import com.calvatec.bean.BaseResponse;
import com.calvatec.homepage.db.HomeDB;
import com.calvatec.homepage.web.HomeNavWebEntity;
import com.calvatec.homepage.web.HomeNavWebSourceImpl;
import com.calvatec.homepage.web.IHomeNavWebSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavRepository {
    private HomePageItemDao dao;
    private IHomeNavWebSource webSource;

    public NavRepository(Context context) {
        HomeDB db = HomeDB.getInstance(context);
        dao = db.homeNavDao();
        webSource = new HomeNavWebSourceImpl();
    }

    /**
     * 解析返回的导航数据中心带分组的数据列表.
     */
    private static List<NavGroup> convertResponse(BaseResponse<HomeNavWebEntity> response) {
        List<NavGroup> groups = new ArrayList<>();
        // An invalid response yields an empty list, never null, so callers see no groups rather
        // than an error.
        if (response.isValid()) {
            HomeNavWebEntity navWebEntity = response.getData();
            for (HomeNavWebEntity.Category entry : navWebEntity.getCategory()) {
                final List<HomeNavWebEntity.Nav> webNavs = entry.getNavs();

                List<HomeNavEntity> navs = new ArrayList<>(webNavs.size());
                for (HomeNavWebEntity.Nav navEntry : webNavs) {
                    HomeNavEntity navEntity = NavEntityConverter.navToEntity(navEntry);
                    // Every nav is tagged with its category's id, and both the navs within a
                    // category and the categories themselves are sorted by their natural ordering.
                    navEntity.categoryId = entry.getId();
                    navs.add(navEntity);
                }

                // 嵌套导航列表排序
                Collections.sort(navs);
                NavGroup group = new NavGroup(entry.getId(), entry.getName(), entry.getWeight(), navs);
                groups.add(group);
            }
            // 分组导航列表排序
            Collections.sort(groups);
        }
        return groups;
    }

    public List<HomeNavEntity> loadLocal() {
        List<HomeNavEntity> list = new ArrayList<>();

        List<HomePageItem> items = dao.getAll();
        for (HomePageItem item : items) {
            HomeNavEntity entity = NavEntityConverter.itemToEntity(item);
            list.add(entity);
        }
        return list;
    }

    /**
     * Matches by href via TextUtils.equals, so two null hrefs count as equal.
     */
    private boolean containsNav(List<HomeNavEntity> localItems, HomeNavEntity remoteItem) {
        for (HomeNavEntity localItem : localItems) {
            if (TextUtils.equals(localItem.href, remoteItem.href)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 把本地数据和网络数据做合并. <br>
     * 1. 把{@code local}的数据拷贝成新的列表, 与网络数据不同的, 从新列表删除, 换成网络数据.<br>
     * 2. 网络数据里有 id 为 35 的导航, 本地没有且未记录过时, 新列表不足 19 项就把它插入列表, 否则记录红点提示.<br>
     * 3. 第一次使用时, 把订阅的网络导航按顺序添加到列表, 直到 19 项.<br>
     * 4. 需要更新时, 先把数据库所有数据删除, 再把新列表按分组顺序插入数据库. <br>
     *
     * @param local  从本地数据库读取的数据.
     * @param remote 从网络请求获取并经过格式转换的数据.
     * @return 合并后的导航数据列表.
     */
    public List<HomeNavEntity> mergeNavs(Context context, List<HomeNavEntity> local, List<HomeNavEntity> remote) {
        boolean update = false;
        boolean hasDigClickAction = false;

        // 先把本地的数据按原顺序复制一份.
        List<HomeNavEntity> itemEntities = new ArrayList<>(Arrays.asList(new HomeNavEntity[local.size()]));
        Collections.copy(itemEntities, local);

        if (remote != null && remote.size() > 0) {
            Map<Integer, HomeNavEntity> map = new HashMap<>();

            for (HomeNavEntity remoteItem : remote) {
                // If two remote items share an id, the later one wins.
                map.put(remoteItem.id, remoteItem);
            }

            // 两个列表做对比, 只要字段不同, 就用网络数据覆盖本地集合对应的导航数据.
            for (HomeNavEntity localItem : local) {
                // 记录本地列表里是否已有 id 为 35 的导航.
                if (localItem.id == 35) {
                    hasDigClickAction = true;
                }
                HomeNavEntity remoteItem = map.get(localItem.id);
                if (remoteItem != null && !localItem.isSameEntry(remoteItem)) {
                    // The replacement is appended at the end but inherits the local order and
                    // groupId, so later regrouping puts it back in the old slot. Removing from the
                    // copy while iterating local is allowed because they are separate lists.
                    itemEntities.remove(localItem);

                    remoteItem.order = localItem.order;
                    remoteItem.groupId = localItem.groupId;
                    itemEntities.add(remoteItem);
                    update = true;
                }
            }

            HomeNavEntity dig = map.get(35);
            if (dig != null) {
                if (hasDigClickAction) { // 本地已有, 记录它的链接并清除红点标记
                    RedDotPrefs.setRedDot(context, dig.href);
                } else {
                    if (!ExtensionPrefs.getExtensions(context).contains(dig.href) && !containsNav(itemEntities, dig)) {
                        // Example: with 5 entries, the copy is sorted and the id-35 nav goes in at
                        // index 1, giving 6. At 19 or more it is not added, and only the red-dot
                        // check runs.
                        if (itemEntities.size() < 19) {
                            Collections.sort(itemEntities);
                            if (itemEntities.size() == 0) {
                                itemEntities.add(dig);
                            } else {
                                itemEntities.add(1, dig);
                            }
                            update = true;
                        } else {
                            RedDotPrefs.checkRedDot(context, dig.href);
                        }
                    }
                }
            }

            // 第一次使用时, 把订阅的网络导航添加到列表, 直到数量上限
            final boolean dbInitialized = DbInitPrefs.isDbInitialized(context);
            if (!dbInitialized) {

                // Marked before the loop, so later merges skip this pass even if it adds nothing.
                DbInitPrefs.markDbInitialized(context);
                for (HomeNavEntity item : remote) {
                    int count = itemEntities.size();
                    // The 19-entry cap is rechecked before every add; items already present by
                    // href and unsubscribed items are skipped.
                    if (count >= 19) {
                        break;
                    }
                    if (containsNav(itemEntities, item)) {
                        continue;
                    }
                    if (item.subscribed) {
                        itemEntities.add(item);
                        update = true;
                    }
                }
            }
        }

        // 本地数据库的导航数据需要更新, 删除数据后, 用合并后的列表填充.
        if (update) {
            // toEntities regroups and renumbers, setting order and groupId on these same entity
            // objects, so the returned list carries the stored numbering though not its list
            // order. The table is emptied first so no stale row survives.
            final HomePageItem[] items = NavListBuilder.toEntities(itemEntities);
            dao.deleteAll();
            dao.insertAll(items);
        }

        return itemEntities;
    }

    public Observable<List<NavGroup>> fetchHomePageItems(Context context) {
        return webSource.getHomePageItems(context)
                .map(NavRepository::convertResponse);
    }

    /**
     * Unlike mergeNavs, rows keep the list's own order as itemOrder 0..n-1 with no regrouping; the
     * returned ids come from insertAll.
     */
    public List<Long> saveNavs(@NonNull List<HomeNavEntity> items) {
        dao.deleteAll();
        final int size = items.size();
        HomePageItem[] array = new HomePageItem[size];
        for (int i = 0; i < size; i++) {
            HomePageItem entity = NavEntityConverter.entityToItem(items.get(i));
            entity.setItemOrder(i);
            array[i] = entity;
        }

        return dao.insertAll(array);
    }
}
