/*
 * Nested response model: settings.bookmarks holds a checksum, a version string and the root
 * SyncedBookmarks tree, and versions holds one int per synced category. Settings and Bookmarks
 * define no toString, so the outer toString prints settings as a default object reference.
 */
package com.calvatec.bean;

public class SyncedBookmarksBean {
    public int types;
    public Settings settings;

    public Versions versions;

    public static class Versions {
        public int bookmarks;
        public int mouse_gestures;
        public int ntp;
        public int theme;
        public int normal;
        public int passwords;

        @Override
        public String toString() {
            return "Versions{" +
                    "bookmarks=" + bookmarks +
                    ", mouse_gestures=" + mouse_gestures +
                    ", ntp=" + ntp +
                    ", theme=" + theme +
                    ", normal=" + normal +
                    ", passwords=" + passwords +
                    '}';
        }
    }

    public static class Settings {
        public Bookmarks bookmarks;
    }

    public static class Bookmarks {
        public String checksum;
        public String version;
        public SyncedBookmarks roots;
    }

    @Override
    public String toString() {
        return "SyncedBookmarksBean{" +
                "types=" + types +
                ", settings=" + settings +
                ", versions=" + versions +
                '}';
    }
}
