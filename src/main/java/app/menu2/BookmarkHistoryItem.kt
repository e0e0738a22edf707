/*
 * Menu entry that opens the bookmark and history screen when its row is tapped, then records an
 * analytics event with a single key. The constructor attaches the click listener to that row, so
 * the coordinator's view must already be inflated and contain the row when this item is built.
 */
package app.menu2

import android.content.Intent
import android.util.ArrayMap
import android.view.View
import app.menu.MenuItemBase
import app.menu.MenuViewCoordinator
import app.menu.MenuViewType
import com.telletra.browser.R
import com.calvatec.activity.BookmarkHistoryActivity
import com.calvatec.umeng.EventManager

/**
 * 书签和历史记录
 */
class BookmarkHistoryItem(coordinator: MenuViewCoordinator) :
    MenuItemBase(coordinator, MenuViewType.BOOKMARKS_AND_HISTORY) {
    private val coordinator = coordinator

    init {
        val view = coordinator.view.findViewById<View>(R.id.ll_bookmark_history)
        view.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val intent = Intent(coordinator.context, BookmarkHistoryActivity::class.java)
        coordinator.context.startActivity(intent)

        val eventMap: MutableMap<String, Any> = ArrayMap()
        eventMap["bookmark_history_open_menu_key"] = "1"
        EventManager.onEvent(
            coordinator.context, "200", eventMap
        )
    }
}
