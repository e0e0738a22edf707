/*
 * Lets a menu item report a selection by type and reach its host's context, tab provider and root
 * view.
 */
package app.menu

import android.content.Context
import android.view.View
import org.chromium.chrome.browser.ActivityTabProvider

interface MenuViewCoordinator {
    fun onMenuItemSelected(type: MenuViewType)
    val context: Context
    val activityTabProvider: ActivityTabProvider
    val view: View
}
