package com.calvatec.bottommenu.component

import android.view.View
import com.calvatec.R
import com.calvatec.bottommenu.BaseComponent
import com.calvatec.bottommenu.MenuViewCoordinator
import com.calvatec.bottommenu.ViewActionType
import com.calvatec.umeng.UmengProxy

/**
 * 刷新按钮
 */
class RefreshComponent(val coordinator: MenuViewCoordinator) :
    BaseComponent(coordinator, ViewActionType.REFRESH), View.OnClickListener {

    init {
        coordinator.view.findViewById<View>(R.id.ll_refresh).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // The event is sent on every click, but the reload only happens when there is an active
        // tab.
        UmengProxy.onEvent(coordinator.context, "4015")
        val tab = coordinator.activeTabProvider.activityTab
        if (tab != null) {
            tab.reload()
        }
    }
}
