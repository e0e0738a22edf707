package com.telletra.js

/**
 * RecommendJavascript : 脚本信息
 * list : 脚本列表
 * count : 列表共计多少个
 * pageIndex : 当前页
 * pageSize : 每页大小
 *
 */
data class RecommendJavascript(

    val list: List<RecommendItem> = listOf(),

    val count: Int = 0,

    val pageIndex: Int = 0,

    val pageSize: Int = 0

)
