/*
 * Holds one search entry's fields; every field has a default, -1 for id.
 */
package com.telletra.search.web

data class SearchWebItem(
    val id: Int = -1,
    val name: String = "",
    val operation_account: String = "",
    val keyword: String = "",
    val url: String = ""
)
