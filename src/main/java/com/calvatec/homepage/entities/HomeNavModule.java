/*
 * Holds a named, ordered group of navigation entities. EntityMapper.flatHomeNavModule merges these
 * groups into one list, and sorting uses their order.
 */
package com.calvatec.homepage.entities;

import java.util.List;
import java.util.Objects;

public class HomeNavModule implements Comparable<HomeNavModule> {

    private int id;
    private String name;
    private int order;
    private List<HomeNavEntity> entities;

    public HomeNavModule(int id, String name, int order, List<HomeNavEntity> entities) {
        this.id = id;
        this.name = name;
        this.order = order;
        this.entities = entities;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public List<HomeNavEntity> getEntities() {
        return entities;
    }

    /**
     * Compares all four fields, matching hashCode; name and entities are dereferenced directly, so
     * they must be non-null here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HomeNavModule that = (HomeNavModule) o;
        return id == that.id &&
                order == that.order &&
                name.equals(that.name) &&
                entities.equals(that.entities);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, order, entities);
    }

    /**
     * Orders by the order field alone. Modules with orders 3 and 5 sort 3 first, and two modules
     * with equal order compare as 0 even when they are not equal.
     */
    @Override
    public int compareTo(HomeNavModule o) {
        return Integer.compare(this.order, o.order);
    }
}
