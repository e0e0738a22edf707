/*
 * Room entity for one row of the HomePageItems table, keyed by its href string rather than by
 * itemId. compareTo orders items by itemOrder alone, and toContentValues maps every field to the
 * same column names declared in the @ColumnInfo annotations.
 */
package app.homepage;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "HomePageItems")
public class HomePageItem implements Comparable<HomePageItem> {
    /**
     * Plain column, not the key; two rows may share an itemId as long as their href values differ.
     */
    @ColumnInfo(name = "item_id")
    private int itemId;
    //名称
    @ColumnInfo(name = "item_name")
    private String itemName;
    //Uri
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "href", index = true)
    private String href = "";
    //图标地址
    @ColumnInfo(name = "logo")
    private String logo;
    //显示顺序
    @ColumnInfo(name = "item_order")
    private int itemOrder;
    //数据更新时间
    @ColumnInfo(name = "update_time")
    private long updateTime;
    //数据来源
    @ColumnInfo(name = "come_from")
    private int comeFrom;
    //类型
    @ColumnInfo(name = "item_type")
    private int itemType;
    //分组id
    @ColumnInfo(name = "group_id")
    private int groupId;

    /**
     * Integer.compare avoids the overflow a subtraction could hit; for example, order 3 against 5
     * gives a negative result, and equal orders give 0 whatever the href.
     */
    @Override
    public int compareTo(HomePageItem o) {
        return Integer.compare(itemOrder, o.getItemOrder());
    }

    public int getComeFrom() {
        return comeFrom;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getHref() {
        return href;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLogo() {
        return logo;
    }


    public int getItemOrder() {
        return itemOrder;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setComeFrom(int comeFrom) {
        this.comeFrom = comeFrom;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }


    public void setItemOrder(int itemOrder) {
        this.itemOrder = itemOrder;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("item_id", itemId);
        values.put("item_name", itemName);
        values.put("href", href);
        values.put("logo", logo);
        values.put("item_order", itemOrder);
        values.put("update_time", updateTime);
        values.put("come_from", comeFrom);
        values.put("item_type", itemType);
        values.put("group_id", groupId);
        return values;
    }
}
