/*
 * Shows browsing history items in the same selectable row layout as bookmarks. The list object is
 * shared with WrapCheckedAdapter, so in-place changes are seen by both. In edit mode a tap updates
 * the fragment's selection; in checkable mode it opens the URL; otherwise it adds the item to the
 * home navigation. A long press hands off to the fragment to start selection, every row is
 * selectable while edit mode is on, and removeItems and clear reset the position-based selection
 * after the list shrinks.
 */
package com.calvatec.adapter

import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.telletra.browser.R
import com.calvatec.activity.BookmarkHistoryActivity
import com.calvatec.fragment.SlideHistoryFragment
import com.calvatec.viewholder.WrapCheckedViewHolder
import com.calvatec.widget.WebsitesIconView
import app.homenav.HomeNavPresenter
import app.skin.SkinManager
import com.calvatec.umeng.EventManager
import org.chromium.chrome.browser.history.HistoryItem

/**
 * 历史记录列表适配器
 * 继承 WrapCheckedAdapter，支持批量管理和搜索高亮
 */
class SlideHistoryAdapter(
    fragment: SlideHistoryFragment,
    private var historyItems: ArrayList<HistoryItem>,
    checkable: Boolean,
    private var manager: HomeNavPresenter?
) : WrapCheckedAdapter<HistoryItem>(historyItems, R.layout.item_bookmark_history, checkable) {

    /** 目前没用到 */
    private var callback: HistoryCallback? = null

    /**
     * Nullable so taps can return early when no fragment is held.
     */
    private var fragment: SlideHistoryFragment? = fragment

    /**
     * 获取历史记录列表
     * @return 历史记录列表
     */
    fun getHistoryItems() = historyItems

    /**
     * 绘制 UI
     * @param holder view holder
     * @param position item position
     */
    override fun bindItemView(holder: WrapCheckedViewHolder, position: Int) {
        val checkable = isCheckable()
        val historyItem = historyItems[position]
        (holder.getView(R.id.iv_icon) as WebsitesIconView).loadIcon(historyItem.url)
        (holder.getView(R.id.tv_title) as TextView).text = historyItem.title
        (holder.getView(R.id.tv_description) as TextView).text = historyItem.url
        // Hidden in checkable mode. Otherwise it is a read-only marker of whether the URL is
        // already a navigation item, not clickable so the tap goes to the row, and a null manager
        // shows unchecked.
        val checkBox = holder.getView(R.id.operation) as CheckBox
        if (checkable){
            checkBox.visibility = View.GONE
        }else {
            checkBox.visibility = View.VISIBLE
            checkBox.isClickable = false
            checkBox.isChecked = manager?.isNavAdded(historyItem.url) ?: false
        }
    }

    /**
     * 选择时触发回调
     * @param position 选择的位置
     */
    override fun onItemClicked(position: Int) {
        // 如果 fragment 被销毁,则不执行点击事件
        val fragment = fragment ?: return
        //如果在编辑模式下
        if (isEditMode()){
            // The base click listener has already toggled this position before this call.
            fragment.updateSelectionState(position)
        }else {
            // Leaves editing, then opens the URL and logs event "221" through the activity, which
            // is cast to BookmarkHistoryActivity; an out-of-range position stops right after
            // leaving editing.
            if (isCheckable()){
                fragment.setEditing(false)
                val item = getItemAtOrNull(position) ?: return
                fragment.activity?.let {
                    (it as BookmarkHistoryActivity).openWebsite(item.url)
                    EventManager.onEvent(it, "221")
                }
                return
            }
            // 1. 获取当前点击项
            val item = getItemAtOrNull(position) ?: return

            // 2. 添加导航
            manager?.addNavItem(item.title, item.url) ?: return

            // Reached only when the navigation call gave a non-null result, so a null manager
            // skips the redraw; the redraw updates the read-only checkbox.
            notifyItemChanged(position)
        }
    }

    /**
     * 长按点击时触发回调
     * @param position 点击的 position
     * @return 已处理事件
     */
    override fun onItemLongClicked(position: Int): Boolean {
        //调用 Fragment 的方法，启动选择/编辑模式
        fragment?.startSelection(position)
        return true // 返回 true 表示已处理事件
    }

    /**
     * 高亮显示搜索关键字
     * @param holder holder
     * @param position item 位置
     * @param query 当前输入的搜索内容
     */
    override fun bindHighlight(holder: WrapCheckedViewHolder, position: Int, query: String?) {
        // A null query or an out-of-range position leaves the plain text set by bindItemView.
        if (query == null) return
        val item = getItemAtOrNull(position) ?: return
        // 1. 把用户输入内容按字拆分成单独数组
        val cs = splitQuery(query)
        val tv_title = holder.getView(R.id.tv_title) as TextView
        val textColor =
            SkinManager.getColor(tv_title.context, android.R.attr.colorPrimary)
        val colorSpan = ForegroundColorSpan(textColor)
        // 2. 标题高亮
        val matchResult = buildHighlight(item.title, cs)
        // Title and URL are both highlighted with the same split query; unlike bookmarks, there is
        // no folder case.
        highlightText(tv_title, colorSpan, item.title, matchResult.titleIndex)
        // 3. 网址高亮
        val secondResult = buildHighlight(item.url, cs)
        highlightText(
            holder.getView(R.id.tv_description) as TextView, colorSpan, item.url, secondResult.titleIndex)
    }

    // 获取 items 的大小
    override fun getItemCount(): Int {
        return historyItems.size
    }

    /**
     * 清空所有历史记录
     */
    fun clear() {
        // Cleared in place so the base class's shared reference sees the empty list;
        // selectAll(false) clears the selection and redraws.
        historyItems.clear()
        selectAll(false)
    }

    /**
     * 通过索引获取历史记录项
     * @param position 索引
     * @return item
     */
    fun getItemAt(position: Int) = historyItems[position]

    /**
     * 通过索引获取历史记录项(可空)
     * @param position 索引
     * @return item
     */
    fun getItemAtOrNull(position: Int): HistoryItem? {
        // Unlike getItemAt, which throws IndexOutOfBoundsException for a bad index, this returns
        // null.
        return if (position < 0 || position >= historyItems.size) {
            null
        } else {
            historyItems[position]
        }
    }

    /**
     * 获取被选中的历史记录项
     * @return item
     */
    fun getSelectedItems(): ArrayList<HistoryItem> {
        val selectedItems = ArrayList<HistoryItem>()
        val selectedSet = getSelectedSet()
        if (selectedSet.isEmpty()){
            return selectedItems
        }
        // Items come in the HashSet's iteration order, which is not necessarily list order.
        for (selectedPosition in selectedSet) {
            selectedItems.add(historyItems[selectedPosition])
        }
        return selectedItems
    }

    /**
     * 是否可以选择
     * @param position 选择的 item
     * @return 可选
     */
    override fun isSelectable(position: Int): Boolean {
        // Every row is selectable in edit mode and none outside it, so selectAll(true) picks all
        // rows only in edit mode.
        return isEditMode()
    }

    /**
     * 删除选中的历史记录项
     * @param items 需要删除的历史记录项
     */
    fun removeItems(items: List<HistoryItem>) {
        // Items are deselected at their current index and removed by equality. The whole selection
        // is then cleared because removal shifts later positions, and leaving edit mode also
        // redraws when the mode changes.
        for (item in items) {
            val indexOf = historyItems.indexOf(item)
            if (indexOf>=0){
                deselectItem(indexOf)
            }
        }
        historyItems.removeAll(items)
        getSelectedSet().clear()
        setEditMode(false)
        notifyDataSetChanged()
    }

    /**
     * Stores the callback; the interface declares no methods.
     */
    fun setCallback(callback: HistoryCallback) {
        this.callback = callback
    }

    interface HistoryCallback { }
}
