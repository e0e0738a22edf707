/*
 * Menu row for the desktop user agent. On dialog creation its icon shows whether UserAgentProxy
 * reports a desktop user agent for the context, and a tap hands the active tab to changeUserAgent.
 */
package com.calvatec.bottommenu.component

import android.view.View
import android.widget.ImageView
import com.calvatec.R
import com.calvatec.bottommenu.BaseComponent
import com.calvatec.bottommenu.MenuViewCoordinator
import com.calvatec.bottommenu.ViewActionType
import com.calvatec.chrome.UserAgentProxy

class ComputerViewComponent(val coordinator : MenuViewCoordinator) : BaseComponent(coordinator,ViewActionType.COMPUTER_VIEW){//电脑版

    private var mIvComputerView : ImageView? = null

    init{
        mIvComputerView = coordinator!!.getView().findViewById<ImageView>(R.id.iv_computer_view)
        coordinator.getView().findViewById<View>(R.id.ll_computer_view).setOnClickListener(this)
    }

    override fun onDialogCreate(state : Int) {
        mIvComputerView!!.setImageResource(if (UserAgentProxy.getInstance().isDesktopUserAgent(coordinator!!.getContext())) (R.drawable.ic_zcsd_computer_open) else R.drawable.ic_zcsd_computer_normal)
    }

    override fun onClick(v : View)
    {
        super.onClick(v)
        // The icon is not redrawn here; it shows the new setting only after the next
        // onDialogCreate.
        UserAgentProxy.getInstance().changeUserAgent(coordinator.getContext(), coordinator!!.getActiveTabProvider().getActivityTab())
    }
}
