package com.calvatec

//模块及其快捷入口
data class Module(
    val name: String = "",
    val shortcuts: List<Shortcut> = emptyList(),
) : IRecommendItem
