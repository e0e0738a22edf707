/*
 * Converts navigation items among three shapes: the web response's Nav, the in-memory
 * HomeNavEntity and the database HomeNavDBEntity. It also copies an entity field by field and
 * flattens modules into one list. Items built from web input get group INVALID and comeFrom 0.
 * Database rows and entities carry their own group and origin across.
 */
package com.calvatec.homepage.entities;

import com.calvatec.homepage.db.HomeNavDBEntity;
import com.calvatec.homepage.web.HomeNavWebEntity;

import java.util.LinkedList;
import java.util.List;

public class EntityMapper {

    /**
     * Maps a web item to an entity, turning weight into order; description and subscription state
     * are carried over only on this path.
     */
    public static HomeNavEntity toHomeNavEntity(HomeNavWebEntity.Nav nav) {
        HomeNavEntity homeNavEntity = new HomeNavEntity();
        homeNavEntity.id = nav.getId();
        homeNavEntity.itemName = nav.getName();
        homeNavEntity.description = nav.getDescription();
        homeNavEntity.defaultSubscribe = nav.isSubscribed();
        homeNavEntity.href = nav.getHref();
        homeNavEntity.logo = nav.getLogo();
        homeNavEntity.type = nav.getType();
        // Web items carry no group or origin, so both are fixed here: group INVALID and comeFrom
        // 0.
        homeNavEntity.groupId = GroupId.INVALID;
        homeNavEntity.order = nav.getWeight();
        homeNavEntity.comeFrom = 0;
        homeNavEntity.updateTime = nav.getUpdateTime();
        return homeNavEntity;
    }


    /**
     * Rebuilds an entity from a stored row; description and defaultSubscribe are not read from the
     * row, so they keep their HomeNavEntity defaults.
     */
    public static HomeNavEntity toHomeNavEntity(HomeNavDBEntity homeNavDBEntity) {
        HomeNavEntity homeNavEntity = new HomeNavEntity();
        homeNavEntity.id = homeNavDBEntity.getId();
        homeNavEntity.itemName = homeNavDBEntity.getItemName();
        homeNavEntity.href = homeNavDBEntity.getHref();
        homeNavEntity.logo = homeNavDBEntity.getLogo();
        homeNavEntity.type = homeNavDBEntity.getItemType();
        homeNavEntity.groupId = homeNavDBEntity.getGroupId();
        homeNavEntity.order = homeNavDBEntity.getOrder();
        homeNavEntity.comeFrom = homeNavDBEntity.getComeFrom();
        homeNavEntity.updateTime = homeNavDBEntity.getUpdateTime();
        return homeNavEntity;
    }

    /**
     * Creates a new entity and assigns every field from origin; object-typed fields end up
     * referring to the same objects as origin, and only the holder is new.
     */
    public static HomeNavEntity copy(HomeNavEntity origin) {
        HomeNavEntity homeNavEntity = new HomeNavEntity();
        homeNavEntity.id = origin.id;
        homeNavEntity.itemName = origin.itemName;
        homeNavEntity.description = origin.description;
        homeNavEntity.defaultSubscribe = origin.defaultSubscribe;
        homeNavEntity.href = origin.href;
        homeNavEntity.logo = origin.logo;
        homeNavEntity.type = origin.type;
        homeNavEntity.groupId = origin.groupId;
        homeNavEntity.order = origin.order;
        homeNavEntity.comeFrom = origin.comeFrom;
        homeNavEntity.updateTime = origin.updateTime;
        return homeNavEntity;
    }

    /**
     * Builds a row straight from a web item with the same fixed group and comeFrom as
     * toHomeNavEntity(Nav), so both conversions store identical defaults.
     */
    public static HomeNavDBEntity toDBEntity(HomeNavWebEntity.Nav nav) {
        HomeNavDBEntity dbEntity = new HomeNavDBEntity();
        dbEntity.setId(nav.getId());
        dbEntity.setItemName(nav.getName());
        dbEntity.setHref(nav.getHref());
        dbEntity.setLogo(nav.getLogo());
        dbEntity.setOrder(nav.getWeight());
        dbEntity.setUpdateTime(nav.getUpdateTime());
        dbEntity.setComeFrom(0);
        dbEntity.setItemType(nav.getType());
        dbEntity.setGroupId(GroupId.INVALID);
        return dbEntity;
    }

    /**
     * Reverse of toHomeNavEntity(HomeNavDBEntity): the same nine fields go back to the row, and
     * description and defaultSubscribe are not written.
     */
    public static HomeNavDBEntity toDBEntity(HomeNavEntity homeNavEntity) {
        HomeNavDBEntity dbEntity = new HomeNavDBEntity();
        dbEntity.setId(homeNavEntity.id);
        dbEntity.setItemName(homeNavEntity.itemName);
        dbEntity.setHref(homeNavEntity.href);
        dbEntity.setLogo(homeNavEntity.logo);
        dbEntity.setOrder(homeNavEntity.order);
        dbEntity.setUpdateTime(homeNavEntity.updateTime);
        dbEntity.setComeFrom(homeNavEntity.comeFrom);
        dbEntity.setItemType(homeNavEntity.type);
        dbEntity.setGroupId(homeNavEntity.groupId);
        return dbEntity;
    }

    /**
     * Appends each module's entities in list order to a new LinkedList. Null or empty input gives
     * an empty list rather than null, so callers can iterate without checking.
     */
    public static List<HomeNavEntity> flatHomeNavModule(List<HomeNavModule> source) {
        List<HomeNavEntity> dist = new LinkedList<>();
        if (source != null && source.size() > 0) {
            for (HomeNavModule model : source) {
                dist.addAll(model.getEntities());
            }
        }
        return dist;
    }
}
