/*
 * Builds the bottom-sheet menu. It inflates one layout, creates one component per entry against
 * that layout, and fans bottom-sheet events and download-state changes out to all of them.
 * Component clicks return through onAction, which either expands the sheet, calls one of three
 * listeners supplied through initListener, or closes the dialog. The same inflated view is
 * installed into each dialog, so it is first detached from any earlier parent. initListener should
 * run before those entries are clicked; a listener that is not set is skipped.
 */
package com.calvatec.bottommenu

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calvatec.R
import com.calvatec.bottommenu.component.BookMarksAndHistoryComponent
import com.calvatec.bottommenu.component.BookMarksComponent
import com.calvatec.bottommenu.component.BookshelfComponent
import com.calvatec.bottommenu.component.CleanModeComponent
import com.calvatec.bottommenu.component.ComputerViewComponent
import com.calvatec.bottommenu.component.DownLoadCenterComponent
import com.calvatec.bottommenu.component.ExitComponent
import com.calvatec.bottommenu.component.ExpandViewComponent
import com.calvatec.bottommenu.component.FullScreenModeComponent
import com.calvatec.bottommenu.component.JavascriptComponent
import com.calvatec.bottommenu.component.LoginInfoComponent
import com.calvatec.bottommenu.component.NightModeComponent
import com.calvatec.bottommenu.component.NoTraceComponent
import com.calvatec.bottommenu.component.RefreshComponent
import com.calvatec.bottommenu.component.SaveOfflineWebPageComponent
import com.calvatec.bottommenu.component.SearchPageComponent
import com.calvatec.bottommenu.component.SendToDeskComponent
import com.calvatec.bottommenu.component.SettingsComponent
import com.calvatec.bottommenu.component.ShareComponent
import com.calvatec.download.TelletraDownloadStateDelegate
import com.calvatec.download.TelletraDownloadStateObservable
import com.calvatec.utils.DisplayUtil
import com.calvatec.widget.dialog.BottomSheetBehaviorObservable
import com.calvatec.widget.dialog.skin.LifecycleBottomSheetDialog
import org.chromium.chrome.browser.ActivityTabProvider

@SuppressLint("InflateParams")
class BottomMenuContentView(
    private val observable: BottomSheetBehaviorObservable,
    private val mContext: Context,
    private val mProvider: ActivityTabProvider
) : MenuViewCoordinator,
    BottomSheetBehaviorObservable.BottomSheetBehaviorObserver,
    TelletraDownloadStateObservable.TelletraDownloadStateObserver {

    /**
     * Holds the components in creation order, which is also the order in which every fanned-out
     * callback reaches them.
     */
    private val components: MutableList<MenuComponent> = ArrayList()
    private lateinit var group: ViewGroup

    private var mDownloadCenterClickListener: View.OnClickListener? = null
    private var mSearchPageClickListener: View.OnClickListener? = null
    private var mSaveWebToImageListener: View.OnClickListener? = null

    init {
        // Registering during construction lets sheet events reach the components as soon as the
        // observable emits them.
        observable.addObserver(this)

        val inflater = LayoutInflater.from(mContext)
        // The layout is inflated with no parent, which is why the InflateParams lint check is
        // suppressed; the dialog becomes its parent in installContentView.
        group = inflater.inflate(R.layout.zcsd_popup_bottom_menu, null) as ViewGroup
        group.minimumWidth = DisplayUtil.getRealScreenWidth(mContext)

        // Components are created only after group is assigned, because components built on
        // SimpleBaseComponent call getView in their own init; creating one earlier would read the
        // uninitialized lateinit group and throw.
        components.add(LoginInfoComponent(this))
        components.add(SettingsComponent(this))
        components.add(BookMarksAndHistoryComponent(this))
        components.add(DownLoadCenterComponent(this))
        components.add(RefreshComponent(this))
        components.add(ShareComponent(this))
        components.add(ExitComponent(this))
        components.add(BookMarksComponent(this))
        components.add(NoTraceComponent(this))
        components.add(ComputerViewComponent(this))
        components.add(NightModeComponent(this))
        components.add(FullScreenModeComponent(this))
        components.add(ExpandViewComponent(this))
        components.add(SendToDeskComponent(this))
        components.add(SearchPageComponent(this))
        components.add(SaveOfflineWebPageComponent(this))
        components.add(JavascriptComponent(this))
        components.add(BookshelfComponent(this))
        components.add(CleanModeComponent(this))
    }

    /**
     * Any argument may be null, and passing null clears a listener set earlier; the stored
     * listeners are later invoked with a null View.
     */
    fun initListener(
        downloadCenterClickListener: View.OnClickListener?,
        searchPageClickListener: View.OnClickListener?,
        saveWebToImageListener: View.OnClickListener?
    ) {
        this.mDownloadCenterClickListener = downloadCenterClickListener
        this.mSearchPageClickListener = searchPageClickListener
        this.mSaveWebToImageListener = saveWebToImageListener
    }

    /**
     * EXPAND only moves a collapsed sheet to expanded and keeps the dialog open. EXIT also keeps
     * the dialog open. Every other type is dismissed at the end, after any matching listener has
     * run. For example, DOWNLOAD_CENTER with a listener set calls onClick(null) and then
     * dismissDialog.
     */
    override fun onAction(type: ViewActionType) {

        if (type == ViewActionType.EXPAND) {

            if (observable.behaviorState == BottomSheetBehavior.STATE_COLLAPSED) {
                observable.behaviorState = BottomSheetBehavior.STATE_EXPANDED
            }

            return
        }

        if (type == ViewActionType.SEARCH_PAGE) {

            if (mSearchPageClickListener != null) {
                mSearchPageClickListener?.onClick(null)
            }

        }

        if (type == ViewActionType.DOWNLOAD_CENTER) {

            if (mDownloadCenterClickListener != null) {
                mDownloadCenterClickListener!!.onClick(null)
            }

        }

        if (type == ViewActionType.SAVE_WEB_TO_IMAGE) {

            if (mSaveWebToImageListener != null) {
                mSaveWebToImageListener?.onClick(null)
            }

        }

        // Apart from EXPAND, this is the only type that returns before dismissDialog.
        if (type == ViewActionType.EXIT) {
            return
        }

        observable.dismissDialog()

    }

    override fun getActiveTabProvider(): ActivityTabProvider {
        return mProvider
    }

    /**
     * A View can have only one parent, so group is removed from the previous dialog's container
     * before setContentView; adding a view that still has a parent throws IllegalStateException.
     */
    override fun installContentView(dialog: LifecycleBottomSheetDialog) {

        (group.parent as? ViewGroup)?.removeView(group)
        dialog.setContentView(group)
    }

    override fun getContext(): Context {
        return mContext
    }

    override fun onDismiss(dialog: LifecycleBottomSheetDialog) {
        for (component in components) {
            component.onDismiss(dialog)
        }
    }

    override fun onStateChanged(view: View, i: Int) {
        for (component in components) {
            component.onStateChanged(view, i)
        }
    }

    override fun onDialogCreate(state: Int) {
        for (component in components) {
            component.onDialogCreate(state)
        }
    }

    override fun onSlide(view: View, v: Float) {
        for (component in components) {
            component.onSlide(view, v)
        }
    }

    override fun getView(): View {
        return group
    }

    /**
     * Every download state change asks each component to update, and the state value itself is not
     * passed on.
     */
    override fun onDownloadStateChange(stateTelletra: TelletraDownloadStateDelegate.TelletraDownloadState) {
        for (component in components) {
            component.update()
        }
    }
}
