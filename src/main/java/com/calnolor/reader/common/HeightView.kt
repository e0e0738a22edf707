package com.calnolor.reader.common

import android.view.View

/**
 * Exposes a view's layout height as a property, so an ObjectAnimator can animate "height".
 */
class HeightView(private val view: View) {

    var height: Int
        get() = view.height
        set(value) {
            val lp = view.layoutParams
            lp.height = value
            view.layoutParams = lp
        }
}
