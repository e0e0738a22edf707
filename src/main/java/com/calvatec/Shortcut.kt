/*
 * Shortcut is a recommend item carrying a navigation entity plus display fields, with equality and
 * hashing based only on name, description, iconUrl, subscribe and iconRes.
 */
package com.calvatec

import android.text.TextUtils
import com.calvatec.homepage.entities.HomeNavEntity
import java.util.Objects

data class Shortcut(
  val entity: HomeNavEntity = HomeNavEntity(),
  val name: String = "",
  val description: String = "",
  val iconUrl: String = "",
  var subscribe: Boolean = false,
  val iconRes: Int = 0,
  var groupPosition: Int = -1  // 所在的第几组
) : IRecommendItem {
  override fun hashCode(): Int {
    return Objects.hash(name, description, iconUrl, subscribe, iconRes)
  }

  /**
   * Two shortcuts that differ only in entity or groupPosition count as equal, which matches the
   * fields hashCode uses.
   */
  override fun equals(other: Any?): Boolean {
    return other is Shortcut && TextUtils.equals(name, other.name)
        && TextUtils.equals(description, other.description)
        && TextUtils.equals(iconUrl, other.iconUrl)
        && other.subscribe == subscribe && other.iconRes == iconRes
  }
}
