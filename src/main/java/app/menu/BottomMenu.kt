/*
 * Builds the bottom-sheet menu: it inflates one root view, creates the menu items with this object
 * as their coordinator, and passes every sheet, dialog and download-state callback on to all items
 * in the order they were added. Items report clicks back through onMenuItemSelected. That method
 * expands a collapsed sheet or calls one of three optional listeners set by the host, then resets
 * the observable unless the item was EXIT. attachToDialog moves the same inflated view into
 * whichever dialog is shown.
 */
package app.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bookmark.ScreenUtils
import app.dialog.BottomSheetObservable
import app.download.DownloadStateSource.StateObserver
import app.download.DownloadStateMonitor.DownloadState
import app.menu2.BookmarkHistoryItem
import app.menu2.BookmarkItem
import app.menu2.BookshelfItem
import app.menu2.CleanModeItem
import app.menu2.ComputerViewItem
import app.menu2.DownloadCenterItem
import app.menu2.ExitItem
import app.menu2.ExpandButtonController
import app.menu2.FullscreenButtonController
import app.menu2.JavascriptPanel
import app.menu2.LoginInfoPanel
import app.menu2.NightModePanel
import app.menu2.NoTracePanel
import app.menu2.RefreshItem
import app.menu2.SaveOfflinePageItem
import app.menu2.SearchPageItem
import app.menu2.SendToDesktopItem
import app.menu2.SettingsItem
import app.menu2.ShareItem
import com.telletra.browser.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calvatec.widget.dialog.skin.LifecycleBottomSheetDialog
import org.chromium.chrome.browser.ActivityTabProvider

class BottomMenu(
    private val observable: BottomSheetObservable,
    override val context: Context,
    private val tabProvider: ActivityTabProvider
) : MenuViewCoordinator, BottomSheetObservable.Observer, StateObserver {
    /**
     * Every callback loop walks this list in the order it was filled in init. Nothing here adds or
     * removes items after construction.
     */
    private val menuItems: MutableList<MenuObserver> = ArrayList()
    /**
     * The single root view for the life of this object; attachToDialog re-parents it rather than
     * inflating a new one.
     */
    private val group: ViewGroup

    /**
     * Stays null until setMenuListeners is called; while null, selecting the download item only
     * resets the sheet.
     */
    private var downloadCenterListener: View.OnClickListener? = null

    private var searchPageListener: View.OnClickListener? = null

    private var saveWebToImageListener: View.OnClickListener? = null

    /**
     * Registration comes first, but menuItems is already built by its declaration, so a callback
     * during registration sees an empty list rather than null.
     */
    init {
        observable.addObserver(this)
        val layoutInflater = LayoutInflater.from(context)
        // Inflated without a parent; the dialog becomes the parent later in attachToDialog.
        group = layoutInflater.inflate(R.layout.zcsd_popup_bottom_menu, null) as ViewGroup
        // Sets the minimum width to the screen width so the content spans the whole sheet.
        group.minimumWidth = ScreenUtils.getScreenWidth(context)
        // Each item gets this coordinator so its clicks come back to onMenuItemSelected.
        menuItems.add(LoginInfoPanel(this))
        menuItems.add(SettingsItem(this))

        menuItems.add(BookmarkHistoryItem(this))
        menuItems.add(DownloadCenterItem(this))
        menuItems.add(RefreshItem(this))
        menuItems.add(ShareItem(this))
        menuItems.add(ExitItem(this))
        menuItems.add(BookmarkItem(this))
        menuItems.add(NoTracePanel(this))
        menuItems.add(ComputerViewItem(this))
        menuItems.add(NightModePanel(this))

        menuItems.add(FullscreenButtonController(this))
        menuItems.add(ExpandButtonController(this))


        menuItems.add(SendToDesktopItem(this))
        menuItems.add(SearchPageItem(this))
        menuItems.add(SaveOfflinePageItem(this))
        menuItems.add(JavascriptPanel(this))
        menuItems.add(BookshelfItem(this))
        menuItems.add(CleanModeItem(this))

    }

    /**
     * Replaces all three listeners at once; passing null for one clears it.
     */
    fun setMenuListeners(
        downloadCenterListener: View.OnClickListener?,
        searchPageListener: View.OnClickListener?,
        saveWebToImageListener: View.OnClickListener?
    ) {
        this.downloadCenterListener = downloadCenterListener
        this.searchPageListener = searchPageListener
        this.saveWebToImageListener = saveWebToImageListener
    }

    override val view: View
        get() = group

    override val activityTabProvider: ActivityTabProvider
        get() = tabProvider

    /**
     * Example: DOWNLOAD_CENTER with a listener set calls listener.onClick(null) and then
     * observable.reset(). EXPAND sets the state to expanded only from collapsed and returns before
     * reset, so the sheet stays open. Types matched by none of the branches only reset.
     */
    override fun onMenuItemSelected(type: MenuViewType) {
        if (MenuViewType.EXPAND === type) {
            if (observable.state == BottomSheetBehavior.STATE_COLLAPSED) {
                observable.state = BottomSheetBehavior.STATE_EXPANDED
            }
            return
        }
        if (MenuViewType.SEARCH_PAGE === type) {
            if (searchPageListener != null) {
                // The view argument is null, so these listeners must not rely on it.
                searchPageListener!!.onClick(null)
            }
        }
        if (MenuViewType.DOWNLOAD_CENTER === type) {
            if (downloadCenterListener != null) {
                downloadCenterListener!!.onClick(null)
            }
        }
        if (MenuViewType.SAVE_WEB_TO_IMAGE === type) {
            if (saveWebToImageListener != null) {
                saveWebToImageListener!!.onClick(null)
            }
        }
        // EXIT returns without reset and leaves the sheet state to whatever the exit handling
        // does.
        if (MenuViewType.EXIT === type) {
            return
        }
        observable.reset()
    }

    override fun onDialogStateChanged(state: Int) {
        for (observer in menuItems) {
            observer.onDialogStateChanged(state)
        }
    }

    override fun onDialogAttached(dialog: LifecycleBottomSheetDialog) {
        for (observer in menuItems) {
            observer.onDialogAttached(dialog)
        }
    }

    /**
     * The download state itself is not passed on; each item re-reads what it needs in update().
     */
    override fun onStateChanged(state: DownloadState?) {
        for (observer in menuItems) {
            observer.update()
        }
    }

    override fun onViewStateChanged(view: View, state: Int) {
        for (observer in menuItems) {
            observer.onViewStateChanged(view, state)
        }
    }

    override fun onViewSlide(view: View, offset: Float) {
        for (observer in menuItems) {
            observer.onViewSlide(view, offset)
        }
    }

    /**
     * A View can have only one parent, and adding one that still has a parent throws
     * IllegalStateException, so the view is detached first.
     */
    fun attachToDialog(dialog: LifecycleBottomSheetDialog) {
        val parent = group.parent
        if (parent is ViewGroup) {
            parent.removeView(group)
        }
        dialog.setContentView(group)
    }
}
