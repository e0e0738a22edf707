/*
 * Shows the bookmarks of one folder in a selectable list and turns taps into folder navigation,
 * opening a page, or adding a page to the home navigation. The same list object is handed to
 * WrapCheckedAdapter and kept here, so every in-place change (add, clear, removeAll) is seen by
 * both, and the base class's selected set holds positions into it. Sorting goes through
 * BookmarkSorter in refreshSortedList. It is skipped while the fragment is editing, so selected
 * positions keep pointing at the same items. Methods that replace or shrink the list clear the
 * selection for the same reason. This class decides which rows are selectable, while the checkbox
 * column and search highlighting come from the base classes.
 */
package com.calvatec.adapter

import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.telletra.browser.R
import com.calvatec.activity.BookmarkHistoryActivity
import com.calvatec.bean.Bookmark
import com.calvatec.data.BookmarkSource
import com.calvatec.fragment.SlideBookmarkFragment
import com.calvatec.viewholder.WrapCheckedViewHolder
import com.calvatec.widget.WebsitesIconView
import app.bookmark.BookmarkSorter
import app.homenav.HomeNavPresenter
import app.login.UserSession
import app.skin.SkinManager
import com.calvatec.umeng.EventManager
import org.chromium.base.ContextUtils
import java.io.File

/**
 * 收藏夹滑动页面适配器
 * 继承 WrapCheckedAdapter，支持批量管理、导航、编辑和排序操作
 */
