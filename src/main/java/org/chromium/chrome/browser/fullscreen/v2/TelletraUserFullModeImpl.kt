/*
 * Keeps a user "full mode" in step with the browser: it hides the current tab's toolbar, shows a
 * floating exit button once the controls have scrolled off screen, and lets touch gestures restore
 * the mode after that button is tapped. Every mode change goes through migrateState, which reads
 * and writes the state held in TelletraUserFullModeModel and refuses transitions outside its
 * table. Fullscreen-manager, tab, web-contents, gesture, overview and lifecycle callbacks all feed
 * that one state and the visibility of the single floating view. setTab moves the per-tab
 * observers between tabs, while the fullscreen, overview and lifecycle callbacks are registered
 * only by initializeWithNative.
 */
package org.chromium.chrome.browser.fullscreen.v2

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.preference.PreferenceManager
import android.util.ArrayMap
import android.view.View
import com.calvatec.umeng.EventManager
import com.calvatec.utils.toast.ToastManager
import com.telletra.floating_view.Configuration
import com.telletra.floating_view.FloatingView
import com.telletra.floating_view.IFloatingCtrl
import org.chromium.base.ContextUtils
import org.chromium.chrome.R
import org.chromium.chrome.browser.compositor.layouts.EmptyOverviewModeObserver
import org.chromium.chrome.browser.compositor.layouts.OverviewModeBehavior
import org.chromium.chrome.browser.fullscreen.ChromeFullscreenManager
import org.chromium.chrome.browser.fullscreen.FullscreenOptions
import org.chromium.chrome.browser.init.ActivityLifecycleDispatcher
import org.chromium.chrome.browser.lifecycle.PauseResumeWithNativeObserver
import org.chromium.chrome.browser.media.v2.VideoSniffingDelegate
import org.chromium.chrome.browser.tab.BrowserControlsVisibilityDelegate
import org.chromium.chrome.browser.tab.EmptyTabObserver
import org.chromium.chrome.browser.tab.Tab
import org.chromium.content_public.browser.GestureListenerManager
import org.chromium.content_public.browser.GestureStateListener
import org.chromium.content_public.browser.WebContents
import org.chromium.content_public.browser.WebContentsObserver

class TelletraUserFullModeImpl(private val mFullscreenManager: ChromeFullscreenManager, private val mActivity: Activity): ITelletraUserFullModeManager{

    companion object{
        private const val TAG = "TelletraUserFullModeImpl"
        private const val LABEL = "full_mode"
    }

    /**
     * Writes LABEL under the key LABEL only when the key is missing, so an existing value is never
     * overwritten; this runs before mUserFullModeModel exists because Kotlin initializes in
     * declaration order.
     */
    init {
        val sharePrefs = PreferenceManager.getDefaultSharedPreferences(mActivity.applicationContext)
        if(!sharePrefs.contains(LABEL)){
            val editor = sharePrefs.edit()
            editor.putString(LABEL, LABEL)
            editor.apply()
        }
    }

    private val mUserFullModeModel = TelletraUserFullModeModel(mActivity)

    /**
     * Each offset or bottom-height change re-runs updateTemporary, so the button follows the
     * controls as they scroll in and out.
     */
    private val mFullscreenListener : ChromeFullscreenManager.FullscreenListener = object : ChromeFullscreenManager.FullscreenListener{
        override fun onContentOffsetChanged(offset: Int) {
            updateTemporary()
        }

        override fun onToggleOverlayVideoMode(enabled: Boolean) {}

        override fun onControlsOffsetChanged(
            topOffset: Int,
            bottomOffset: Int,
            needsAnimate: Boolean
        ) {
            updateTemporary()
        }

        override fun onBottomControlsHeightChanged(bottomControlsHeight: Int) {
            updateTemporary()
        }

        private fun debugControlsState(): String{
            return "${mFullscreenManager.areBrowserControlsOffScreen()} ${mFullscreenManager.areBrowserControlsFullyVisible()}"
        }
    }

    /**
     * Int.MIN_VALUE marks "not yet read"; initializeWithNative resolves the resource once and
     * later calls keep that first value.
     */
    private var mTopControlHeight = Int.MIN_VALUE

