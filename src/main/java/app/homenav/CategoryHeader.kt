package app.homenav

/**
 * 类别前面的介绍
 */
data class CategoryHeader(private val introduction: String = "category header") : com.calvatec.IRecommendItem
