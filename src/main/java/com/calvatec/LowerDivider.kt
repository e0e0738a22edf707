package com.calvatec

//下方分割区域（显示更多／收起）
data class LowerDivider(
    val more: List<Shortcut> = emptyList(),
    val hasMore: Boolean = more.isNotEmpty(),
    var expanded: Boolean = false,
) : IRecommendItem
