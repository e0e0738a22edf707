/*
 * One colour option, held as a display name and a value string.
 */
package com.telletra.wallpaper.web

import com.google.gson.annotations.SerializedName

data class Colour(
    @SerializedName("Name")
    val name: String = "",
    @SerializedName("Value")
    val value: String = ""
)
