/*
 * A grid layout manager whose smooth scrolls use CategorySmoothScroller, so a requested position
 * is brought to the top of the list almost at once.
 */
package com.calnolor.reader.common.widget.recyclerview

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CategoryGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // With no RecyclerView there is no context for the scroller, so the call returns and
        // nothing scrolls.
        val linearSmoothScroller =
            CategorySmoothScroller(recyclerView?.context ?: return)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
