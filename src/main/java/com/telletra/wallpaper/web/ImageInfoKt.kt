/*
 * Markers in image URL templates that ImageInfo fills in with an ID and a size.
 */
@file:JvmName("ImageInfoKt")

package com.telletra.wallpaper.web

const val ID_FIELD = "id="

const val SIZE_FIELD = "size="
