/*
 * Mutable record for one home-page navigation entry, with field defaults that show when a value
 * was never set. It sorts by order, uses the same ten fields for equality and hashing, and offers
 * a narrower match through isSameEntry.
 */
package app.nav;

import androidx.annotation.NonNull;

import java.util.Objects;

public class HomeNavEntity implements Comparable<HomeNavEntity> {
  /**
   * -1 here and in order, comeFrom and updateTime, plus Integer.MIN_VALUE for categoryId, are what
   * an entity keeps when nothing assigns them; no converter in this package sets categoryId.
   */
  public int id = -1;
  public String name = "";
  public String description = "";
  public String href = "";
  public String logo = "";
  public int type = 1;
  public int groupId = 0;
  public int categoryId = Integer.MIN_VALUE;
  public boolean subscribed = false;

  public int order = -1;
  public int comeFrom = -1;
  public long updateTime = -1;

  /**
   * Compares only id, name, href, type and logo, so entries that differ in order, timestamps or
   * description still match; a null name throws.
   */
  public boolean isSameEntry(HomeNavEntity entry) {
    return id == entry.id
        && name.equals(entry.name)
        && href.equals(entry.href)
        && type == entry.type
        && logo.equals(entry.logo);
  }

  @Override
  public int compareTo(@NonNull HomeNavEntity homeNavEntity) {
    // Ascending by order only: orders 3 and 5 give a negative result, and equal orders compare as
    // 0 even when other fields differ.
    return Integer.compare(order, homeNavEntity.order);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    HomeNavEntity that = (HomeNavEntity) o;
    // groupId and subscribed take no part here, matching hashCode, so equal objects always hash
    // alike.
    return id == that.id
        && type == that.type
        && categoryId == that.categoryId
        && order == that.order
        && comeFrom == that.comeFrom
        && updateTime == that.updateTime
        && name.equals(that.name)
        && description.equals(that.description)
        && href.equals(that.href)
        && logo.equals(that.logo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name, description, href, logo, type, categoryId, order, comeFrom, updateTime);
  }

  @Override
  public String toString() {
    // The output labels name as itemName and subscribed as defaultSubscribe.
    return "HomeNavEntity{"
        + "id="
        + id
        + ", itemName='"
        + name
        + '\''
        + ", description='"
        + description
        + '\''
        + ", href='"
        + href
        + '\''
        + ", logo='"
        + logo
        + '\''
        + ", type="
        + type
        + ", groupId="
        + groupId
        + ", categoryId="
        + categoryId
        + ", defaultSubscribe="
        + subscribed
        + ", order="
        + order
        + ", comeFrom=" 
        + comeFrom
        + ", updateTime=" 
        + updateTime 
        + '}';  }
}
