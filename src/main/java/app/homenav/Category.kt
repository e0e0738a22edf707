package app.homenav

/**
 * 类别
 */
data class Category(val name: String = "") : com.calvatec.IRecommendItem
