/*
 * Sets alpha or visibility on every wrapped view at once; the getters return fixed values of 1 and
 * VISIBLE, not the views' state.
 */
package com.calnolor.reader.common

import android.view.View

class Views(vararg private val view: View) {

    var alpha: Float
        get() = 1F
        set(value) {
            view.forEach { it.alpha = value }
        }

    var visibility: Int
        get() = View.VISIBLE
        set(value) {
            view.forEach { it.visibility = value }
        }

}
