/*
 * Host for menu components: it receives their actions and provides the active tab provider, the
 * context, the shared menu view and installation into a dialog.
 */
package com.calvatec.bottommenu

import android.content.Context
import android.view.View
import com.calvatec.widget.dialog.skin.LifecycleBottomSheetDialog
import org.chromium.chrome.browser.ActivityTabProvider

interface MenuViewCoordinator  {
    fun onAction(type: ViewActionType)
    fun getActiveTabProvider(): ActivityTabProvider
    fun installContentView(dialog: LifecycleBottomSheetDialog)
    fun getContext(): Context
    fun getView(): View
}
