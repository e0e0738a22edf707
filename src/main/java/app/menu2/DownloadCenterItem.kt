/*
 * Menu entry for the download center, with a small badge that mirrors the download state held by
 * the download manager service. onDialogStateChanged and update apply the same mapping: no state
 * hides the badge, success or failure shows it with its own tint, and any other state leaves the
 * badge as it was. The row's click listener is this item, and there is no onClick override in this
 * class.
 */
package app.menu2

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import app.download.DownloadStateMonitor
import app.menu.MenuItemBase
import app.menu.MenuViewCoordinator
import app.menu.MenuViewType
import com.telletra.browser.R
import org.chromium.chrome.browser.download.DownloadManagerService

/**
 * 下载中心
 */
class DownloadCenterItem(coordinator: MenuViewCoordinator) :
    MenuItemBase(coordinator, MenuViewType.DOWNLOAD_CENTER) {
    private val coordinator: MenuViewCoordinator = coordinator
    private val stateIcon: ImageView

    init {
        val containerView = coordinator.view.findViewById<View>(R.id.ll_download_center)
        containerView.setOnClickListener(this)
        val view: View = coordinator.view.findViewById(R.id.iv_download_state)
        // The cast throws if the view with this id is not an ImageView. Binding it once here lets
        // the when branches use it without null checks.
        stateIcon = view as ImageView
    }

    override fun onDialogStateChanged(state: Int) {
        when (DownloadManagerService.getDownloadManagerService().telletraDownloadStateObservable.state) {
            DownloadStateMonitor.DownloadState.STATE_NONE -> stateIcon.visibility = View.INVISIBLE
            DownloadStateMonitor.DownloadState.STATE_SUCCESSED -> {
                stateIcon.visibility = View.VISIBLE
                // mutate() gives this icon its own drawable state, so the tint does not carry over
                // to other views that share the same drawable resource.
                stateIcon.drawable.mutate().setTint(Color.parseColor("#30cf7e"))
            }
            DownloadStateMonitor.DownloadState.STATE_FAILED -> {
                stateIcon.visibility = View.VISIBLE
                stateIcon.drawable.mutate().setTint(Color.parseColor("#fd3738"))
            }
            else -> {}
        }
    }

    override fun update() {
        when (DownloadManagerService.getDownloadManagerService().telletraDownloadStateObservable.state) {
            DownloadStateMonitor.DownloadState.STATE_NONE -> stateIcon.visibility = View.INVISIBLE
            DownloadStateMonitor.DownloadState.STATE_SUCCESSED -> {
                stateIcon.visibility = View.VISIBLE
                stateIcon.drawable.mutate().setTint(Color.parseColor("#30cf7e"))
            }
            DownloadStateMonitor.DownloadState.STATE_FAILED -> {
                stateIcon.visibility = View.VISIBLE
                stateIcon.drawable.mutate().setTint(Color.parseColor("#fd3738"))
            }
            else -> {}
        }
    }
}
