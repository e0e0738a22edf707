/*
 * Builds a browsing-mode bottom toolbar that drops the parent's stock button layout and wires its
 * own back, forward, home, tab-switch and menu views from the same container. The constructor's
 * order matters: it removes the stock buttons, clears the parent's button references, binds the
 * custom views, registers the menu sheet for download-state updates, and only then styles the bar.
 * Styling switches between theme colors and a transparent wallpaper look, and is re-run whenever
 * wallpaper visibility changes. Back and forward enablement follows the active tab through a tab
 * observer, update notices drive a tip icon and a popup that closes after five seconds, and
 * destroy unregisters every listener.
 */
package org.chromium.chrome.browser.toolbar.bottom.v2

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import app.menu.BottomSheetController
import org.chromium.base.ContextUtils
import org.chromium.chrome.R
import org.chromium.chrome.browser.ActivityTabProvider
import org.chromium.chrome.browser.ChromeActivity
import org.chromium.chrome.browser.download.DownloadManagerService
import org.chromium.chrome.browser.fullscreen.ChromeFullscreenManager
import org.chromium.chrome.browser.ntp.NewTabPage
import org.chromium.chrome.browser.tab.Tab
import org.chromium.chrome.browser.toolbar.bottom.BrowsingModeBottomToolbarCoordinator
import org.chromium.chrome.browser.toolbar.v2.TelletraHomeView
import org.chromium.chrome.browser.toolbar.v2.TelletraTabSwitchButtonView
import org.chromium.chrome.browser.toolbar.v2.TelletraTabSwitchCoordinator
import app.skin.SkinManager
import com.calvatec.umeng.EventManager
import com.calvatec.update.UpdateObservable
import app.skin2.SkinManager as UpdateManager
import com.calvatec.utils.toast.ToastManager
import app.bookmark.ScreenUtils
import wallpaper.api.WallpaperFeatures
import wallpaper.api.WallpaperObservable
import wallpaper.api.WallpaperVisibilityListener

/**
 * Replaces the parent's bottom toolbar buttons with custom views and also listens for update
 * notices and wallpaper visibility changes.
 */
