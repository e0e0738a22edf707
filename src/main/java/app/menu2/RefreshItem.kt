/*
 * Handles taps on the menu's refresh row: the item registers itself as the row's click listener,
 * logs event "4015", then reloads the activity's current tab.
 */
package app.menu2

import android.view.View
import com.calvatec.R
import app.menu.MenuItemBase
import app.menu.MenuViewCoordinator
import app.menu.MenuViewType
import com.calvatec.umeng.EventManager

/**
 * 刷新按钮
 */
class RefreshItem(val coordinator: MenuViewCoordinator) :
    MenuItemBase(coordinator, MenuViewType.REFRESH) {

    init {
        coordinator.view.findViewById<View>(R.id.ll_refresh).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        EventManager.onEvent(coordinator.context, "4015")
        val tab = coordinator.activityTabProvider.activityTab
        // With no active tab, only the event is logged.
        if (tab != null) {
            tab.reload()
        }
    }
}
