/*
 * In-memory bookmark tree node with four state codes for sync. The children list is created
 * eagerly, so addChildren never needs a null check. The constructor sets everything except id.
 */
package com.calvatec.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BookmarkBean implements Serializable {
    public static final int STATE_INSERT = 1 ;
    public static final int STATE_DELETE = 2 ;
    public static final int STATE_UPDATE = 3 ;
    public static final int STATE_NORMAL = 4;
    public long id;
    public String title;
    public String url;
    public String icon;
    public String path;
    public boolean isFolder;
    public int state;
    public long parentId;
    public String parent;
    private Object tag;
    /**
     * Shared by no one else: each instance gets its own empty list at construction.
     */
    public List<BookmarkBean> children = new ArrayList<>();

    public void addChildren(BookmarkBean ed) {
        children.add(ed);
    }

    public Object getTag() {
        // Returns the node itself when no tag is set.
        if (tag == null) return this;
        else return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }


    public BookmarkBean(){

    }
    public BookmarkBean(String title, String url, String icon, String path, boolean isFolder, int state, long parentId, String parent, Object tag) {
        this.title = title;
        this.url = url;
        this.icon = icon;
        this.path = path;
        this.isFolder = isFolder;
        this.state = state;
        this.parentId = parentId;
        this.parent = parent;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BookmarkBean bookmark = (BookmarkBean) o;
        // Compares the raw tag field rather than getTag(), and ignores id, path, state, parent,
        // parentId and children, so nodes in different folders can be equal.
        return isFolder == bookmark.isFolder && Objects.equals(title, bookmark.title) && Objects.equals(url, bookmark.url) && Objects.equals(icon, bookmark.icon) && Objects.equals(tag, bookmark.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, url, icon, isFolder, tag);
    }

    @Override
    public String toString() {
        // parent and children are left out of the text.
        return "BookmarkBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", icon='" + icon + '\'' +
                ", path='" + path + '\'' +
                ", isFolder=" + isFolder +
                ", state=" + state +
                ", parentId=" + parentId +
                ", tag=" + tag +
                '}';
    }
}