    private val mWebContentsObserver = object : WebContentsObserver(){
        // Ignores isFullscreen and locks orientation from the video size: right 1920 and bottom
        // 1080 give landscape, while equal or taller sizes give portrait. Nothing changes if the
        // tab, web contents or size is null.
        override fun hasEffectivelyFullscreenVideoChange(isFullscreen: Boolean) {
            val contents = mUserFullModeModel.getTab()?.webContents
            if(contents!=null){
                val rect = contents.fullscreenVideoSize
                if(rect != null) {
                    mActivity.requestedOrientation = if (rect.right > rect.bottom)
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    else
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }
    }

    private val mTabObserver : EmptyTabObserver = object : EmptyTabObserver(){

        // Moves COMPLETE_FULL_MODE or TEMPORARY_NON_FULL_MODE to FULL_MODE; updateTemporary runs
        // last so the button reflects the new state and the current controls offset.
        override fun onExitFullscreenMode(tab: Tab)
        {
            mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            migrateState(ETelletraUserFullModeState.FULL_MODE)
            VideoSniffingDelegate.getInstance().show()
            updateTemporary()
        }

        // The button is hidden only if the move succeeds, which migrateState allows from FULL_MODE
        // or TEMPORARY_NON_FULL_MODE; the sniffing view is hidden in every case.
        override fun onEnterFullscreenMode(tab: Tab, options: FullscreenOptions)
        {
            if(migrateState(ETelletraUserFullModeState.COMPLETE_FULL_MODE))
            {
                hideTemporary()
            }

            VideoSniffingDelegate.getInstance().hide()
        }
    }

    private var mFloatingCtrl: IFloatingCtrl? = null

    /**
     * Restores full mode without a toast, only when the saved setting is on and a tab is already
     * set.
     */
    override fun initFullMode() {
        if (mUserFullModeModel.getUserFullModeSetting()) {
            if(mUserFullModeModel.getTab() != null)
                enterFullModeInternal()
        }
    }

    override fun enterUserFullMode() {
        enterFullModeInternal(true)
    }

    /**
     * Native pages get the hidden-toolbar state without animation before any state check, so it
     * applies even if the migration fails. With forceChange the migration succeeds only from
     * NON_FULL_MODE; only then is the hidden button built, the optional toast shown, and other
     * pages hidden with animation.
     */
    private fun enterFullModeInternal(withToast: Boolean = false)
    {
        var atNativePage = false

        mUserFullModeModel.getTab()?.apply {
            if(isNativePage)
            {
                atNativePage = true
                // 2: 隐藏工具栏
                updateBrowserControlsState(2, false)
            }
        }

        if(migrateState(ETelletraUserFullModeState.FULL_MODE, true))
        {
            initTemporary()

            if(withToast) showToast(mActivity,true)
            if(!atNativePage)
				mUserFullModeModel.getTab()?.updateBrowserControlsState(2, true)
        }
    }

    /**
     * NON_FULL_MODE is reachable only from TEMPORARY_NON_FULL_MODE, so exiting works only after
     * the floating button was tapped; in FULL_MODE this does nothing.
     */
    override fun exitUserFullMode() {
        if(migrateState(ETelletraUserFullModeState.NON_FULL_MODE)){
            // 1: 显示工具栏
        	mUserFullModeModel.getTab()?.updateBrowserControlsState(1, true)

            exitTemporary()
        }
    }

    /**
     * Shows the button only in FULL_MODE with the controls fully off screen; every other state,
     * COMPLETE_FULL_MODE included, hides it.
     */
    private fun updateTemporary(){
        if((mUserFullModeModel.getUserFullModeState() == ETelletraUserFullModeState.FULL_MODE)&&mFullscreenManager.areBrowserControlsOffScreen()){
            showTemporary()
        }else{
            hideTemporary()
        }
    }

    override fun getTelletraBrowserControlsVisibilityDelegate(tab: Tab?): BrowserControlsVisibilityDelegate {
        return TelletraBrowserControlsVisibilityDelegate(tab, mUserFullModeModel)
    }

    override fun getUserFullModeSetting(): Boolean {
        return mUserFullModeModel.getUserFullModeSetting()
    }

    private fun showTemporary(){
        mFloatingCtrl?.visibility = View.VISIBLE
    }

    private fun hideTemporary(){
        mFloatingCtrl?.visibility = View.GONE
    }

    /**
     * Nulling the reference lets a later initTemporary build a fresh view.
     */
    private fun exitTemporary(){
        mFloatingCtrl?.detach()
        mFloatingCtrl = null

        showToast(mActivity, false)
    }

    /**
     * Elvis binds tighter than ==, so a missing view counts as GONE and gives false.
     */
    private fun isTemporaryShowing(): Boolean{
        return mFloatingCtrl?.visibility ?: View.GONE == View.VISIBLE
    }

    /**
     * Does nothing when a view exists, so repeated calls keep one view; a new view starts GONE
     * until updateTemporary or recoverFullMode shows it.
     */
    private fun initTemporary(){
        if(mFloatingCtrl == null){
            val config = Configuration(LABEL)
                .build(mActivity,
                    R.dimen.dp_10,
                    R.dimen.dp_10,
                    R.dimen.dp_10,
                    R.dimen.dp_10,
                    R.dimen.dp_40,
                    R.drawable.ic_zcsd_exit_fullscreen_temporary
                )

            val floatingView = FloatingView(mActivity, config)
            floatingView.visibility = View.GONE
            floatingView.attach()
            floatingView.addOnClickListener {
                floatingView.visibility = View.GONE
                handleTemporaryClick()
            }
            mFloatingCtrl = floatingView

        }
    }

    /**
     * Moves FULL_MODE to TEMPORARY_NON_FULL_MODE and shows the toolbar; the event is reported even
     * when the state did not change.
     */
    private fun handleTemporaryClick(){
        if(migrateState(ETelletraUserFullModeState.TEMPORARY_NON_FULL_MODE)) {
            mUserFullModeModel.getTab()
                ?.updateBrowserControlsState(1, true)

        }
        val params : MutableMap<String, Any> = ArrayMap()
        params["temporary_exist_full_mode"] = "03"
        EventManager.onEvent(ContextUtils.getApplicationContext(), "4030", params)
    }

    /**
     * NON_FULL_MODE goes to FULL_MODE only with forceChange; FULL_MODE goes to COMPLETE_FULL_MODE
     * or TEMPORARY_NON_FULL_MODE; COMPLETE_FULL_MODE goes to FULL_MODE; TEMPORARY_NON_FULL_MODE
     * goes to COMPLETE_FULL_MODE, NON_FULL_MODE or FULL_MODE. Any other pair, including UNKNOWN as
     * source or a same-state request, returns false and leaves the model untouched.
     */
    private fun migrateState(targetState: ETelletraUserFullModeState, forceChange: Boolean = false): Boolean{
        val state = mUserFullModeModel.getUserFullModeState()

        if(state==ETelletraUserFullModeState.NON_FULL_MODE
            &&forceChange){
            if (targetState == ETelletraUserFullModeState.FULL_MODE){
                mUserFullModeModel.setUserFullModeState(targetState)
                return true
            }
        }else if(state==ETelletraUserFullModeState.FULL_MODE){
            if(targetState == ETelletraUserFullModeState.COMPLETE_FULL_MODE){
                mUserFullModeModel.setUserFullModeState(targetState)
                return true
            }else if(targetState == ETelletraUserFullModeState.TEMPORARY_NON_FULL_MODE){
                mUserFullModeModel.setUserFullModeState(targetState)
                return true
            }
        }else if(state==ETelletraUserFullModeState.COMPLETE_FULL_MODE){
            if(targetState == ETelletraUserFullModeState.FULL_MODE) {
                mUserFullModeModel.setUserFullModeState(targetState)
                return true
            }
        }else if(state==ETelletraUserFullModeState.TEMPORARY_NON_FULL_MODE){
            if(targetState == ETelletraUserFullModeState.COMPLETE_FULL_MODE){
                mUserFullModeModel.setUserFullModeState(targetState)
                return true
            }else if(targetState == ETelletraUserFullModeState.NON_FULL_MODE){
                mUserFullModeModel.setUserFullModeState(targetState)
                return true
            }else if(targetState == ETelletraUserFullModeState.FULL_MODE){
                mUserFullModeModel.setUserFullModeState(targetState)
                return true
            }
        }
        return false
    }

    private var mOverviewModeObserver: OverviewModeBehavior.OverviewModeObserver? = null

    /**
     * The lifecycle and overview observers are guarded by null fields and registered only on the
     * first call.
     */
    override fun initializeWithNative(dispatcher: ActivityLifecycleDispatcher, behavior: OverviewModeBehavior, resTopControlHeight: Int) {
        observerActivityLifecycle(dispatcher)

        if(mOverviewModeObserver==null){
            val observer = object : EmptyOverviewModeObserver(){

                // Opening the overview hides both the button and the sniffing view; when the
                // overview finishes hiding, only the sniffing view is shown again.
                override fun onOverviewModeStartedShowing(showToolbar: Boolean) {
                    hideTemporary()
                    VideoSniffingDelegate.getInstance().hide()
                }

                override fun onOverviewModeStartedHiding(showToolbar: Boolean, delayAnimation: Boolean) {
                }

                override fun onOverviewModeFinishedShowing() {}

                override fun onOverviewModeFinishedHiding() {
                    VideoSniffingDelegate.getInstance().show()
                }
            }
            behavior.addOverviewModeObserver(observer)
            mOverviewModeObserver = observer
        }

        if(mTopControlHeight == Int.MIN_VALUE){
            mTopControlHeight = mActivity.resources.getDimensionPixelSize(resTopControlHeight)
        }

        mFullscreenManager.addListener(mFullscreenListener)
    }

    /**
     * Removes only the fullscreen listener.
     */
    fun destroy() {
        mFullscreenManager.removeListener(mFullscreenListener)
    }



    /**
     * The old tab is read first because getTab returns the new one once the model is updated. On a
     * reported change, the old tab gets its toolbar shown and loses the tab, gesture and
     * web-contents observers, and the new tab gets its toolbar shown and gains them; a tab without
     * web contents gets only the tab observer.
     */
    fun setTab(tab: Tab?){
        val oldTab = mUserFullModeModel.getTab()
        if(mUserFullModeModel.setTab(tab)){

            // 1: 显示工具栏
            oldTab?.apply {
                updateBrowserControlsState(1, true)
                removeObserver(mTabObserver)
                webContents?.apply {
                    GestureListenerManager.fromWebContents(this).apply {
                        removeListener(mGestureStateListener)
                    }
                    removeObserver(mWebContentsObserver)
                }
            }

            tab?.apply {
                updateBrowserControlsState(1, true)

                addImportantObserver(mTabObserver)

                webContents?.apply {

                    GestureListenerManager.fromWebContents(this).apply {
                        addListener(mGestureStateListener)
                    }

                    addObserver(mWebContentsObserver)
                }
            }
        }
    }

    private fun showToast(context: Context, isOpenFullScreen: Boolean) {
        ToastManager.getInstance().showFullModeToast(context, isOpenFullScreen)
    }

    private fun observerActivityLifecycle(lifecycle: ActivityLifecycleDispatcher){

        if(mPauseResumeWithNativeObserver==null)
        {

            val pauseResumeWithNativeObserver: PauseResumeWithNativeObserver =
                object : PauseResumeWithNativeObserver{

                    // On each resume, rebuilds the button if the model says full mode applies; the
                    // view still starts hidden.
                    override fun onResumeWithNative() {

                        if(mUserFullModeModel.shouldAffectUserFullMode()){
                            initTemporary()
                        }
                    }

                    override fun onPauseWithNative() {}
                }

           lifecycle.register(pauseResumeWithNativeObserver)
           mPauseResumeWithNativeObserver = pauseResumeWithNativeObserver
        }
    }

    private var mPauseResumeWithNativeObserver: PauseResumeWithNativeObserver? = null

    private val mGestureStateListener: GestureStateListener = object : GestureStateListener{

        // Set on touch-down and cleared by every gesture callback, so only gestures that began
        // with a touch restore full mode.
        private var mUserActionStarted = false

        override fun onTouchDown() {
            mUserActionStarted = true
        }

        override fun onScrollStarted(scrollOffsetY: Int, scrollExtentY: Int) {
            tryRecoveryTemporary()
            mUserActionStarted = false
        }

        override fun onFlingStartGesture(vx: Int, vy: Int) {
            tryRecoveryTemporary()
            mUserActionStarted = false
        }

        // A tap counts only when the page consumed it after a touch-down.
        override fun onSingleTap(consumed: Boolean) {
            if(consumed && mUserActionStarted)
                tryRecoveryTemporary()
            mUserActionStarted = false
        }

        private fun tryRecoveryTemporary()
        {
            if(mUserActionStarted){
                recoverFullMode()
            }
        }

        override fun onLongPress() {
            mUserActionStarted = false
        }
    }

    /**
     * TEMPORARY_NON_FULL_MODE returns to FULL_MODE and hides the toolbar again. In FULL_MODE with
     * the button hidden, the button is shown unless the tab has an active effectively-fullscreen
     * video, and the toolbar is hidden either way. For example, a null tab shows the button. Other
     * states change nothing.
     */
    private fun recoverFullMode(){
        var needImmerse = false
        if(mUserFullModeModel.getUserFullModeState()==ETelletraUserFullModeState.TEMPORARY_NON_FULL_MODE){
            if(migrateState(ETelletraUserFullModeState.FULL_MODE))
                needImmerse = true
        }else if(mUserFullModeModel.getUserFullModeState()==ETelletraUserFullModeState.FULL_MODE){
            if(!isTemporaryShowing()){

                val tab = mUserFullModeModel.getTab()
                val isTabNull = tab == null
                // True when no such video is active, including when the web contents are null.
                val result = !(tab?.webContents?.hasActiveEffectivelyFullscreenVideo()?:false)

                if(isTabNull||result)
                    showTemporary()

                needImmerse = true
            }
        }

        if(needImmerse){
            // 2: 隐藏工具栏
            mUserFullModeModel.getTab()?.updateBrowserControlsState(2, true)
        }
    }
}
