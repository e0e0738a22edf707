/*
 * Room entity for a single bookmark or folder. Each row sits in a tree by its parent path string
 * rather than by a parent id, so getPath (parent, separator, name) is also the parent value its
 * children carry. The children list and tag are marked @Ignore, so they live only in memory and
 * are rebuilt from parent paths after loading. Equality ignores id, uid, date, state and top, so
 * two rows at the same path with the same name, url and kind are equal.
 */
package com.calvatec.bean;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

@Entity
public class Bookmark implements Serializable {
    public static final String PATH_ROOT = "/根目录";
    public static final String NAME_ROOT = "根目录";
    /**
     * Referencing NAME_MOBILE and NAME_COMPUTER before their declarations works because all these
     * are constant expressions, folded at compile time.
     */
    public static final String PATH_MOBILE = PATH_ROOT + "/" + Bookmark.NAME_MOBILE;
    public static final String PATH_COMPUTER = PATH_ROOT + "/" + Bookmark.NAME_COMPUTER;
    public static final String NAME_MOBILE = "移动设备书签";
    public static final String NAME_COMPUTER = "电脑文件夹";

    @PrimaryKey(autoGenerate = true)
    public long id;
    public String uid;
    public String name;
    public String url;
    public boolean isFolder;
    public String parent;
    public String date;
    /**
     * These codes use the same numbers as BookmarkBean's STATE_INSERT to STATE_NORMAL.
     */
    public int state;//1.新增 2.删除 3.修改 4.正常
    public static final String NAME_BOOKMARK_BAR = "书签栏";
    public static final String NAME_OTHER = "其他书签";
    private static final int SORT_DEFAULT = 0x00;
    private static final int SORT_TOP = 0x01;
    /**
     * The toggles only write 0 or 1, but setTop(int) accepts any value, and isSortTop is true only
     * for exactly 1.
     */
    public int top = SORT_DEFAULT;
    @Ignore
    private ArrayList<Bookmark> children;
    @Ignore
    private Object tag;

    public Bookmark() {

    }

    @Ignore
    public Bookmark(String uid, int top) {
        this.uid = uid;
        this.top = top;
    }

    @Ignore
    public Bookmark(String name, String url, String parent, int state) {
        this.name = name;
        this.url = url;
        this.isFolder = false;
        this.parent = parent;
        this.state = state;
    }
    @Ignore
    public Bookmark(String name, String parent, int state) {
        this.name = name;
        this.isFolder = true;
        this.parent = parent;
        this.state = state;
    }
    @Ignore
    public Bookmark(Bookmark b, String parent) {
        this.id = b.id;
        this.uid = b.uid;
        this.name = b.name;
        this.url = b.url;
        this.isFolder = b.isFolder;
        this.parent = parent;
        this.date = b.date;
        this.state = b.state;
    }
    /**
     * With parent "/根目录" and name "书签栏" this yields "/根目录/书签栏"; a null parent yields "/" plus
     * name.
     */
    public String getPath() {
        StringBuilder sb = new StringBuilder();
        if (parent != null) {
            sb.append(parent);
        }
        return sb.append(File.separator).append(name).toString();
    }
    public ArrayList<Bookmark> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        // Falls back to the bookmark itself, so callers never get null.
        if (tag == null) return this;
        else return tag;
    }

    // Microseconds since 1601-01-01
    public void setDate() {
        // Keeps an existing date; otherwise converts milliseconds since 1970 to microseconds and
        // adds the 1601-to-1970 offset, so a clock of 0 gives "11644473600000000".
        if (TextUtils.isEmpty(date)) {
            date = String.valueOf((System.currentTimeMillis() * 1000) + 11644473600000000L);
        }
    }

    @Override
    public String toString() {
        return "Bookmark{" +
                "uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", isFolder=" + isFolder +
                ", parent='" + parent + '\'' +
                ", state=" + state +
                '}';
    }

    public void setTop() {
        this.top = 1;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public boolean isSortTop() {
        return SORT_TOP == this.top;
    }

    /**
     * Any value other than SORT_DEFAULT, not only SORT_TOP, flips back to SORT_DEFAULT.
     */
    public void setSortTopChanged() {
        if (this.top == SORT_DEFAULT) {
            this.top = SORT_TOP;
        } else {
            this.top = SORT_DEFAULT;
        }
    }

    public void setCancelTop() {
        this.top = SORT_DEFAULT;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Bookmark bookmark = (Bookmark) o;
        return isFolder == bookmark.isFolder && Objects.equals(name, bookmark.name) && Objects.equals(url, bookmark.url) && Objects.equals(parent, bookmark.parent);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, keeping the two consistent for sets and maps.
        return Objects.hash(name, url, isFolder, parent);
    }
}
