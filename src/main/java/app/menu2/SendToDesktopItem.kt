/*
 * Menu entry that puts a home screen shortcut for the active tab, with the site icon, and fades
 * its row as the bottom sheet slides. onDialogStateChanged enables the row only for a tab with a
 * non-native URL and stores the matching full alpha in enabledAlpha, which onViewSlide uses as a
 * ceiling while the sheet moves. onViewStateChanged resets the offset that the slide direction is
 * measured from. A click requests a large icon asynchronously and builds the shortcut in the
 * callback.
 */
package app.menu2

import android.graphics.Bitmap
import android.util.ArrayMap
import android.view.View
import app.bookmark.FaviconLoader
import app.menu.MenuItemBase
import app.menu.MenuViewCoordinator
import app.menu.MenuViewType
import com.telletra.browser.R
import com.calvatec.utils.LargeIconUtils
import com.calvatec.utils.shortcut.ShortcutTools
import com.calvatec.umeng.EventManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.chromium.base.ContextUtils

/**
 * 发送到桌面按钮
 */
class SendToDesktopItem(coordinator: MenuViewCoordinator) :
    MenuItemBase(coordinator, MenuViewType.SEND_TO_DESKTOP) {
    val coordinator = coordinator

    private var sendToDesktopView: View? = null
    /**
     * The ceiling for the slide fade: 1.0 when the row is enabled, 0.3 when it is disabled, so
     * sliding never lifts a disabled row to full opacity.
     */
    private var enabledAlpha: Float = 1.0f

    init {
        sendToDesktopView = coordinator.view.findViewById(R.id.ll_send_to_desktop)
        sendToDesktopView?.setOnClickListener(this)
    }

    override fun onDialogStateChanged(state: Int) {
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            sendToDesktopView?.alpha = 0f
        }
        val tab = coordinator.activityTabProvider.getActivityTab()
        val url = tab?.url
        if (tab == null || url == null
            || url.startsWith("chrome-native://")
        ) {
            sendToDesktopView?.alpha = 0.3f
            enabledAlpha = 0.3f
            sendToDesktopView?.isEnabled = false
        } else {
            sendToDesktopView?.alpha = 1.0f
            enabledAlpha = 1.0f
            sendToDesktopView?.isEnabled = true
        }
    }

    private var lastSlideOffset = 0F
    /**
     * The expanded and collapsed states reset the last offset to 0, so the next slide is measured from zero.
     */
    override fun onViewStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED,
            BottomSheetBehavior.STATE_COLLAPSED -> {
                lastSlideOffset = 0F
            }
        }
    }

    override fun onViewSlide(bottomSheet: View, slideOffset: Float) {
        // Negative offsets are ignored and do not update lastSlideOffset.
        if (slideOffset < 0) {
            return
        }
        // Sliding up, alpha rises at twice the offset up to enabledAlpha: an offset of 0.25 gives
        // 0.5, and 0.7 gives 1.0 when enabled or 0.3 when disabled. Sliding down, alpha changes
        // only below 0.5 and falls to 0 at the bottom; above 0.5 it keeps its value.
        if (slideOffset - lastSlideOffset > 0) {
            sendToDesktopView!!.alpha = kotlin.math.min(slideOffset * 2, enabledAlpha)
        } else if (slideOffset < 0.5f) {
            sendToDesktopView!!.alpha =
                kotlin.math.min(enabledAlpha, kotlin.math.max(slideOffset * 2, 0f)).coerceAtLeast(0f)
        }
        lastSlideOffset = slideOffset
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Without an active tab, the click neither creates a shortcut nor logs the event.
        val tab = coordinator.activityTabProvider.getActivityTab() ?: return
        // The callback can run after onClick returns. It uses the tab captured here, so the
        // shortcut is for the page that was active at click time.
        LargeIconUtils.getInstance()
            .getLargeIconForUrl(
                coordinator.context, tab.url, 200
            ) { bitmap: Bitmap?, _: Int, _: Boolean, _: Int ->
                var finalBitmap = bitmap
                // When no large icon is returned, FaviconLoader builds a fallback bitmap from the
                // URL.
                if (finalBitmap == null) {
                    // 如果获取不到favicon，另行生成icon
                    finalBitmap = FaviconLoader.fetchFaviconBitmap(tab.url,coordinator.context)
                }
                ShortcutTools.getInstance(coordinator.context)
                    .setLabelAndUrl(tab.title, tab.url)
                    .setIcon(finalBitmap)
                    .addShortcut()
            }
        // Logged right away, before the shortcut is made and whether or not it succeeds.
        val map: MutableMap<String, Any> = ArrayMap()
        map["send_to_desktop_in_menu"] = "01"
        EventManager.onEvent(ContextUtils.getApplicationContext(), "4035", map);
    }
}
