/*
 * A linear smooth scroller that lines up the target item's top edge with the list's top.
 */
package com.calnolor.reader.common.widget.recyclerview

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class CategorySmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    /**
     * One millisecond for any distance, so the scroll acts almost like a jump.
     */
    override fun calculateTimeForScrolling(dx: Int): Int = 1
}
