/*
 * Holds the pixel size, margins, drag flag and saved position for one floating view, with the
 * position kept in the default shared preferences under keys built from a label. build reads the
 * saved position, resolves dimension resources into pixels and returns the same instance. save
 * writes a new position back, so a later build with the same label restores it.
 */
package com.calnolor.reader.common.widget.float_

import android.content.Context

import androidx.annotation.DimenRes
import androidx.preference.PreferenceManager

class FloatConfig (label: String){

    companion object {
        private const val X_POS = "_config_x_pos"
        private const val Y_POS = "_config_y_pos"
    }


    /**
     * The label prefix keeps each floating view's position separate; for example, label "a" stores
     * x under "a_config_x_pos".
     */
    private val xPosKey = "$label$X_POS"
    private val yPosKey = "$label$Y_POS"

    var size = 0
        private set

    var startMargin = 0
        private set

    var topMargin = 0
        private set

    var endMargin = 0
        private set

    var bottomMargin = 0
        private set

    var draggable = true
        private set

    var xPos = 0
        private set

    var yPos = 0
        private set

    fun build(context: Context, size: Int, @DimenRes startMarginRes: Int = 0,
              @DimenRes topMarginRes: Int = 0, @DimenRes  endMarginRes: Int = 0,
              @DimenRes bottomMarginRes: Int = 0, draggable: Boolean = true): FloatConfig {
        val pref = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        xPos = pref.getInt(xPosKey, 0)
        yPos = pref.getInt(yPosKey, 0)

        val res = context.resources

        // A resource id of 0 means no margin; any other id is resolved to whole pixels.
        startMargin = if (startMarginRes == 0) 0 else res.getDimensionPixelSize(startMarginRes)
        topMargin = if (topMarginRes == 0) 0 else res.getDimensionPixelSize(topMarginRes)
        endMargin = if (endMarginRes == 0) 0 else res.getDimensionPixelSize(endMarginRes)
        bottomMargin = if (bottomMarginRes == 0) 0 else res.getDimensionPixelSize(bottomMarginRes)

        // size is handled the same way: it is read as a dimension resource id, not as a pixel
        // count.
        this.size = if (size == 0) 0 else res.getDimensionPixelSize(size)
        this.draggable = draggable
        return this
    }
    fun save(context: Context, xPos: Int, yPos: Int) {
        val pref = PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
        pref.putInt(xPosKey, xPos)
        pref.putInt(yPosKey, yPos)
        pref.apply()
    }
}
