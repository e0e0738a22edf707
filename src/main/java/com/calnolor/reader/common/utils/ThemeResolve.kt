/*
 * Resolves a theme color attribute to a color through ThemeUtils, either as a Context extension or
 * as a plain function.
 */
package com.calnolor.reader.common.utils

import android.content.Context
import androidx.annotation.AttrRes
import io.legado.app.lib.theme.ThemeUtils

fun Context.colorFromAttr(@AttrRes attr: Int): Int {
    return resolveColor(this, attr)
}

fun resolveColor(context: Context, @AttrRes attr: Int): Int {
    return ThemeUtils.resolveColor(context, attr)
}
