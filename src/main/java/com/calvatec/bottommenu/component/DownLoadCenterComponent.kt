/*
 * Menu row for the download centre, registered with the base click handling, that marks the
 * current download state with a small indicator. Both onDialogCreate and update read the state
 * from the DownloadManagerService observable and map it the same way: none hides the indicator,
 * while success and failure each show it with their own fixed tint.
 */
package com.calvatec.bottommenu.component

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.calvatec.R
import com.calvatec.bottommenu.BaseComponent
import com.calvatec.bottommenu.MenuViewCoordinator
import com.calvatec.bottommenu.ViewActionType
import com.calvatec.download.TelletraDownloadStateDelegate
import org.chromium.chrome.browser.download.DownloadManagerService

class DownLoadCenterComponent(val coordinator: MenuViewCoordinator) : BaseComponent(coordinator, ViewActionType.DOWNLOAD_CENTER){//下载中心

    /**
     * Indicator icon. Its drawable must be non-null, because both state handlers call mutate() on
     * it.
     */
    private val ivDownloadState : ImageView

    init {
        coordinator.getView().findViewById<View>(R.id.ll_download_center).setOnClickListener(this)
        ivDownloadState =  coordinator.getView().findViewById(R.id.iv_download_state)
    }

    /**
     * Same mapping as onDialogCreate; it calls mutate() first so the tint changes only this
     * drawable and not others sharing its constant state.
     */
    override fun update(){
        val downloadState = DownloadManagerService.getDownloadManagerService().getTelletraDownloadStateObservable().getCurrentDownloadState()
        // Any state other than the three listed leaves the visibility and tint as the previous
        // call set them.
        when (downloadState) {
            TelletraDownloadStateDelegate.TelletraDownloadState.STATE_NONE -> {
                // INVISIBLE rather than GONE keeps the indicator's space in the layout, so the row
                // doesn't shift when the indicator appears.
                ivDownloadState.visibility = View.INVISIBLE
            }
            TelletraDownloadStateDelegate.TelletraDownloadState.STATE_SUCCESSED -> {
                ivDownloadState.visibility = View.VISIBLE
                ivDownloadState.drawable.mutate().setTint(Color.parseColor("#30cf7e"))
            }
            TelletraDownloadStateDelegate.TelletraDownloadState.STATE_FAILED -> {
                ivDownloadState.visibility = View.VISIBLE
                ivDownloadState.drawable.mutate().setTint(Color.parseColor("#fd3738"))
            }
            else -> {
            }
        }
    }

    /**
     * Runs when the dialog is created, so the indicator is correct on first display; update
     * applies the same mapping when it is called later.
     */
    override fun onDialogCreate(state : Int) {
        val downloadState: TelletraDownloadStateDelegate.TelletraDownloadState = DownloadManagerService.getDownloadManagerService().getTelletraDownloadStateObservable().getCurrentDownloadState()
        when (downloadState) {
            TelletraDownloadStateDelegate.TelletraDownloadState.STATE_NONE -> {
                ivDownloadState.visibility = View.INVISIBLE
            }
            TelletraDownloadStateDelegate.TelletraDownloadState.STATE_SUCCESSED -> {
                ivDownloadState.visibility = View.VISIBLE
                ivDownloadState.drawable.mutate().setTint(Color.parseColor("#30cf7e"))
            }
            TelletraDownloadStateDelegate.TelletraDownloadState.STATE_FAILED -> {
                ivDownloadState.visibility = View.VISIBLE
                ivDownloadState.drawable.mutate().setTint(Color.parseColor("#fd3738"))
            }
            else -> {
            }
        }
    }

}
