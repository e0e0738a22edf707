/*
 * Share entry for the active tab. onDialogStateChanged dims and disables the row only when a tab
 * exists and its URL is a native page, so a missing tab or URL leaves the row enabled. A click
 * reads the no-trace preference and hands the activity, the tab and that flag to
 * ShareMenuActionHandler, then logs an event.
 */
package app.menu2

import android.app.Activity
import android.content.SharedPreferences
import android.view.View
import app.menu.MenuItemBase
import app.menu.MenuViewCoordinator
import app.menu.MenuViewType
import com.telletra.browser.R
import com.calvatec.umeng.EventManager
import org.chromium.base.ContextUtils
import org.chromium.chrome.browser.share.ShareMenuActionHandler

/**
 * 分享
 */
class ShareItem(coordinator: MenuViewCoordinator) : MenuItemBase(coordinator, MenuViewType.SHARE) {
    private val coordinator: MenuViewCoordinator = coordinator
    private var shareView: View? = null

    init {
        shareView = coordinator.view.findViewById(R.id.ll_share)
        shareView?.setOnClickListener(this)
    }

    override fun onDialogStateChanged(state: Int) {
        val tab = coordinator.activityTabProvider.getActivityTab()
        val url = tab?.url
        if (tab != null && url != null
            && url.startsWith("chrome-native://")
        ) {
            shareView?.alpha = 0.3f
            shareView?.isEnabled = false
        } else {
            shareView?.alpha = 1.0f
            shareView?.isEnabled = true
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val sharedPreferences: SharedPreferences = ContextUtils.getAppSharedPreferences()
        // Defaults to false when the preference was never written. It is passed unchanged as the
        // last argument of the share call.
        val isNoTrace = sharedPreferences.getBoolean("shared_pref_no_trace", false)
        // When the context is not an Activity the share call is skipped, but the event below is
        // still logged. The active tab passed here may be null.
        if (coordinator.context is Activity)
            ShareMenuActionHandler.getInstance()
                .onShareMenuItemSelected(
                    coordinator.context as Activity?,
                    coordinator.activityTabProvider.getActivityTab(),
                    false,
                    isNoTrace
                )
        EventManager.onEvent(coordinator.context, "4018")
    }
}
