/*
 * Builds image URLs from a template by inserting the ID after each "id=" and a resolution after
 * each "size=". A path given to the one-argument constructor replaces the template.
 */
package com.telletra.wallpaper.web

class ImageInfo(
    val id: String = "",
    private val templateUrl: String = "",
    private val originResolution: String = "",
    val description: String = ""
) {

    private var originUri: String? = null

    /** A local image (the current wallpaper or a crop) known only by its path. */
    constructor(originUrl: String) : this() {
        originUri = originUrl
    }

    /**
     * Template "a?id=&size=", id "7" and resolution "1x2" give "a?id=7&size=1x2".
     */
    val originUrl: String
        get() = (originUri ?: templateUrl.replace(ID_FIELD, ID_FIELD + id))
            .replace(SIZE_FIELD, SIZE_FIELD + originResolution)


    fun getUriWithResolution(width: Int, height: Int): String {
        val baseUri = originUri ?: templateUrl.replace(ID_FIELD, ID_FIELD + id)
        return baseUri.replace(SIZE_FIELD, SIZE_FIELD + "${width}x${height}")
    }

}
