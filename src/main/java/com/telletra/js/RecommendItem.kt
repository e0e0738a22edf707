package com.telletra.js

/**
 * RecommendItem : 单个脚本信息
 *
 */
data class RecommendItem(

    val name: String = "",

    val url: String = "",

)
