/*
 * Recommendation list item holding introduction text, with a fixed default.
 */
package com.calvatec

data class CategoryHeader(val introduction: String = "category header") : IRecommendItem {}
