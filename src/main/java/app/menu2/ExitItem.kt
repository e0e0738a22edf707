/*
 * Exit button that logs an event, then sends the user to the home screen as a new task, finishes
 * the hosting activity and ends the whole process with System.exit.
 */
package app.menu2

import android.app.Activity
import android.content.Intent
import android.view.View
import app.menu.MenuItemBase
import app.menu.MenuViewCoordinator
import app.menu.MenuViewType
import com.telletra.browser.R
import com.calvatec.umeng.EventManager

/**
 * 退出按钮
 */
class ExitItem(coordinator: MenuViewCoordinator) :
    MenuItemBase(coordinator, MenuViewType.EXIT) {
    private val coordinator: MenuViewCoordinator = coordinator

    init {
        val view = coordinator.view.findViewById<View>(R.id.ll_exit)
        view.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        EventManager.onEvent(coordinator.context, "4017")
        val home = Intent(Intent.ACTION_MAIN)
        home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        home.addCategory(Intent.CATEGORY_HOME)
        coordinator.context.startActivity(home)
        // Throws ClassCastException if the coordinator's context is not an Activity, which happens
        // after the home screen was started but before finish and exit.
        val activity = coordinator.context as Activity
        activity.finish()
        System.exit(0)
    }
}
