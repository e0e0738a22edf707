/*
 * Named, ordered group of navigation entries that sorts by order and compares by id, name, order
 * and entries.
 */
package app.nav;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

public class NavGroup implements Comparable<NavGroup> {
    private List<HomeNavEntity> entries;
    private String name;
    private int id;
    private int order;

    public NavGroup(int id, String name, int order, List<HomeNavEntity> entries) {
        this.id = id;
        this.name = name;
        this.order = order;
        // The list is stored as passed, not copied, and getEntries returns the same list, so
        // changes made through either side are shared.
        this.entries = entries;
    }

    @Override
    public int compareTo(@NonNull NavGroup o) {
        return Integer.compare(order, o.order);
    }

    public String getName() {
        return name;
    }

    public List<HomeNavEntity> getEntries() {
        return this.entries;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NavGroup navGroup = (NavGroup) o;
        // List equality compares entries pairwise with HomeNavEntity.equals; a null name or entry
        // list throws.
        return id == navGroup.id && order == navGroup.order && name.equals(navGroup.name) && entries.equals(navGroup.entries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, order, entries);
    }
}