class SlideBookmarkAdapter(
    fragment: SlideBookmarkFragment,
    private val source: BookmarkSource,
    private var bookmarks:ArrayList<Bookmark>,
    checkable: Boolean,
    private var manager: HomeNavPresenter?
) : WrapCheckedAdapter<Bookmark>(
    bookmarks, R.layout.item_bookmark_history, checkable){

    /**
     * Held as nullable so onItemClicked and refreshSortedList can check for a fragment before
     * using it.
     */
    private var fragment: SlideBookmarkFragment? = fragment
    /**
     * Read once when the adapter is built, so a later login or logout changes neither the folder
     * icon nor the flag passed to the sorter until a new adapter is made.
     */
    private val showPcFolderIcon = UserSession.getInstance().isLoggedIn
    private val sorter = BookmarkSorter()
    /**
     * Starts from the saved preference; sortBy sets it to false in memory only and does not write
     * the preference back.
     */
    private var customSort = ContextUtils.getAppSharedPreferences().getBoolean("zcsd_bookmark_sort_custom", false)

    /**
     * 绘制 UI
     * @param holder view holder
     * @param position item index
     */
    override fun bindItemView(holder: WrapCheckedViewHolder, position: Int) {
        val checkable = isCheckable()
        val bookmark = bookmarks[position]
        // 文件夹单独设置图标和描述
        if (bookmark.isFolder) {
            val folderId = bookmark.tag
            // The PC folder icon needs three things together: the row is first, the user was
            // logged in at construction, and the path equals "/根目录/电脑文件夹" exactly; a folder with
            // that path at position 2 gets the plain folder icon.
            val iconRes =
                if (position == 0 && showPcFolderIcon && TextUtils.equals(bookmark.path, "/根目录/电脑文件夹")) {
                    R.mipmap.zcsd_ic_pc_folder
                } else {
                    R.mipmap.zcsd_item_folder
                }
            (holder.getView(R.id.iv_icon) as WebsitesIconView).setIconRes(iconRes)
            // The description is the bookmark count for the folder tag, e.g. 3 gives the plural
            // string for 3, while 0 or a negative count falls back to the no-bookmarks text.
            val count = source.getTotalBookmarkCount(folderId)
            var desc: String
            val resources = holder.itemView.resources
            if (count > 0) {
                desc = resources.getQuantityString(R.plurals.bookmarks_count, count, count)
            } else {
                desc = resources.getString(R.string.no_bookmarks)
            }
            (holder.getView(R.id.tv_description) as TextView).text = desc
            (holder.getView(R.id.iv_edit) as ImageView).visibility = if (isSelectablePath(bookmark.path)) View.GONE else View.VISIBLE
            // Every per-row view is set explicitly because holders are reused for both folders and
            // pages. The edit icon above is hidden only when isSelectablePath is true (edit mode
            // and not under the PC folder path), and folders never show the navigation checkbox.
            holder.getView(R.id.operation).visibility = View.GONE
        } else {
            (holder.getView(R.id.iv_icon) as WebsitesIconView).loadIcon(bookmark.url)
            (holder.getView(R.id.tv_description) as TextView).text = bookmark.url
            (holder.getView(R.id.iv_edit) as ImageView).visibility = View.GONE
            val checkBox = holder.getView(R.id.operation) as CheckBox
            // In checkable mode the navigation checkbox is hidden; otherwise it is a read-only
            // marker of whether the URL is already a navigation item, and a null manager reads as
            // not added.
            if (checkable){
                checkBox.visibility = View.GONE
            }else {
                checkBox.visibility = View.VISIBLE
                // Not clickable, so the tap reaches the row, where onItemClicked adds the item and
                // notifyItemChanged redraws this box.
                checkBox.isClickable = false
                checkBox.isChecked = manager?.isNavAdded(bookmark.url) ?: false
            }
        }
        (holder.getView(R.id.tv_title) as TextView).text = bookmark.name
        // Pinned rows are tinted only in checkable mode; otherwise the background is cleared so a
        // reused holder does not keep an old tint.
        if (bookmark.isSortTop && checkable){
            val color = SkinManager.getColor(holder.itemView.context, R.attr.apple_mantle)
            holder.itemView.setBackgroundColor(color)
        }else {
            holder.itemView.background = null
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
            // In edit mode the base click listener has already toggled this position in the
            // selected set, so the fragment sees the new state.
            fragment.updateChooseAllState(position)
        }else {
            val bookmark = getBookmarkAt(position) ?: return
            // 是文件夹
            if (bookmark.isFolder){
                // Folder taps check the activity's editing flag: while editing, the search bar
                // gets the folder path and showPath is used instead of entering the folder. Any
                // other activity type counts as not editing.
                val activity = fragment.activity
                var editing = false
                if (activity is BookmarkHistoryActivity) {
                    editing = activity.isEditing()
                    if (editing) activity.updateSearchBar(false, true, bookmark.path)
                }
                if (editing) {
                    fragment.showPath(bookmark)
                } else {
                    fragment.enterFolder(bookmark)
                }
            }else {
                // In checkable mode a page tap leaves editing, then opens the URL and logs event
                // "201" through the activity. If the activity is not a BookmarkHistoryActivity,
                // only the editing change happens.
                if (isCheckable()){
                    fragment.setEditing(false)
                    val activity = fragment.activity
                    if (activity is BookmarkHistoryActivity) {
                        activity.openWebsite(bookmark.url)
                        EventManager.onEvent(activity, "201")
                    }
                    return
                }
                // 添加导航
                manager?.addNavItem(bookmark.name, bookmark.url) ?: return
                // Reached only when the navigation call gave a non-null result, so a null manager
                // returns early without a redraw; the redraw refreshes the read-only checkbox from
                // isNavAdded.
                notifyItemChanged(position)
            }
        }
    }

    /**
     * 长按点击时触发回调
     * @param position 点击的 position
     * @return 已处理事件
     */
    override fun onItemLongClicked(position: Int): Boolean {
        // The long press is reported as handled even when no fragment is held.
        fragment?.selectItemForEdit(position)
        return true
    }

    /**
     * 高亮显示搜索关键字
     * @param holder holder
     * @param position item 位置
     * @param query 当前输入的搜索内容
     */
    override fun bindHighlight(holder: WrapCheckedViewHolder, position: Int, query: String?) {
        // A null query or an out-of-range position leaves the plain text that bindItemView set.
        if (query == null) return
        val bookmark = getBookmarkAt(position) ?: return
        // 1. 把用户输入内容按字拆分成单独数组
        val cs = splitQuery(query)
        val tv_title = holder.getView(R.id.tv_title) as TextView
        val textColor =
            SkinManager.getColor(tv_title.context, android.R.attr.colorPrimary)
        val colorSpan = ForegroundColorSpan(textColor)
        // 2. 名称高亮
        val name = bookmark.name
        // The same split query is matched against the name and, for pages only, the URL; folder
        // descriptions hold the count text, so they are not highlighted.
        val matchResult = buildHighlight(name, cs)
        highlightText(tv_title, colorSpan, name, matchResult.titleIndex)
        // 3. 非文件夹时网址高亮
        if (!bookmark.isFolder){
            val url = bookmark.url
            val secondResult = buildHighlight(url, cs)
            highlightText(
                holder.getView(R.id.tv_description) as TextView, colorSpan, url, secondResult.titleIndex)
        }
    }

    // 获取 items 大小
    override fun getItemCount(): Int {
        return bookmarks.size
    }

    /**
     * 是否可以选择
     * @param position 可选位置
     * @return true 可选 false 不可选
     */
    override fun isSelectable(position: Int): Boolean {
        // Selectable only in edit mode and only for paths outside "/根目录/电脑文件夹", so selectAll and
        // isAllSelected skip PC folder entries.
        val path = bookmarks[position].path
        return isSelectablePath(path)
    }

    /**
     * 点击排序
     * @param type 排序方式
     * @return 被取消置顶的书签，排序方式未变化时为空列表
     */
    fun sortBy(type: Int): ArrayList<Bookmark> {
        // Choosing the current sort type changes nothing and returns an empty list. Otherwise the
        // leading pinned run is unpinned before re-sorting, because collectTopBookmarks reads only
        // the start of the current order; e.g. [A pinned, B pinned, C] returns [A, B].
        if (sorter.getSortType() == type) return ArrayList<Bookmark>()
        sorter.setSortType(type)
        // Picking a sort type drops custom ordering for this adapter.
        customSort = false
        val list = collectTopBookmarks()
        refreshSortedList()
        return list
    }

    /**
     * 获取单选时选中的位置
     * @return 选中位置，不是单选时返回 -1
     */
    fun getSingleSelectedPosition(): Int {
        val selectedSet = getSelectedSet()
        // Returns -1 both when nothing is selected and when more than one position is selected.
        if (selectedSet.size == 1) {
            return selectedSet.iterator().next()
        }
        return -1
    }

    /**
     * 通过索引获取收藏夹
     * @param position 位置
     * @return bookmark
     */
    fun getBookmarkAt(position: Int): Bookmark? {
        // Out-of-range positions, including the -1 from getSingleSelectedPosition, give null
        // instead of throwing.
        return if (position < 0 || position >= bookmarks.size) {
            null
        } else {
            bookmarks[position]
        }
    }

    /**
     * 添加书签并刷新
     * @param bookmark bookmark
     */
    fun addBookmark(bookmark: Bookmark) {
        // The new item is appended and then placed by the sorter, unless the fragment is editing,
        // in which case it stays at the end.
        bookmarks.add(bookmark)
        refreshSortedList()
    }

    /**
     * 是否包含指定名称的文件夹
     * @param name 文件夹名称
     * @return true 存在
     */
    fun hasFolderNamed(name: String): Boolean {
        val allBookmarks = getBookmarks()
        var i = 0
        val size = allBookmarks.size
        // A name match counts only for folders, so a page with the same name does not block a
        // folder name.
        while (i < size) {
            val bookmark = allBookmarks[i++]
            if (TextUtils.equals(bookmark.name, name) && bookmark.isFolder) {
                return true
            }
        }
        return false
    }

    /**
     * 单个选择是否置顶
     * @return false 没置顶
     */
    fun isSingleSelectedTop():Boolean{
        var isSingleSelectedTop = false
        // False when zero or several items are selected, or when the selected position is out of
        // range.
        if (getSelectedCount() == 1) {
            val singleSelectedPosition = getSingleSelectedPosition()
            if (singleSelectedPosition >= 0) {
                val bookmark = getBookmarkAt(singleSelectedPosition)
                if (bookmark != null) {
                    isSingleSelectedTop = bookmark.isSortTop
                }
            }
        }
        return isSingleSelectedTop
    }

    /**
     * 刷新列表
     */
    fun refreshSortedList() {
        val fragment = fragment
        // No sorting while the fragment is editing, so positions in the selected set keep
        // referring to the same bookmarks; the list is still redrawn.
        if (fragment != null && !fragment.isEditing()){
            if (bookmarks.isNotEmpty()){
                // The first item's parent stands for the whole folder. Folders whose parent starts
                // with the PC folder path keep their stored order; on Android File.separator is
                // "/", so this prefix has the same form as the path checked elsewhere.
                val parent = bookmarks[0].parent
                // 以"/根目录/电脑文件夹"开头的目录不排序
                if (!parent.startsWith("/根目录" + File.separator + "电脑文件夹")) {
                    sorter.sortBookmarks(bookmarks, showPcFolderIcon, customSort)
                }
            }else {
                // An empty list is still passed to the sorter.
                sorter.sortBookmarks(bookmarks, showPcFolderIcon, customSort)
            }
        }
        // Runs even when no fragment is held, in which case the list is redrawn without sorting.
        notifyDataSetChanged()
    }

    /**
     * 是否不是电脑文件夹
     * @param path 路径
     * @return true 不是电脑文件夹路径
     */
    fun isNotDesktopFolder(path: String): Boolean {
        // Uses contains, so any path with this segment anywhere counts, not only paths that start
        // with it.
        return !path.contains("/根目录/电脑文件夹")
    }

    /**
     * 删除指定书签
     * @param list Bookmark
     */
    fun removeBookmarks(list: List<Bookmark>){
        // Removed items are deselected at their current index first. removeAll then drops them by
        // equality, which shifts later positions, so the whole selected set is cleared and edit
        // mode is left.
        for (bookmark in list) {
            val indexOf = bookmarks.indexOf(bookmark)
            if (indexOf >= 0) deselectItem(indexOf)
        }
        bookmarks.removeAll(list)
        getSelectedSet().clear()
        // setEditMode clears the selection only when the mode changes, hence the explicit clear
        // above for the case where edit mode was already off.
        setEditMode(false)
        notifyDataSetChanged()
    }

    /**
     * 替换书签列表并取消全选
     * @param list 新的书签列表
     */
    fun replaceBookmarks(list: ArrayList<Bookmark>) {
        // Filled in place so the base class keeps sharing this list; selectAll(false) clears the
        // selection and redraws without re-sorting.
        bookmarks.clear()
        bookmarks.addAll(list)
        selectAll(false)
    }

    /**
     * 设置书签列表并刷新
     * @param list bookmark
     */
    fun setBookmarksAndRefresh(list: ArrayList<Bookmark>) {
        // The selection is dropped while editing because its positions would point into the new
        // contents.
        if (fragment?.isEditing() == true) {
            clearSelection()
        }
        if (!bookmarks.isEmpty()) bookmarks.clear()
        bookmarks.addAll(list)
        refreshSortedList()
    }

    /**
     * 取消列表开头已置顶项的置顶状态
     * @return ArrayList<Bookmark> 被取消置顶的项
     */
    private fun collectTopBookmarks(): ArrayList<Bookmark> {
        // Only the unbroken pinned run at the start is unpinned: [A pinned, B, C pinned] returns
        // [A] and leaves C pinned.
        val pinnedList = ArrayList<Bookmark>()
        for (i in bookmarks.indices) {
            val bookmark = bookmarks[i]
            if (!bookmark.isSortTop) break
            bookmark.setCancelTop()
            pinnedList.add(bookmark)
        }
        return pinnedList
    }

    /**
     * 获取收藏夹列表
     * @return 收藏夹列表
     */
    fun getBookmarks() = bookmarks

    /**
     * 获取所有选中的书签
     * @return 返回所有选中的收藏夹
     */
    fun getSelectedBookmarks(): ArrayList<Bookmark> {
        val result = ArrayList<Bookmark>()
        val selectedSet = getSelectedSet()
        if (selectedSet.isEmpty()) {
            return result
        }
        // Items come in the HashSet's iteration order, which is not necessarily list order.
        for (position in selectedSet) {
            result.add(bookmarks[position])
        }
        return result
    }
}
