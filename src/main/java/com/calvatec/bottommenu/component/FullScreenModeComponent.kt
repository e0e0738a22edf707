/*
 * Shows and toggles the user full-screen setting of the active tab from the bottom menu.
 * onDialogCreate picks the open or normal icon from the tab's fullscreen manager and falls back to
 * normal when there is no tab or manager. A click logs an analytics event and flips the setting
 * through that same manager.
 */
package com.calvatec.bottommenu.component

import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import com.calvatec.R
import com.calvatec.bottommenu.BaseComponent
import com.calvatec.bottommenu.MenuViewCoordinator
import com.calvatec.bottommenu.ViewActionType
import com.calvatec.umeng.UmengProxy
import org.chromium.base.ContextUtils

/**
 * 全屏模式按钮
 */
class FullScreenModeComponent(val coordinator: MenuViewCoordinator) :
    BaseComponent(coordinator, ViewActionType.FULLSCREEN_MODE), View.OnClickListener {
    /**
     * 全屏模式按钮
     */
    private var mIVFullScreen: ImageView? = null

    init {
        mIVFullScreen = coordinator.getView().findViewById(R.id.iv_full_screen)
        coordinator.getView().findViewById<View>(R.id.ll_full_screen).setOnClickListener(this)
    }

    override fun onDialogCreate(sheetBehaviorState: Int) {
        var userFullModeSetting = false
        coordinator.getActiveTabProvider().activityTab?.let {
            userFullModeSetting = it.fullscreenManager?.userFullModeSetting ?: false
        }
        if (userFullModeSetting) {
            mIVFullScreen?.setImageResource(R.drawable.ic_zcsd_full_screen_open)
        } else {
            mIVFullScreen?.setImageResource(R.drawable.ic_zcsd_full_screen_normal)
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // With no active tab or no fullscreen manager, the click does nothing beyond the base
        // handling.
        val activityTab = coordinator.getActiveTabProvider().activityTab ?: return
        val fullScreenManager = activityTab.fullscreenManager ?: return
        // The event map carries one key that names the direction, either enter or exit.
        val countMap: MutableMap<String, Any> = ArrayMap()

        // This method leaves the icon as it is; only onDialogCreate sets it.
        if (fullScreenManager!!.userFullModeSetting) {
            countMap["exist_full_mode"] = "02"
            UmengProxy.onObjectEvent(
                ContextUtils.getApplicationContext(),
                "4030",
                countMap
            )
            fullScreenManager.exitUserFullMode()

        } else {
            countMap["enter_full_mode"] = "01"
            UmengProxy.onObjectEvent(
                ContextUtils.getApplicationContext(),
                "4030",
                countMap
            )
            fullScreenManager.enterUserFullMode()
        }


    }

}
