/*
 * A list of images plus the Total count read from JSON.
 */
package com.telletra.wallpaper.web

import com.google.gson.annotations.SerializedName

data class ImageList(
    @SerializedName("Total")
    val total: Int = 0,
    @SerializedName("SubNode")
    val image: List<Image>
)
