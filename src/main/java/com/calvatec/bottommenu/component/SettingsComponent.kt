/*
 * Settings button of the bottom menu. Opening the sheet shows or hides the update dot, and a click
 * reports an event and opens the main settings page.
 */
package com.calvatec.bottommenu.component

import android.view.View
import android.widget.ImageView
import com.telletra.browser.R
import com.calvatec.activity.settings.MainSettingsFragment
import com.calvatec.activity.settings.SettingActivity
import com.calvatec.bottommenu.BaseComponent
import com.calvatec.bottommenu.MenuViewCoordinator
import com.calvatec.bottommenu.ViewActionType
import com.calvatec.umeng.UmengProxy
import com.calvatec.update.UpdateTipsCoordinator

class SettingsComponent(val coordinator: MenuViewCoordinator) : BaseComponent(coordinator, ViewActionType.SETTINGS) {
    /**
     * Update dot, looked up in the constructor. onDialogCreate dereferences it with !!, so the
     * layout must contain it.
     */
    private var mIvUpdateTip: ImageView? = null

    init {
        // setOnClickListener
        coordinator.getView().findViewById<View>(R.id.iv_settings).setOnClickListener(this)

        // findViewById
        mIvUpdateTip = coordinator.getView().findViewById<ImageView>(com.calvatec.R.id.iv_update_tip)
    }

    override fun onDialogCreate(state: Int) {
        // 当前环境进行版本检测以显示小红点
        mIvUpdateTip!!.setVisibility(if (UpdateTipsCoordinator.isNeedUpdate()) View.VISIBLE else View.GONE)
    }

    override fun onClick(view: View) {
        super.onClick(view)

        // 上传埋点(设置)
        UmengProxy.onEvent(coordinator.getContext(), "5001")

        // 启动MainSettingsFragment
        SettingActivity.startPage(coordinator.getContext(), MainSettingsFragment::class.java, null)
    }
}
