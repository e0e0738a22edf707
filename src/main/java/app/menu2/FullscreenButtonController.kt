/*
 * Toggles the current tab's user fullscreen mode from a menu entry and shows a matching icon.
 * onDialogStateChanged reads the tab's fullscreen setting and picks the open or normal icon.
 * onClick calls the base handler, sends analytics event 4030 naming the direction, then flips the
 * mode.
 */
package app.menu2

import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import com.calvatec.umeng.EventManager
import app.menu.MenuItemBase
import app.menu.MenuViewCoordinator
import app.menu.MenuViewType
import com.telletra.browser.R
import org.chromium.base.ContextUtils

/**
 * 全屏功能 ImageView 图标切换
 */
class FullscreenButtonController(private val mCoordinator: MenuViewCoordinator) : MenuItemBase(mCoordinator, MenuViewType.FULLSCREEN_MODE) {

    private val mFullscreenIcon = mCoordinator.view.findViewById<ImageView>(R.id.iv_full_screen)

    init { mCoordinator.view.findViewById<View>(R.id.ll_full_screen).setOnClickListener(this) }

    override fun onDialogStateChanged(state: Int) {
        //当前是否在全屏模式
        val isUserFullscreen = mCoordinator.activityTabProvider.activityTab?.fullscreenManager?.userFullModeSetting ?:false

        if(isUserFullscreen){
            mFullscreenIcon?.setImageResource(R.drawable.ic_zcsd_full_screen_open)
        }else {
            mFullscreenIcon?.setImageResource(R.drawable.ic_zcsd_full_screen_normal)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mCoordinator.activityTabProvider.activityTab?.let {
            // This return leaves onClick itself, so without a manager nothing is logged or
            // toggled.
            val tabFullscreenManager = it.fullscreenManager ?: return
            var map = ArrayMap<String, Any>()
            // The event is sent before the mode changes, with key "exist_full_mode" and value "02"
            // when leaving, or "enter_full_mode" and "01" when entering.
            if (tabFullscreenManager.getUserFullModeSetting()) {
                map.put("exist_full_mode","02")
                EventManager.onEvent(ContextUtils.getApplicationContext(), "4030", map)
                tabFullscreenManager.exitUserFullMode()
            }else {
                map.put("enter_full_mode","01")
                EventManager.onEvent(ContextUtils.getApplicationContext(), "4030", map)
                tabFullscreenManager.enterUserFullMode()
            }
        }

    }
}
