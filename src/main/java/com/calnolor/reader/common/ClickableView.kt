/*
 * Wraps a view so that enabling it also restores full opacity, and disabling it dims the view to
 * 0.3 alpha.
 */
package com.calnolor.reader.common

import android.view.View

class ClickableView(private val view: View) {

    var clickable: Boolean
        get() = view.isEnabled
        set(value) {
            view.isEnabled = value
            if (value) {
                view.alpha = 1f
            } else {
                view.alpha = .3f
            }
        }

}
