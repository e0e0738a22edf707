package com.calvatec.activity.skin.view

import com.davemorrissey.labs.subscaleview.ImageSource

/** Builds the crop view's image sources. */
object ImageSourceFactory {
    @JvmStatic
    fun fromPath(path: String): ImageSource = ImageSource.uri(path)
}
