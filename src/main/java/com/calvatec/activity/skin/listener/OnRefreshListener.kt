package com.calvatec.activity.skin.listener

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvatec.activity.skin.base.BaseRefreshAdapter

/**
 * Asks for the next page when the list is scrolled down to its footer while the adapter is not
 * already loading (10) and has more to give (not 13).
 */
abstract class OnRefreshListener(
    private val adapter: BaseRefreshAdapter<*>,
    private val layoutManager: GridLayoutManager
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || adapter.loadState == 10 || adapter.loadState == 13) return
        if (layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1) {
            onLoadMore()
        }
    }

    abstract fun onLoadMore()
}
