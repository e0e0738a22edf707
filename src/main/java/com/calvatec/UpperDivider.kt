/*
 * Defines a recommend-list divider item that carries only an introduction string.
 */
package com.calvatec

data class UpperDivider(val introduction: String = "upper divider") : IRecommendItem {
}
