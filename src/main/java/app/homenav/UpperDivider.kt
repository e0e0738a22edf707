package app.homenav

/**
 * 更多前面显示的介绍
 */
data class UpperDivider(private val introduction: String = "upper divider") : com.calvatec.IRecommendItem
