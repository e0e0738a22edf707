/*
 * Keeps downloaded items bucketed by the start of their creation day and republishes them to a
 * ListItemModel as a flat list. The constructor registers with the filter source and loads its
 * current items, so the model is filled immediately. Additions and removals first edit the day map
 * and then rebuild the whole model, carrying selection across by item id. An update that keeps the
 * creation time and filter only patches the matching model entry. Any other update is treated as a
 * removal followed by an addition.
 */
package org.chromium.chrome.browser.download.home.list

import java.util.Date
import java.util.TreeMap

import org.chromium.base.CollectionUtil
import org.chromium.chrome.browser.download.home.filter.OfflineItemFilterObserver
import org.chromium.chrome.browser.download.home.filter.OfflineItemFilterSource
import org.chromium.chrome.browser.widget.selection.SelectionDelegate
import org.chromium.components.offline_items_collection.OfflineItem

/**
 * Groups the items by calendar day, newest day first; the list model is rebuilt from this map after
 * each batch of changes.
 */
class TelletraDateOrderListMutator : OfflineItemFilterObserver {

    private val TAG = "AcmeListMutator"

    val mModel: ListItemModel
    val selectionDelegate: SelectionDelegate<ListItem>
    /**
     * Keyed by start of day; each day holds its items in the order they were added.
     */
    private val mDateGroups: MutableMap<Date, MutableList<OfflineItem>> // 日期分组的映射表
    constructor(source: OfflineItemFilterSource, mModel: ListItemModel, selectionDelegate: SelectionDelegate<ListItem>) {
        // Reverses natural Date order so later days sort first: a day at 10 000 ms comes before
        // one at 5 000 ms.
        var comparator = Comparator<Date> { date, otherDate ->  otherDate.compareTo(date) }
        mDateGroups = TreeMap(comparator)
        this.mModel = mModel
        this.selectionDelegate = selectionDelegate
        // Registration happens before the initial load, and that load rebuilds the model once from
        // the items the source holds now.
        source.addObserver(this)
        onItemsAdded(source.items)
    }

    private fun addOrUpdateItemToDateGroups(item: OfflineItem) {
        val groupDate = getDateFromOfflineItem(item)
        // An item already stored for that day under the same id is replaced in place.
        val group = mDateGroups.getOrPut(groupDate) { ArrayList() }
        val index = group.indexOfFirst { it.id == item.id }
        if (index >= 0) group[index] = item else group.add(item)
    }

    private fun getDateFromOfflineItem(offlineItem: OfflineItem): Date {
        // Two items share a group exactly when CalendarUtils.getStartOfDay returns equal Dates for
        // their creation times.
        return CalendarUtils.getStartOfDay(offlineItem.creationTimeMs).time
    }

    private fun pushItemsToModel() {
        val items: MutableList<ListItem> = ArrayList<ListItem>()
        val selectedList: MutableSet<ListItem> = HashSet()
        // Flattening walks days in map order, newest first, and then each day's items in list
        // order, which becomes the model's order.
        for (newItem in mDateGroups.values.flatten()) {
            var selected = false
            // Each item is checked against every selected entry, so the cost is items times
            // selected. The cast expects every selected entry to be an OfflineItemListItem, and
            // ids are matched by their string form.
            for (selectedItem in selectionDelegate.getSelectedItemsAsList()) {
                var itemId = (selectedItem as ListItem.OfflineItemListItem).item.id.toString()
                if(itemId == newItem.id.toString()){
                    selected = true
                    break
                }
            }
            // Fresh ListItem objects are built on every rebuild, so the selection is reset to
            // these new instances to match what the model holds.
            var dateItem = ListItem.OfflineItemListItem(newItem, selected)
            items.add(dateItem)
            if(selected) {
                selectedList.add(dateItem)
            }
        }
        // When nothing matched, the delegate's current selection is left as it was.
        if (!selectedList.isEmpty()) {
            selectionDelegate.setSelectedItemsNonotify(selectedList)
        }
        mModel.set(items)
        mModel.dispatchLastEvent()
    }

    override fun onItemsAvailable() {
        super.onItemsAvailable()
    }

    override fun onItemsAdded(items: Collection<OfflineItem>) {
        for (item in items) {
            addOrUpdateItemToDateGroups(item)
        }
        pushItemsToModel()
    }

    /**
     * Does the same work as onItemsAdded but is public; onItemUpdated uses it for the add half of
     * a move.
     */
    fun onItemsAddedUpdateAll(items: Collection<OfflineItem>) {
        for (item in items) {
            addOrUpdateItemToDateGroups(item)
        }
        pushItemsToModel()
    }

    override fun onItemsRemoved(items: Collection<OfflineItem>) {
        onItemsRemovedUpdateAll(items)
        pushItemsToModel()
    }

    /**
     * Only edits the map and never rebuilds the model, so callers must call pushItemsToModel
     * afterwards. The group is found from the passed item's own creation time, and days left empty
     * are dropped from the map.
     */
    fun onItemsRemovedUpdateAll(items: Collection<OfflineItem>) {
        for (item in items) {
            val targetDate = getDateFromOfflineItem(item)
            val group = mDateGroups.get(targetDate) ?: continue
            group.removeAll { it.id == item.id }
            if (group.isEmpty()) mDateGroups.remove(targetDate)
        }
    }

    /** 当条目被更新时，刷新列表 */
    override fun onItemUpdated(oldItem: OfflineItem, item: OfflineItem) {
        // Equal creation time means the same day key, so the item can be replaced inside its
        // group. The model entry is then patched in place instead of being rebuilt.
        if(oldItem.creationTimeMs==item.creationTimeMs&&oldItem.filter == item.filter) {
            addOrUpdateItemToDateGroups(item)
            //update model
            var size = mModel.size()
            if (size > 0) {
                var i = 0
                // Linear scan for the first OfflineItemListItem with the same id. If none is
                // found, only the map changes, but the event is still dispatched.
                while (true) {
                    val target = mModel.get(i)
                    if (target is ListItem.OfflineItemListItem) {
                        if (item.id == target.item.id) {
                            target.item = item
                            mModel.update(i, target)
                            break
                        }
                    }
                    if (++i >= size) {
                        break
                    }
                }
            }
            mModel.dispatchLastEvent()
        }else{
            //下载item创建时间更新，需要更新插槽状态,删除和添加
            // The day may change, so the old day is removed and the new one added; only the add
            // step rebuilds the model, once.
            onItemsRemovedUpdateAll(CollectionUtil.newArrayList(oldItem))
            onItemsAddedUpdateAll(CollectionUtil.newArrayList(item))
        }
    }

}
