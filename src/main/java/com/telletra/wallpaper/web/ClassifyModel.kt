/*
 * Groups the top-level classification tree with the colour and resolution option lists parsed from
 * one JSON object.
 */
package com.telletra.wallpaper.web

import com.google.gson.annotations.SerializedName

data class ClassifyModel(
    @SerializedName("SubNode")
    val subNode: List<Classify>,
    @SerializedName("ColoursNode")
    val coloursNode: List<Colour>,
    @SerializedName("ResolutionNode")
    val resolutionNode: List<Resolution>
)
