/*
 * Callback that is passed the new wallpaper visibility as a Boolean.
 */
package wallpaper.api

interface WallpaperVisibilityListener {
    fun onWallpaperVisibilityChange(visible: Boolean)
}
