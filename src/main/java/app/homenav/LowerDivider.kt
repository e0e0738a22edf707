package app.homenav

/**
 * 更多
 */
data class LowerDivider(val more: List<Shortcut> = emptyList(),
                        val hasMore: Boolean = more.isNotEmpty(),
                        var expanded: Boolean = false) : com.calvatec.IRecommendItem
