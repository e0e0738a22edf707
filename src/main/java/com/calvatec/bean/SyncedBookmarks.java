/*
 * Gson model of three bookmark roots, each a Children node nesting further Children through its
 * children list. isSelected, isComputer and parent are plain fields with no @SerializedName, used
 * alongside the mapped ones. clone makes a deep copy by writing the whole tree through Java
 * serialization and reading it back.
 */
package com.calvatec.bean;

import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class SyncedBookmarks implements Serializable {
    @SerializedName("bookmark_bar")
    public Children bookmark_bar;
    @SerializedName("other")
    public Children other;
    @SerializedName("synced")
    public Children synced;

    public static class Children  implements Serializable{
        @SerializedName("children")
        public List<Children> children;
        @SerializedName("date_added")
        public String date;
        @SerializedName("name")
        public String name;
        @SerializedName("type")
        public String type;
        @SerializedName("url")
        public String url;
        @SerializedName("path")
        public String path;
        public boolean isSelected;
        public boolean isComputer = false;
        /**
         * Excluded from equals and hashCode, so comparison only walks down the tree.
         */
        public Children parent;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Children other = (Children) o;
            // Compares child lists element by element, recursing through the whole subtree; date,
            // isSelected and isComputer do not affect equality.
            return Objects.equals(children, other.children)
                    && Objects.equals(name, other.name)
                    && Objects.equals(type, other.type)
                    && Objects.equals(url, other.url)
                    && Objects.equals(path, other.path);
        }

        @Override
        public int hashCode() {
            return Objects.hash(children, name, type, url, path);
        }
    }
    @Override
    public SyncedBookmarks clone() {
       // 将对象写到流里
       ByteArrayOutputStream byteOut=null;
       ByteArrayInputStream byteIn = null;
       ObjectOutputStream oos = null;
       ObjectInputStream ois = null;
       SyncedBookmarks bookmarks = null;
       try {
            byteOut=new ByteArrayOutputStream();
            oos=new ObjectOutputStream(byteOut);
            // Writes this object and every Serializable node reachable from it into the byte
            // buffer.
            oos.writeObject(this);
           // 流转换为对象
            byteIn=new ByteArrayInputStream(byteOut.toByteArray());
            ois=new ObjectInputStream(byteIn);
            // Reading back builds new node objects, so edits to the result leave the original tree
            // untouched.
            bookmarks = (SyncedBookmarks) ois.readObject();
       } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            // On failure the same instance is returned, so changes to the result then also change
            // the original.
            bookmarks = this;
       }
        return bookmarks;

    }
}
