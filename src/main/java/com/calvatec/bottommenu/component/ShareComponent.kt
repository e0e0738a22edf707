/*
 * Share button of the bottom menu. onDialogCreate greys and disables it on native pages, and a
 * click opens the share menu for the active tab and reports an event.
 */
package com.calvatec.bottommenu.component

import android.app.Activity
import android.view.View
import com.calvatec.R
import com.calvatec.bottommenu.BaseComponent
import com.calvatec.bottommenu.MenuViewCoordinator
import com.calvatec.bottommenu.ViewActionType
import com.calvatec.umeng.UmengProxy
import org.chromium.base.ContextUtils
import org.chromium.chrome.browser.share.ShareMenuActionHandler

class ShareComponent(val coordinator: MenuViewCoordinator) : BaseComponent(coordinator, ViewActionType.SHARE) {
    private var mIvShare: View? = null

    init {
        // findViewById
        mIvShare = coordinator.getView().findViewById<View>(R.id.iv_share)

        // setOnClickListener
        mIvShare?.setOnClickListener(this)
    }

    override fun onDialogCreate(state: Int) {
        // 分享置灰条件
        var isWeb = false
        val url = coordinator.getActiveTabProvider().activityTab?.url
        if(coordinator.getActiveTabProvider().activityTab != null && url != null &&  url.startsWith("chrome-native://")) {
            isWeb = true
        }

        // 分享置灰使能（原生页置灰且不可点，网页可点）
        if (isWeb) {
            mIvShare?.alpha = 0.3f
            mIvShare?.isEnabled = false
        } else {
            mIvShare?.alpha = 1.0f
            mIvShare?.isEnabled = true
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)

        // 判断是否隐私模式
        val noTrace: Boolean = ContextUtils.getAppSharedPreferences().getBoolean("shared_pref_no_trace", false)

        // 打开分享菜单
        if(coordinator.getContext() is Activity){
            ShareMenuActionHandler.getInstance().onShareMenuItemSelected(coordinator.getContext() as Activity?, coordinator.getActiveTabProvider().activityTab, false, noTrace)
        }

        // 上传埋点
        UmengProxy.onEvent(coordinator.getContext(), "4018")
    }
}
