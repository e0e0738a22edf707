package app.homenav

/**
 * 类别
 */
data class Category(val name: String = "") : ListItem2
