/*
 * Turns the exit entry of the bottom menu into a way to leave the app: a click logs an analytics
 * event, brings up the launcher, finishes the hosting activity and then ends the process.
 */
package com.calvatec.bottommenu.component

import android.app.Activity
import android.content.Intent
import android.view.View
import com.calvatec.R
import com.calvatec.bottommenu.BaseComponent
import com.calvatec.bottommenu.MenuViewCoordinator
import com.calvatec.bottommenu.ViewActionType
import com.calvatec.umeng.UmengProxy

/**
 * 首页退出按钮
 */
class ExitComponent(val coordinator: MenuViewCoordinator) :
        BaseComponent(coordinator, ViewActionType.EXIT), View.OnClickListener {

    init {
        coordinator.getView().findViewById<View>(R.id.ll_exit).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        UmengProxy.onEvent(coordinator.getContext(), "4017")
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addCategory(Intent.CATEGORY_HOME)
        // Order matters here: the home screen is started first, then the activity finishes, then
        // the process ends; the cast assumes the coordinator's context is an Activity.
        coordinator.getContext().startActivity(intent)
        (coordinator.getContext() as Activity).finish()
        System.exit(0)
    }
}
