/*
 * One named classification value whose SubNode list nests further classifications, forming a tree.
 */
package com.telletra.wallpaper.web

import com.google.gson.annotations.SerializedName

data class Classify(
    @SerializedName("Name")
    val name: String = "",
    @SerializedName("Value")
    val value: String = "",
    @SerializedName("SubNode")
    val subNode: List<Classify>
)
