/*
 * Skin center entry of the bottom menu. Sheet opening and sliding leave it unchanged, and a click
 * reports an event and launches the skin center screen.
 */
package com.calvatec.bottommenu.component

import android.view.View
import com.calvatec.activity.skin.SkinCenterActivity
import com.calvatec.bottommenu.MenuViewCoordinator
import com.calvatec.bottommenu.SimpleBaseComponent
import com.calvatec.bottommenu.ViewActionType
import com.calvatec.umeng.UmengProxy

class SkinCenterComponent(private val coordinator: MenuViewCoordinator) : SimpleBaseComponent(coordinator, ViewActionType.SKIN_CENTER) {

    override fun getViewId(): Int = 0

    /**
     * Empty overrides: opening or dragging the sheet does nothing to this entry.
     */
    override fun onDialogCreate(state: Int) { }

    override fun onSlide(view: View,slideOffset: Float) { }

    /**
     * The base click handling runs first, then the event is reported, then the screen is launched.
     */
    override fun onClick(view: View) {
        super.onClick(view)

        // 上传埋点（皮肤）
        UmengProxy.onEvent(coordinator.getContext(), "1004")

        // 打开皮肤中心
        SkinCenterActivity.launch(coordinator.getContext())
    }
}
