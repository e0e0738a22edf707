/*
 * Gson maps the capitalised JSON keys "Name" and "Value" onto these fields.
 */
package com.telletra.wallpaper.web

import com.google.gson.annotations.SerializedName

data class Resolution(
    @SerializedName("Name")
    val name: String = "",
    @SerializedName("Value")
    val value: String = ""
)
