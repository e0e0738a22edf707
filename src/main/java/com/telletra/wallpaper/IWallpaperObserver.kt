/*
 * Receives a callback when the wallpaper becomes visible or hidden.
 */
package com.telletra.wallpaper

interface IWallpaperObserver {
    fun onWallpaperVisibilityChange(visible: Boolean);
}
