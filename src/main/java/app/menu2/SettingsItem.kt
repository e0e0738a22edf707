/*
 * Settings button that logs an event and opens the settings screen on its main fragment with no
 * extra arguments. A separate badge view is shown or hidden on each dialog state change according
 * to SkinManager's night mode flag. Only the settings icon carries the click listener.
 */
package app.menu2

import android.view.View
import android.widget.ImageView
import app.menu.MenuItemBase
import app.menu.MenuViewCoordinator
import app.menu.MenuViewType
import app.skin2.SkinManager
import com.telletra.browser.R
import com.calvatec.activity.settings.MainSettingsFragment
import com.calvatec.activity.settings.SettingActivity
import com.calvatec.umeng.EventManager

/**
 * 设置按钮
 */
class SettingsItem(coordinator: MenuViewCoordinator) :
    MenuItemBase(coordinator, MenuViewType.SETTINGS) {
    private val coordinator: MenuViewCoordinator = coordinator

    private var updateTipView: ImageView? = null

    init {
        val view = coordinator.view.findViewById<View>(R.id.iv_settings)
        view.setOnClickListener(this)
        // Must be found here: onDialogStateChanged dereferences it with !!.
        updateTipView = coordinator.view.findViewById(R.id.iv_update_tip)
    }

    override fun onDialogStateChanged(state: Int) {
        // Visible only while night mode is on; otherwise GONE, so it takes no layout space.
        updateTipView!!.visibility = if (SkinManager.isNightMode()) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        EventManager.onEvent(coordinator.context, "5001")
        SettingActivity.startSettingPage(
            coordinator.context, MainSettingsFragment::class.java, null
        )
    }
}
