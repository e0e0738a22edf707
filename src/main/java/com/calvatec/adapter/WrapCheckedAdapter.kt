/*
 * Base adapter that keeps a set of selected positions, an edit-mode flag and a fixed checkable
 * flag, and wraps each subclass row in a shared container holding a CheckBox. onCreateViewHolder
 * nests the subclass layout inside that container. onBindViewHolder calls bindItemView and shows
 * the CheckBox for positions that isSelectable accepts. It also wires a tap that first toggles
 * selection (when selectable and checkable) and then calls onItemClicked. Because selection is
 * stored as positions, anything that reorders or shrinks the list must clear it or move it with
 * moveSelection, and switching edit mode clears it.
 */
package com.calvatec.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.telletra.browser.R
import com.calvatec.viewholder.WrapCheckedViewHolder

/**
 * 支持选择模式的列表适配器基类
 *
 * <p>核心功能：
 * <ul>
 *   <li>支持单选/多选/全选</li>
 *   <li>编辑模式管理</li>
 *   <li>子类实现 bindItemView()、isSelectable()、onItemClicked()、onItemLongClicked()</li>
 *   <li>自动管理 CheckBox 选择状态</li>
 * </ul>
 *
 * <p>适用于收藏夹、历史记录等需要批量操作的场景
 */
