/*
 * One image entry carrying its description and ID from JSON.
 */
package com.telletra.wallpaper.web

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("Describe")
    val describe: String = "",
    @SerializedName("ID")
    val id: String = ""
)
