/*
 * Shows and toggles the user incognito setting from the bottom menu. onDialogCreate sets the
 * highlighted or normal icon from the stored setting. A click reads that setting, shows a toast
 * for the state being entered, flips the setting and logs a matching analytics event.
 */
package com.calvatec.bottommenu.component

import android.view.View
import android.widget.ImageView
import com.calvatec.R
import com.calvatec.bottommenu.BaseComponent
import com.calvatec.bottommenu.MenuViewCoordinator
import com.calvatec.bottommenu.ViewActionType
import com.calvatec.chrome.incognito.TelletraIncognitoDelegate
import com.calvatec.umeng.UmengProxy
import com.calvatec.utils.toast.ToastManager

/**
 * 无痕模式按钮
 */
class NoTraceComponent(val coordinator: MenuViewCoordinator) :
    BaseComponent(coordinator, ViewActionType.NO_TRACE), View.OnClickListener {

    /**
     * 无痕
     */
    private var mIvNoTrace: ImageView? = null

    init {
        mIvNoTrace = coordinator.getView().findViewById(R.id.iv_no_trace)
        coordinator.getView().findViewById<View>(R.id.ll_no_trace).setOnClickListener(this)
    }

    override fun onDialogCreate(sheetBehaviorState: Int) {
        if (TelletraIncognitoDelegate.getUserIncognitoSetting()) {
            //无痕模式处于打开，是高亮状态
            mIvNoTrace!!.setImageResource(R.drawable.ic_zcsd_no_trace_open)
        } else {
            mIvNoTrace!!.setImageResource(R.drawable.ic_zcsd_no_trace_normal)
        }
    }
    override fun onClick(view: View) {
        super.onClick(view)
        // The setting is read once before the change, so the toast gets its negation, and the
        // branch below writes that same negated value.
        val incognitoSetting = TelletraIncognitoDelegate.getUserIncognitoSetting()
        ToastManager.getInstance().showNoTraceToast(coordinator.getContext(), !incognitoSetting)
        // Each direction logs its own event id.
        if (incognitoSetting) {
            TelletraIncognitoDelegate.setUserIncognitoSetting(false)
            UmengProxy.onEvent(coordinator.getContext(), "4022")
        } else {
            TelletraIncognitoDelegate.setUserIncognitoSetting(true)
            UmengProxy.onEvent(coordinator.getContext(), "4021")
        }

    }
}