class TelletraBrowsingModeBottomToolbarCoordinator(
    chromeActivity: ChromeActivity<*>,
    private val root: View,
    fullscreenManager: ChromeFullscreenManager,
    private val tabProvider: ActivityTabProvider,
    homeButtonListener: View.OnClickListener,
    searchAcceleratorListener: View.OnClickListener,
    shareButtonListener: View.OnClickListener,
    intoDownloadCenterListener: View.OnClickListener,
    searchPageListener: View.OnClickListener,
    saveWebToImageListener: View.OnClickListener
) : BrowsingModeBottomToolbarCoordinator(
    root,
    fullscreenManager,
    tabProvider,
    homeButtonListener,
    searchAcceleratorListener,
    shareButtonListener
), UpdateObservable.UpdateObserver, WallpaperVisibilityListener {

    companion object {
        const val POP_SHADOW_LAYOUT_RADIUS = 6
        const val POP_SHADOW_LAYOUT_DY = 2
        const val POP_SHADOW_LAYOUT_LIMIT = 3
    }

    /**
     * The container still holds the custom views after the stock buttons child is removed from it.
     */
    private var buttonsContainer: ViewGroup // 底部按钮栏
    private val mIvMenu: ImageView // 更多
    private lateinit var mTelletraHome: TelletraHomeView // 首页
    private lateinit var mIvSwitchTab: TelletraTabSwitchButtonView // 标签页
    private lateinit var mIvBack: ImageView // 上页
    private lateinit var mIvForward: ImageView // 下页
    private var mIvUpdateTip: ImageView
    private lateinit var mContainer: View //中间按钮父容器
    private lateinit var mShadow: View //底部栏阴影
    private lateinit var mUpdateTipsPopupWindow: PopupWindow
    /**
     * Null when the activity exposes no wallpaper observable; in that case the wallpaper look is
     * never applied.
     */
    private val mWallpaperObservable: WallpaperObservable?
    private var mNavigationObserver: ActivityTabProvider.ActivityTabTabObserver? = null

    init {
        buttonsContainer = root.findViewById(R.id.bottom_toolbar_container)
        val buttons = buttonsContainer.findViewById<View>(R.id.bottom_toolbar_buttons)
        // Removing the stock buttons child leaves only the custom views inside the container.
        buttonsContainer.removeView(buttons)
        // Registered here and removed in destroy.
        UpdateManager.addListener(this)
        mTabSwitcherButtonCoordinator = TelletraTabSwitchCoordinator(buttonsContainer)
        // The parent's button references are cleared because their views were detached two steps
        // earlier.
        mHomeButton = null
        mShareButton = null
        mSearchAccelerator = null
        mMenuButton = null

        initTelletraHome(tabProvider, buttonsContainer, homeButtonListener)
        initNavigationButton(tabProvider, buttonsContainer)

        // 显示更多弹窗
        val menuPop = BottomSheetController(
            root.context, tabProvider,
            intoDownloadCenterListener,
            searchPageListener, saveWebToImageListener
        )
        val downloadManagerService = DownloadManagerService.getDownloadManagerService()
        downloadManagerService.telletraDownloadStateObservable.reset()
        // The menu sheet gets download state changes; reset is called on the shared observable
        // before the sheet is added to it.
        downloadManagerService.telletraDownloadStateObservable.addObserver(menuPop)
        mIvUpdateTip = buttonsContainer.findViewById(R.id.iv_update_tip)
        mIvUpdateTip.visibility = if (UpdateManager.isNightMode()) View.VISIBLE else View.GONE

        mIvMenu = buttonsContainer.findViewById(R.id.iv_menu)
        // Any visible toast is hidden first so it does not sit over the menu sheet.
        mIvMenu.setOnClickListener {
            ToastManager.getInstance().hideToast()
            menuPop.show()
        }

        // apply returns the observable itself, so the field holds the registered instance, or null
        // when the activity has none.
        mWallpaperObservable = chromeActivity.wallpaperObservable?.apply {
            addObserver(this@TelletraBrowsingModeBottomToolbarCoordinator)
        }
        // This must run after initTelletraHome and initNavigationButton, because both style methods
        // touch the lateinit views they assign.
        setWallpaperStyleIfApply()
    }

    /**
     * Theme look: the container takes the theme background, the shadow takes gray_modern, and all
     * five icons take vector_main_color.
     */
    private fun applyDefault() {
        mContainer.setBackgroundColor(
            SkinManager.getBackgroundColorFromTheme(
                root.context
            )
        )
        mShadow.setBackgroundColor(
            SkinManager.getColor(
                root.context,
                R.attr.gray_modern
            )
        )
        mIvBack.drawable.setTint(
            SkinManager.getColor(
                root.context,
                R.attr.vector_main_color
            )
        )
        mIvForward.drawable.setTint(
            SkinManager.getColor(
                root.context,
                R.attr.vector_main_color
            )
        )
        mTelletraHome.drawable.setTint(
            SkinManager.getColor(
                root.context,
                R.attr.vector_main_color
            )
        )
        mIvSwitchTab.setTint(
            SkinManager.getColor(
                root.context,
                R.attr.vector_main_color
            )
        )
        mIvMenu.drawable.setTint(
            SkinManager.getColor(
                root.context,
                R.attr.vector_main_color
            )
        )
    }

    /**
     * Wallpaper look: both backgrounds are cleared so the wallpaper shows through, and a single
     * tint, black when isDarkBackground is true and white otherwise, goes on all five icons.
     */
    private fun applyWallpaper() {
        mContainer.setBackgroundColor(Color.TRANSPARENT)
        mShadow.setBackgroundColor(Color.TRANSPARENT)
        if (WallpaperFeatures.getInstance().isDarkBackground()) {
            mIvBack.drawable.setTint(Color.BLACK)
            mIvForward.drawable.setTint(Color.BLACK)
            mTelletraHome.drawable.setTint(Color.BLACK)
            mIvSwitchTab.setTint(Color.BLACK)
            mIvMenu.drawable.setTint(Color.BLACK)
        } else {
            mIvBack.drawable.setTint(Color.WHITE)
            mIvForward.drawable.setTint(Color.WHITE)
            mTelletraHome.drawable.setTint(Color.WHITE)
            mIvSwitchTab.setTint(Color.WHITE)
            mIvMenu.drawable.setTint(Color.WHITE)
        }
    }

    /**
     * The visibility lambda is read by the home view on demand, so it reflects the current
     * wallpaper state and yields false when there is no observable.
     */
    private fun initTelletraHome(
        tabProvider: ActivityTabProvider, root: ViewGroup,
        listener: View.OnClickListener
    ) {
        mTelletraHome = root.findViewById<TelletraHomeView>(R.id.iv_go_home).apply {
            setActivityTabProvider(tabProvider) { mWallpaperObservable?.isWallpaperVisible() ?: false }
            // Taps on a disabled home view are dropped before they reach the caller's listener.
            setOnClickListener {
                if (!it.isEnabled) {
                    return@setOnClickListener
                }
                listener.onClick(it)
            }
        }
    }

    private fun initNavigationButton(tabProvider: ActivityTabProvider, root: ViewGroup) {
        mContainer = root.findViewById(R.id.bottom_op_menu_container)
        // The shadow is looked up in the toolbar root property, not in the container passed as the
        // root parameter, which shadows that name.
        mShadow = this@TelletraBrowsingModeBottomToolbarCoordinator.root.findViewById(R.id.bottom_toolbar_top_shadow)
        mIvSwitchTab = root.findViewById(R.id.iv_switch_tab)

        mIvBack = root.findViewById<ImageView>(R.id.iv_back).apply {
            setOnClickListener {
                if (!it.isEnabled) {
                    return@setOnClickListener
                }
                // Does nothing when there is no active tab or it has no back history.
                tabProvider.activityTab?.takeIf { tab -> tab.canGoBack() }?.apply {
                    goBack()
                }
            }
        }
        mIvForward = root.findViewById<ImageView>(R.id.iv_forward).apply {
            setOnClickListener {
                if (!it.isEnabled) {
                    return@setOnClickListener
                }
                // Same guard as back: no active tab or no forward history means no action.
                tabProvider.activityTab?.takeIf { tab -> tab.canGoForward() }?.apply {
                    goForward()
                }
            }
        }

        // Keeps back and forward enablement in step with the active tab, both when the observed
        // tab changes and when its URL updates; a null tab leaves the current states as they are.
        mNavigationObserver = object : ActivityTabProvider.ActivityTabTabObserver(tabProvider) {
            override fun onObservingDifferentTab(tab: Tab?) {
                if (tab==null) {
                    return
                }
                this@TelletraBrowsingModeBottomToolbarCoordinator.mIvBack.isEnabled =
                    tab.canGoBack()
                this@TelletraBrowsingModeBottomToolbarCoordinator.mIvForward.isEnabled =
                    tab.canGoForward()
            }

            override fun onUpdateUrl(tab: Tab?, url: String?) {
                if (tab==null) {
                    return
                }
                this@TelletraBrowsingModeBottomToolbarCoordinator.mIvBack.isEnabled =
                    tab.canGoBack()
                this@TelletraBrowsingModeBottomToolbarCoordinator.mIvForward.isEnabled =
                    tab.canGoForward()
            }
        }
    }

    /**
     * The wallpaper look needs both a visible wallpaper and a new tab page URL; a null tab is
     * checked as an empty URL. For example, a visible wallpaper on an ordinary web page still gets
     * the theme look.
     */
    private fun setWallpaperStyleIfApply() {
        val currentTab = tabProvider.activityTab
        if (mWallpaperObservable?.isWallpaperVisible() == true
            && NewTabPage.isNTPUrl(currentTab?.url ?: "")
        ) {
            applyWallpaper()
        } else {
            applyDefault()
        }
    }

    /**
     * The isShowing check covers a popup the user already closed by touching outside it.
     */
    private var closeUpdateTipsPopWindowRunnable: Runnable = Runnable {
        if (mUpdateTipsPopupWindow.isShowing) {
            mUpdateTipsPopupWindow.dismiss()
        }
    }

    /**
     * A new popup is built on each call and assigned to the field that the close runnable reads.
     */
    @SuppressLint("InflateParams")
    private fun showUpdateTipsPopWindow(anchor: View) {
        val inflater = LayoutInflater.from(root.context)
        val contentView: View = inflater.inflate(R.layout.zcsd_popup_update_tips, null)
        mUpdateTipsPopupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A background drawable is set together with outside-touchable so a touch outside the
        // popup dismisses it.
        mUpdateTipsPopupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        mUpdateTipsPopupWindow.isOutsideTouchable = true

        // Measuring with UNSPECIFIED gives the content's natural size before it is shown, which
        // the offsets need.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupHeight = contentView.measuredHeight
        val popupWidth = contentView.measuredWidth
        val offset = ScreenUtils.dpToPx(root.context, 8)

        mUpdateTipsPopupWindow.contentView = contentView
        // Offsets shift the popup up and left of the anchor, overlapping it by 8dp. With width
        // 200px, height 80px and an 8dp offset of 24px, x is -176 and y is -56.
        mUpdateTipsPopupWindow.showAsDropDown(anchor, -popupWidth + offset, -popupHeight + offset)

        // The dirty flag is cleared and the skin name is saved under promptedVersion, so the popup
        // is not shown again until the flag is set again.
        UpdateManager.setDirty(false)
        val editor = ContextUtils.getAppSharedPreferences().edit()
        editor.putString("promptedVersion", UpdateManager.getSkinName())
        editor.apply()

        // Closes the popup after 5000 ms on the main looper.
        Handler(root.context.mainLooper).postDelayed(closeUpdateTipsPopWindowRunnable, 5000)
    }

    /**
     * Listeners and observers are released before the parent's destroy runs.
     */
    override fun destroy() {
        UpdateManager.removeListener(this)
        mWallpaperObservable?.removeObserver(this)
        mTelletraHome.destroy()
        mNavigationObserver?.destroy()
        super.destroy()
    }

    /**
     * Tip visibility follows result alone; the popup depends only on the dirty flag, and the event
     * is logged only when result is true.
     */
    override fun onNeedUpdate(result: Boolean) {
        mIvUpdateTip.visibility = if (result) View.VISIBLE else View.GONE
        if (UpdateManager.isDirty()) {
            showUpdateTipsPopWindow(mIvUpdateTip)
        }
        if (result) {
            val extras: MutableMap<String, Any> = HashMap()
            extras.put("show_update_tips", "01")
            EventManager.onEvent(mIvUpdateTip.context, "3028", extras)
        }
    }

    /**
     * Re-runs the style check on every visibility change, whether the wallpaper is shown or
     * hidden.
     */
    override fun onWallpaperVisibilityChange(isVisible: Boolean) {
        this.setWallpaperStyleIfApply()
    }

    /**
     * Left empty, so this toolbar shows no app menu update badge.
     */
    override fun showAppMenuUpdateBadge() {

    }

    override fun removeAppMenuUpdateBadge() {

    }

    /**
     * Always false, matching the empty badge methods above.
     */
    override fun isShowingAppMenuUpdateBadge(): Boolean {
        return false
    }
}
