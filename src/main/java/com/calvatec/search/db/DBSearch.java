/*
 * Maps one row of the TelletraSearch table, keyed by its href, with an item name and update and
 * create timestamps, and can copy itself into ContentValues or be sorted by creation time.
 */
package com.calvatec.search.db;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = DBSearch.SEARCH_TABLE_NAME)
public class DBSearch implements Comparable<DBSearch>{
    /**
     * These table and column names are shared with the access-layer SQL, so renaming one here
     * changes the schema that the queries target.
     */
    public static final String SEARCH_TABLE_NAME = "TelletraSearch";
    public static final String HREF = "href";
    public static final String ITEM_NAME = "item_name";
    public static final String UPDATE_TIME = "update_time";
    public static final String CREATE_TIME = "create_time";

    @ColumnInfo(name = ITEM_NAME)
    private String itemName;
    /**
     * href is the primary key; it defaults to an empty string so a new instance already has a
     * non-null key before setHref is called.
     */
    @PrimaryKey(autoGenerate = false)
    @NonNull
    @ColumnInfo(name = HREF)
    private String href = "";
    @ColumnInfo(name = UPDATE_TIME)
    private long updateTime;
    @ColumnInfo(name = CREATE_TIME)
    private long createTime;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Each key is the matching column constant, so the result lines up with the table's columns.
     */
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(ITEM_NAME, itemName);
        contentValues.put(HREF, href);
        contentValues.put(UPDATE_TIME, updateTime);
        contentValues.put(CREATE_TIME, createTime);
        return contentValues;
    }

    @Override
    public int compareTo(DBSearch o) {
        // Sorts by ascending creation time, for example 100 before 200. Long.compare avoids the
        // overflow that subtracting two longs could cause.
        return Long.compare(createTime, o.getCreateTime());
    }
}
