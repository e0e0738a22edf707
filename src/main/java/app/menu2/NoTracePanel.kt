/*
 * Reflects the user's incognito setting in the menu icon on each dialog state change. On click it
 * flips that setting, showing a toast and sending the event for the new state.
 */
package app.menu2

import android.view.View
import android.widget.ImageView
import com.calvatec.umeng.EventManager
import app.menu.MenuItemBase
import app.menu.MenuViewCoordinator
import app.menu.MenuViewType
import com.calvatec.chrome.incognito.TelletraIncognitoDelegate
import com.calvatec.utils.toast.ToastManager
import com.telletra.browser.R

class NoTracePanel constructor(
    private val coordinator: MenuViewCoordinator
) : MenuItemBase(coordinator, MenuViewType.NO_TRACE) {

    private var traceIcon: ImageView? = coordinator.view.findViewById(R.id.iv_no_trace)

    init {
        coordinator.view.findViewById<View>(R.id.ll_no_trace).setOnClickListener(this)
    }

    override fun onDialogStateChanged(newState: Int) {
        if (TelletraIncognitoDelegate.userIncognitoSetting) {
            traceIcon!!.setImageResource(R.drawable.ic_zcsd_no_trace_open)
        } else {
            traceIcon!!.setImageResource(R.drawable.ic_zcsd_no_trace_normal)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val settings = TelletraIncognitoDelegate
        val noTraceOn = settings.userIncognitoSetting
        // The toast gets the new state, the negation of the old one, before the setting is
        // written.
        ToastManager.getInstance().showNoTraceToast(coordinator.context, !noTraceOn)
        // Each branch writes the opposite value and sends the event id for that direction.
        if (noTraceOn) {
            settings.userIncognitoSetting = false
            EventManager.onEvent(coordinator.context, "4022")
        } else {
            settings.userIncognitoSetting = true
            EventManager.onEvent(coordinator.context, "4021")
        }
    }
}
