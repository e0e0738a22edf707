/*
 * Holds a string code and message read from JSON, empty by default.
 */
package com.telletra.wallpaper.web

import com.google.gson.annotations.SerializedName

data class Buried(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("msg")
    val msg: String = ""
)
