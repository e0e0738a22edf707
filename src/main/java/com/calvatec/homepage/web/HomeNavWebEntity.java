/*
 * Holds home navigation data as values only: a list of categories, each with an id, name, weight
 * and its own list of links, and each link with its address, logo, weight, update time, type and
 * subscribed flag. Nothing in the class sets a field, so a field keeps its initial value unless it
 * is set from outside.
 */
package com.calvatec.homepage.web;

import java.util.List;

/**
 * The home navigation data of the web service (v2.homePage.json) and of the bundled preset:
 * categories, each holding its navigation links.
 */
public class HomeNavWebEntity {
    /**
     * Null until filled; getCategory hands out this list itself, not a copy, as getNavs does for
     * its list.
     */
    private List<Category> category;

    public List<Category> getCategory() {
        return category;
    }

    public static class Category {
        private int id;
        private String name;
        private int weight;
        private List<Nav> navs;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getWeight() {
            return weight;
        }

        public List<Nav> getNavs() {
            return navs;
        }
    }

    public static class Nav {
        private int id;
        private String name;
        /**
         * Starts empty rather than null, as logo does, and type starts at 1. These values stay
         * when the object is built through its constructor and the data leaves the field out.
         */
        private String description = "";
        private String href;
        private String logo = "";
        private int weight;
        private long updateTime;
        private int type = 1;
        private boolean subscribed;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getHref() {
            return href;
        }

        public String getLogo() {
            return logo;
        }

        public int getWeight() {
            return weight;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getType() {
            return type;
        }

        public boolean isSubscribed() {
            return subscribed;
        }
    }
}