abstract class WrapCheckedAdapter<T>(
    list: ArrayList<T>,
    private var layoutRes: Int,
    private var checkable: Boolean,
) : SearchLightAdapter<WrapCheckedViewHolder>() {

    /** 是否处于编辑模式 */
    private var editMode = false

    /**
     * Written by selectAll; isAllSelected counts afresh instead of reading it.
     */
    private var allSelected = false

    /**
     * The same list object the subclass passes in, used for the default item count.
     */
    private var bookmarkList: ArrayList<T>? = list

    /** 当前选中的项位置集合 */
    private val selectedPositions = HashSet<Int>()

    override fun getItemCount(): Int = (bookmarkList?.size ?: 0)

    /**
     * 子类需要实现的抽象方法
     * @param holder 视图持有者
     * @param position 项位置
     */
    abstract fun bindItemView(holder: WrapCheckedViewHolder, position: Int)

    /**
     * 显示时是否可用(是否可以勾选)
     * @param position 需要查询的位置
     * @return 是否可用
     */
    protected abstract fun isSelectable(position: Int): Boolean

    /**
     * 点击时回调
     * @param position 点击的位置
     */
    abstract fun onItemClicked(position: Int)

    /**
     * 长按时回调
     * @param position 长按的位置
     * @return 已处理长按
     */
    abstract fun onItemLongClicked(position: Int): Boolean

    /**
     * 全选
     * @param isSelected 选中/取消全选
     */
    fun selectAll(isSelected: Boolean) {
        // Selecting all adds only positions that isSelectable accepts, e.g. 5 rows with row 0
        // unselectable give {1, 2, 3, 4}; deselecting clears the set outright.
        if (isSelected){
            val itemCount = itemCount
            var i=0
            while (i<itemCount){
                if (!isSelected(i)
                    && isSelectable(i)) {
                    selectedPositions.add(i)
                }
                i++
            }
        }else {
            selectedPositions.clear()
        }
        notifyDataSetChanged()
        allSelected = isSelected
    }

    /**
     * 清除所有选择
     */
    fun clearSelection() {
        // Does not notify, so callers must redraw, as setBookmarksAndRefresh does through
        // refreshSortedList.
        selectedPositions.clear()
    }

    /**
     * 是否全选
     * @return true 全部选择
     */
    fun isAllSelected():Boolean{
        // True when the selected count equals the number of selectable rows: 5 rows with 1
        // unselectable and 4 selected give 4 == 4. With no selectable rows and nothing selected,
        // it is also true.
        var itemCount = itemCount
        val total = itemCount
        var i=0
        while (i<total){
            if (!isSelectable(i)){
                itemCount--
            }
            i++
        }
        return itemCount == selectedPositions.size
    }

    /**
     * 获取选择数量
     * @return 选中的数量
     */
    fun getSelectedCount() = selectedPositions.size

    /** 获取选中项位置集合 */
    fun getSelectedSet() = selectedPositions

    /**
     * 设置编辑模式
     * @param isEditing 是否编辑模式
     */
    open fun setEditMode(isEditing: Boolean) {
        // 状态未变化时直接返回
        if (!editMode.xor(isEditing)) return

        // Switching mode drops any selection, since which rows are selectable depends on edit
        // mode.
        if (!selectedPositions.isEmpty()) selectedPositions.clear()
        editMode = isEditing
        notifyDataSetChanged()
    }

    /** 判断是否处于编辑模式 */
    fun isEditMode():Boolean = editMode

    /**
     * 设置指定项的选择状态
     * @param position 位置
     * @param isSelected 选择状态
     */
    fun setItemSelected(position: Int, isSelected: Boolean) {
        // Selecting a position that isSelectable rejects is ignored, but the row is still redrawn.
        if (isSelected) {
            if (isSelectable(position)) {
                selectedPositions.add(position)
            }
        } else {
            selectedPositions.remove(position)
        }
        notifyItemChanged(position)
    }

    /**
     * 移动项时同步选择状态
     * @param fromPosition 原位置
     * @param toPosition 目标位置
     */
    fun moveSelection(fromPosition: Int, toPosition: Int) {
        // Tracks a swap of two positions: with {2}, moving 2 to 5 gives {5}, and with {5}, moving
        // 2 to 5 gives {2}. If both were selected, add returns false and both stay selected; other
        // positions are not shifted.
        if (selectedPositions.contains(fromPosition)) {
            if (selectedPositions.add(toPosition)) selectedPositions.remove(fromPosition)
        } else if (selectedPositions.contains(toPosition)) {
            selectedPositions.remove(toPosition)
            selectedPositions.add(fromPosition)
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    /** 判断指定项是否被选中 */
    fun isSelected(position: Int): Boolean = selectedPositions.contains(position)

    /**
     * 取消选择
     * @param position 位置
     */
    fun deselectItem(position: Int) {
        // No redraw here; removeBookmarks and removeItems redraw after clearing.
        selectedPositions.remove(position)
    }

    /**
     * 判断路径是否可选择
     * @param path 路径
     * @return true 可选择
     */
    protected fun isSelectablePath(path: String): Boolean {
        // Outside edit mode no path is selectable, and inside it any path containing the PC folder
        // segment is excluded.
        return editMode && !path.contains("/根目录/电脑文件夹", ignoreCase = false)
    }

    /** 判断是否可勾选 */
    protected fun isCheckable() = checkable

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WrapCheckedViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The wrapper is inflated without attaching, and the subclass layout is added as its first
        // child, so it sits before the wrapper's own views such as the CheckBox.
        val view = layoutInflater.inflate(R.layout.item_wrap_checked, parent, false)
        val group = view as ViewGroup
        val contentView = layoutInflater.inflate(layoutRes, group, false)
        group.addView(contentView,0)
        return WrapCheckedViewHolder(group)
    }

    override fun onBindViewHolder(holder: WrapCheckedViewHolder, position: Int) {
        // 绑定数据
        bindItemView(holder, position)
        // 绑定选择数据
        val checkBox = holder.getView(R.id.checkBox) as CheckBox
        // Non-selectable rows hide the CheckBox; selectable ones show it with the state from the
        // selected set.
        val selectable = isSelectable(position)
        if (selectable){
            val selected = isSelected(position)
            // 设置是否选中
            checkBox.isChecked = selected
            if (checkBox.visibility != View.VISIBLE) checkBox.visibility = View.VISIBLE
        }else {
            checkBox.visibility = View.GONE
        }
        //判断是否勾选模式
        val isCheckable = isCheckable()
        // The listener captures this bind's position and selectable flag. The CheckBox's current
        // state decides the toggle: checked removes the position and unchecked adds it.
        // onItemClicked runs after the toggle on every tap.
        holder.itemView.setOnClickListener {
            if (selectable && isCheckable){
                val checked = checkBox.isChecked
                val selectedSet = getSelectedSet()
                if (checked) {
                    selectedSet.remove(position)
                } else {
                    selectedSet.add(position)
                }
                // 更新 CheckBox 状态
                checkBox.isChecked = !checked
                // 通知 RecyclerView
                notifyItemChanged(position)
            }
            // 执行点击回调
            onItemClicked(position)
        }
        // 可勾选时才响应长按
        if (isCheckable){
            // Set only when checkable is true; it is fixed for the adapter's lifetime, so
            // recycled holders never need it cleared.
            holder.itemView.setOnLongClickListener {
                // 编辑模式下不再处理长按
                if (isEditMode()){
                    // In edit mode a long press is consumed so it does not restart selection.
                    true
                }else {
                    // 请求父容器不拦截触摸事件
                    it.parent.requestDisallowInterceptTouchEvent(true)
                    // The parent was asked above not to intercept the rest of this gesture; the
                    // subclass's return value decides whether the long press is consumed.
                    onItemLongClicked(position)
                }
            }
        }
        // The superclass binding runs last, after the row content and CheckBox are set.
        super.onBindViewHolder(holder, position)
    }
}
