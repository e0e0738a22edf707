/*
 * Recommendation list item carrying a category name, empty by default.
 */
package com.calvatec

data class Category(val name: String = "") : IRecommendItem {
}
