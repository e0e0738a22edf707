/*
 * Menu switch for the desktop-site mode of the active tab. onDialogStateChanged picks the open or
 * normal icon from the state ComputerViewManager reports for this context, and a click asks the
 * manager to toggle the mode. iconView is bound in init and read with !!, so it must be found
 * there before any dialog state callback arrives.
 */
package app.menu2

import android.view.View
import android.widget.ImageView
import app.menu.MenuItemBase
import app.menu.MenuViewCoordinator
import app.menu.MenuViewType
import com.telletra.browser.R
import computerview.ComputerViewManager

/**
 * 电脑版网站
 */
class ComputerViewItem(coordinator: MenuViewCoordinator) :
    MenuItemBase(coordinator, MenuViewType.COMPUTER_VIEW) {
    private var iconView: ImageView? = null
    private val coordinator: MenuViewCoordinator = coordinator

    init {
        iconView = coordinator.view.findViewById(R.id.iv_computer_view)
        val containerView = coordinator.view.findViewById<View>(R.id.ll_computer_view)
        containerView.setOnClickListener(this)
    }

    override fun onDialogStateChanged(state: Int) {
        iconView!!.setImageResource(
            if (ComputerViewManager.getInstance().isComputerViewEnabled(coordinator.context)
            ) R.drawable.ic_zcsd_computer_open else R.drawable.ic_zcsd_computer_normal
        )
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // The active tab is passed as is, even when null. The icon does not change here; it
        // updates on the next onDialogStateChanged.
        ComputerViewManager.getInstance().switchComputerView(
            coordinator.context, coordinator.activityTabProvider.getActivityTab()
        )
    }
}
