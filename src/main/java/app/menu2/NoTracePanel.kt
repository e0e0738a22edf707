package app.menu2

import android.view.View
import android.widget.ImageView
import app.analytics.Analytics
import app.menu.MenuItemBase
import app.menu.MenuViewCoordinator
import app.menu.MenuViewType
import app.notrace.NoTraceSettings
import app.toast.ToastHelper
import com.telletra.browser.R

class NoTracePanel constructor(
    private val coordinator: MenuViewCoordinator
) : MenuItemBase(coordinator, MenuViewType.NO_TRACE) {

    private var traceIcon: ImageView? = coordinator.view.findViewById(R.id.iv_no_trace)

    init {
        coordinator.view.findViewById<View>(R.id.ll_no_trace).setOnClickListener(this)
    }

    /**
     * The icon follows the setting only on sheet state changes. A click does not redraw it.
     */
    override fun onStateChanged(newState: Int) {
        if (NoTraceSettings.isNoTraceOn) {
            traceIcon!!.setImageResource(R.drawable.ic_zcsd_no_trace_open)
        } else {
            traceIcon!!.setImageResource(R.drawable.ic_zcsd_no_trace_normal)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val settings = NoTraceSettings
        val noTraceOn = settings.isNoTraceOn
        // The toast gets the new state, the inverse of the current one, before the setting flips.
        ToastHelper.getInstance().showNoTraceToast(coordinator.context, !noTraceOn)
        // Each direction logs its own event id.
        if (noTraceOn) {
            settings.isNoTraceOn = false
            Analytics.onEvent(coordinator.context, "4022")
        } else {
            settings.isNoTraceOn = true
            Analytics.onEvent(coordinator.context, "4021")
        }
    }
}
