/*
 * Wraps search entries in a list that defaults to empty when absent.
 */
package com.telletra.search.web

data class SearchWebList(
    val search: List<SearchWebItem> = listOf()
)
