/*
 * Room entity for one search history row in TelletraSearch, keyed by href. Each field maps to a
 * named column, and compareTo orders records by createTime in ascending order, so sorting puts the
 * oldest record first.
 */
package search.history;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "TelletraSearch")
public class SearchRecord implements Comparable<SearchRecord> {
	@ColumnInfo(name = "item_name")
	private String itemName;
	@NonNull
	@PrimaryKey
	@ColumnInfo(name = "href")
	private String href = "";
	@ColumnInfo(name = "update_time")
	private long updateTime;
	@ColumnInfo(name = "create_time")
	private long createTime;
	public long getCreateTime()
	{
		return this.createTime;
	}
	public String getHref()
	{
		return this.href;
	}
	public String getItemName()
	{
		return this.itemName;
	}
	public long getUpdateTime()
	{
		return this.updateTime;
	}
	public void setCreateTime(long createTime)
	{
		this.createTime = createTime;
	}
	public void setHref(String href)
	{
		this.href = href;
	}
	public void setItemName(String itemName)
	{
		this.itemName = itemName;
	}
	public void setUpdateTime(long updateTime)
	{
		this.updateTime = updateTime;
	}
	@Override
	public int compareTo(SearchRecord record)
	{
		// updateTime and href are ignored here, so two different records with the same createTime
		// compare as equal, for example when sorting.
		return Long.compare(createTime, record.getCreateTime());
	}
}
