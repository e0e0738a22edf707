/*
 * Converts navigation data between the web response type, HomeNavEntity and HomePageItem, and
 * flattens groups into one entry list. Web navs get comeFrom and groupId fixed to 0 and use their
 * weight as order. The entity and item conversions copy the fields both types share, one to one.
 */
package app.nav;

import androidx.annotation.NonNull;

import com.calvatec.homepage.web.HomeNavWebEntity;

import app.homepage.HomePageItem;

import java.util.LinkedList;
import java.util.List;

public class NavEntityConverter {

    @NonNull
    public static List<HomeNavEntity> flattenGroups(List<NavGroup> groups) {
        // Entries are appended in group order to a new list, so a null or empty group list yields
        // an empty list, never null; a group whose entries are null makes addAll throw.
        List<HomeNavEntity> entries = new LinkedList<>();
        if (groups != null && groups.size() > 0) {
            for (NavGroup group : groups) {
                entries.addAll(group.getEntries());
            }
        }
        return entries;
    }

    @NonNull
    public static HomePageItem navToItem(final HomeNavWebEntity.Nav nav) {
        // Description and subscription state are not copied into the item.
        HomePageItem item = new HomePageItem();
        item.setItemId(nav.getId());
        item.setItemName(nav.getName());
        item.setHref(nav.getHref());
        item.setLogo(nav.getLogo());
        item.setItemOrder(nav.getWeight());
        item.setUpdateTime(nav.getUpdateTime());
        item.setComeFrom(0);
        item.setItemType(nav.getType());
        item.setGroupId(0);
        return item;
    }

    @NonNull
    public static HomePageItem entityToItem(HomeNavEntity entity) {
        // Copies every field except description, subscribed and categoryId, so an
        // entity→item→entity round trip resets those three to their defaults.
        HomePageItem item = new HomePageItem();
        item.setItemId(entity.id);
        item.setItemName(entity.name);
        item.setHref(entity.href);
        item.setLogo(entity.logo);
        item.setItemOrder(entity.order);
        item.setUpdateTime(entity.updateTime);
        item.setComeFrom(entity.comeFrom);
        item.setItemType(entity.type);
        item.setGroupId(entity.groupId);
        return item;
    }

    @NonNull
    public static HomeNavEntity navToEntity(final HomeNavWebEntity.Nav nav) {
        // categoryId is not set here and keeps its default of Integer.MIN_VALUE.
        HomeNavEntity navEntity = new HomeNavEntity();
        navEntity.id = nav.getId();
        navEntity.name = nav.getName();
        navEntity.description = nav.getDescription();
        navEntity.subscribed = nav.isSubscribed();
        navEntity.href = nav.getHref();
        navEntity.logo = nav.getLogo();
        navEntity.type = nav.getType();
        navEntity.groupId = 0;
        navEntity.order = nav.getWeight();
        navEntity.comeFrom = 0;
        navEntity.updateTime = nav.getUpdateTime();
        return navEntity;
    }

    @NonNull
    public static HomeNavEntity itemToEntity(HomePageItem item) {
        HomeNavEntity entity = new HomeNavEntity();
        entity.id = item.getItemId();
        entity.name = item.getItemName();
        entity.href = item.getHref();
        entity.logo = item.getLogo();
        entity.type = item.getItemType();
        entity.groupId = item.getGroupId();
        entity.order = item.getItemOrder();
        entity.comeFrom = item.getComeFrom();
        entity.updateTime = item.getUpdateTime();
        return entity;
    }
}
