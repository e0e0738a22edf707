/*
 * Menu row that, when tapped, runs the base click handling, starts BookmarkHistoryActivity from
 * the coordinator's context and reports an analytics event through UmengProxy.
 */
package com.calvatec.bottommenu.component

import android.content.Intent
import android.util.ArrayMap
import android.view.View
import com.calvatec.R
import com.calvatec.activity.BookmarkHistoryActivity
import com.calvatec.bottommenu.BaseComponent
import com.calvatec.bottommenu.MenuViewCoordinator
import com.calvatec.bottommenu.ViewActionType
import com.calvatec.umeng.UmengProxy

class BookMarksAndHistoryComponent(val coordinator: MenuViewCoordinator) : BaseComponent(coordinator,ViewActionType.BOOKMARKS_AND_HISTORY){//收藏夹和历史记录

    init{
        coordinator.getView().findViewById<View>(R.id.ll_bookmark_history).setOnClickListener(this)
    }

    override fun onClick(v : View)
    {
        super.onClick(v)
        val bookmarkHistoryIntent = Intent(coordinator.getContext(), BookmarkHistoryActivity::class.java)
        coordinator.getContext().startActivity(bookmarkHistoryIntent)
        // The event carries one key whose value is the string "1" and is sent under event id
        // "200".
        val keys: MutableMap<String, Any> = ArrayMap()
        keys["bookmark_history_open_menu_key"] = "1"
        UmengProxy.onObjectEvent(coordinator.getContext(), "200", keys)
    }
}
