/*
 * Bottom-menu component that adds a home-screen shortcut for the active tab. Sheet callbacks drive
 * its look: onDialogCreate enables the row and sets mMaxAlpha from the tab's URL, onSlide fades it
 * with the drag using lastV to tell direction, and onStateChanged resets lastV at rest. On click
 * it looks up a large icon for the tab's URL, builds the shortcut inside that lookup's callback,
 * and reports an event.
 */
package com.calvatec.bottommenu.component

import android.graphics.Bitmap
import android.util.ArrayMap
import android.view.View
import com.telletra.browser.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calvatec.bottommenu.BaseComponent
import com.calvatec.bottommenu.MenuViewCoordinator
import com.calvatec.bottommenu.ViewActionType
import com.calvatec.umeng.UmengProxy
import com.calvatec.utils.LargeIconUtils
import com.calvatec.utils.WebPageIconLoader
import com.calvatec.utils.shortcut.ShortcutTools
import org.chromium.base.ContextUtils
import kotlin.math.max
import kotlin.math.min

class SendToDeskComponent(val coordinator: MenuViewCoordinator) : BaseComponent(coordinator, ViewActionType.SEND_TO_DESKTOP) {
    private var mLlSendToDesktop: View? = null
    private var lastV = 0f
    /**
     * Alpha cap for slides; 0.3 keeps a disabled row dim even when the sheet is fully open.
     */
    private var mMaxAlpha: Float = 1.0f

    init {
        // findViewById
        mLlSendToDesktop = coordinator.getView().findViewById<View>(R.id.ll_send_to_desktop)

        // setOnClickListener
        mLlSendToDesktop?.setOnClickListener(this)
    }

    override fun onStateChanged(view: View,newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                lastV = 0f
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                lastV = 0f
            }
        }
    }

    override fun onSlide(view: View,slideOffset: Float) {
        if (slideOffset >= 0) {
            if (slideOffset - lastV > 0) {
                // Opening: alpha is twice the offset up to the cap. For example, offset 0.25 gives
                // 0.5.
                mLlSendToDesktop!!.alpha = min(2 * slideOffset, mMaxAlpha)
            } else {
                if (slideOffset < 0.5) {
                    // Closing below the midpoint: alpha is clamped between 0 and the cap. For
                    // example, 0.1 gives 0.2.
                    mLlSendToDesktop!!.alpha = max(min(mMaxAlpha, max(2 * slideOffset, 0.0f)), 0.0f)
                }
            }
            lastV = slideOffset
        }
    }

    override fun onDialogCreate(state: Int) {
        // 折叠态时先将发送到桌面入口设为透明
        if(state == BottomSheetBehavior.STATE_COLLAPSED){
            mLlSendToDesktop?.alpha = 0f
        }

        // 发送到桌面置灰条件
        var isWeb = false
        val url = coordinator.getActiveTabProvider().activityTab?.url
        // The row is enabled only for a present tab whose URL lacks the native-page prefix.
        if (coordinator.getActiveTabProvider().activityTab != null && url != null && !url.startsWith("chrome-native://")) {
            isWeb = true
        }

        // 发送到桌面置灰使能（网页置灰或者不可点，网页可点）
        if (!isWeb) {
            mLlSendToDesktop?.alpha = 0.3f
            mMaxAlpha = 0.3f
            mLlSendToDesktop?.isEnabled = false
        } else {
            mLlSendToDesktop?.alpha = 1.0f
            mMaxAlpha = 1.0f
            mLlSendToDesktop?.isEnabled = true
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)

        // 获取网页
        val tab = coordinator.getActiveTabProvider().activityTab ?: return

        // 获取网页的大图标
        LargeIconUtils.getInstance().getLargeIconForUrl(coordinator.getContext(), tab.url, 200) { icon, fallbackColor, isFallbackColorDefault, iconType ->
            if (icon == null) {
                // No large icon: falls back to the page icon loader, whose result may be null and
                // is passed to setIcon as is.
                val bmp: Bitmap? = WebPageIconLoader.loadWebPageUrlIcon(tab.url, coordinator.getContext())
                ShortcutTools.init(coordinator.getContext()).setTitleAndUrl(tab.title, tab.url).setIcon(bmp).creatShortcut()
            } else {
                ShortcutTools.init(coordinator.getContext()).setTitleAndUrl(tab.title, tab.url).setIcon(icon).creatShortcut()
            }
        }

        // umeng upload
        val map: MutableMap<String, Any> = ArrayMap()
        map["send_to_desktop_in_menu"] = "01"
        // Reported with the application context rather than the coordinator's context.
        UmengProxy.onObjectEvent(ContextUtils.getApplicationContext(), "4035", map)
    }
}
