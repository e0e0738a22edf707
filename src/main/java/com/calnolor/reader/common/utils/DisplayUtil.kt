/*
 * Pixel sizes read from the context's resources. JvmStatic lets Java callers use these without
 * going through INSTANCE.
 */
package com.calnolor.reader.common.utils

import android.content.Context
import android.util.DisplayMetrics

/**
 * Screen sizes for the reader's grids and floating controls.
 */
object DisplayUtil {

    @JvmStatic
    fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics

    @JvmStatic
    fun getScreenWidth(context: Context): Int = getDisplayMetrics(context).widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = getDisplayMetrics(context).heightPixels

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform dimension by name. getIdentifier gives 0 when it does not exist,
        // and the height is then 0.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
