/*
 * Holds one shortcut row for list display, wrapping a HomeNavEntity with its visible fields and
 * subscription flag.
 */
package app.homenav

import android.text.TextUtils
import app.nav.HomeNavEntity
import java.util.Objects

/**
 * 快捷方式实体，用于listview显示
 */
data class Shortcut(
        val entity: HomeNavEntity = HomeNavEntity(),
        val name: String = "",
        val description: String = "",
        val iconUrl: String = "",
        var subscribe: Boolean = false,
        val iconRes: Int = 0,
        var groupPosition: Int = -1
) : com.calvatec.IRecommendItem {

    /**
     * Equality and hashCode ignore entity and groupPosition. Two shortcuts with the same visible
     * fields are equal even for different entities or positions, and both methods use the same
     * five fields.
     */
    override fun equals(other: Any?): Boolean {
        return other is Shortcut
                && TextUtils.equals(name, other.name)
                && TextUtils.equals(description, other.description)
                && TextUtils.equals(iconUrl, other.iconUrl)
                && subscribe == other.subscribe
                && iconRes == other.iconRes
    }

    override fun hashCode(): Int {
        return Objects.hash(name, description, iconUrl, subscribe, iconRes)
    }
}
