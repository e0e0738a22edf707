package com.telletra.js

/**
 * Recommend : 脚本推荐列表信息
 *
 */
data class Recommend(

    val javascript: Javascript = Javascript(),

    var exist: Boolean = false

)
