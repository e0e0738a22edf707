/*
 * Shows a horizontal, single-row list of ImageInfo items whose rows are drawn by
 * SkinHorizontalScrollAdapter. Callers fill it with setData or updateData, which refill the list
 * handed to the adapter at construction and then jump to a start index. Item clicks come back from
 * the adapter and go to the registered listener, and then the rows on screen are redrawn.
 * getVisibilityInfo reports the selected index and the first visible index, so a caller can
 * restore the same scroll state later through updateData.
 */
package com.calvatec.activity.skin.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telletra.wallpaper.web.ImageInfo
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import com.calvatec.activity.skin.adapter.SkinHorizontalScrollAdapter

class SkinHorizontalScrollView : RecyclerView {

    /**
     * Created once in initView and passed to the adapter; later updates clear and refill this same
     * list instead of replacing it.
     */
    private lateinit var items: ArrayList<ImageInfo>
    private lateinit var adapter: SkinHorizontalScrollAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Stored by updateData and only read back by getVisibilityInfo; setPosition goes straight to
     * the adapter and does not change this value.
     */
    private var selectedPosition = -1

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        items = ArrayList<ImageInfo>()
        adapter = SkinHorizontalScrollAdapter(context, items)
        setAdapter(adapter)
        // 5dp converted to pixels for the spacing between items, e.g. 15 px on a screen with
        // density 3.
        val h = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5.0f, context.resources.displayMetrics).toInt()
        addItemDecoration(DefaultItemDecoration(Color.TRANSPARENT, h, h))
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        setLayoutManager(layoutManager)
        this.layoutManager = layoutManager
        // The handler uses the local layoutManager and redraws only rows currently on screen, e.g.
        // first 3 and last 7 give a count of 5 covering positions 3 to 7.
        adapter.setOnItemClickListener(object : SkinHorizontalScrollAdapter.OnItemClickListener {
            override fun onItemClick(items: ArrayList<ImageInfo>, position: Int) {
                onItemClickListener?.onItemClick(items, position)
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val rangeCount = lastVisibleItemPosition - firstVisibleItemPosition + 1
                adapter.notifyItemRangeChanged(firstVisibleItemPosition, rangeCount)
            }
        })
    }

    fun setData(data: List<ImageInfo>, position: Int) {
        updateData(data, position, 0)
    }

    /**
     * position becomes the remembered selection and scrollPos the index aligned to the start edge
     * with no offset; the scroll is skipped when data is empty.
     */
    fun updateData(data: List<ImageInfo>, position: Int, scrollPos: Int) {
        selectedPosition = position
        if (items.isNotEmpty()) {
            items.clear()
        }
        items.addAll(data)
        adapter.notifyDataSetChanged()
        if (items.isNotEmpty()) {
            val layoutManager = getLayoutManager()
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(scrollPos, 0)
            }
        }
    }

    fun scrollToIndex(position: Int) {
        val layoutManager = getLayoutManager()
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * Falls back to the first partly visible item when no item is fully shown, such as when one
     * item is wider than the view.
     */
    fun getVisibilityInfo(): Pair<Int, Int> {
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        return Pair(selectedPosition, if (first == RecyclerView.NO_POSITION) layoutManager.findFirstVisibleItemPosition() else first)
    }

    interface OnItemClickListener {
        fun onItemClick(items: ArrayList<ImageInfo>, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun setPosition(position: Int) {
        adapter.setSelectedPosition(position)
    }
}
