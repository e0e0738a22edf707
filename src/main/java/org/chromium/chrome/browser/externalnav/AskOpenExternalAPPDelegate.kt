/*
 * Decides whether a navigation may launch another app, and asks the user with an AskOtherAPPView
 * when preferences require it. askOpenOtherApp first moves the tab, fullscreen and scene observers
 * onto the given tab, and does nothing more while a prompt is already up. Otherwise the
 * preferences either block the launch, run it at once, or show the prompt. The prompt is dismissed
 * when the tab reaches the new tab page, changes host or the scene changes, and it is kept above
 * the bottom controls. mView and mTopDomain describe the open prompt and are cleared by its
 * dismiss listener.
 */
package org.chromium.chrome.browser.externalnav

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.ArrayMap

import com.calvatec.umeng.EventManager
import com.calvatec.view.AskOtherAPPView
import io.reactivex.functions.Action
import io.reactivex.functions.Function

import org.chromium.chrome.R
import org.chromium.chrome.browser.compositor.CompositorViewHolder
import org.chromium.chrome.browser.compositor.layouts.Layout
import org.chromium.chrome.browser.compositor.layouts.LayoutManager
import org.chromium.chrome.browser.compositor.layouts.SceneChangeObserver
import org.chromium.chrome.browser.fullscreen.ChromeFullscreenManager
import org.chromium.chrome.browser.ntp.NewTabPage
import org.chromium.chrome.browser.tab.EmptyTabObserver
import org.chromium.chrome.browser.tab.Tab

import app.bookmark.BrowserPrefs
import app.url.UrlHostExtractor

class AskOpenExternalAPPDelegate {
    /**
     * Host of the tab URL when the prompt opened; URL updates are compared against it.
     */
    private var mTopDomain: String? = null
    /**
     * Non-null only between showAskViewV2 and dismissal; it blocks a second prompt.
     */
    private var mView: AskOtherAPPView? = null
    private var mTab: Tab? = null

    private val mTabObserver: EmptyTabObserver = object : EmptyTabObserver() {

        /** Called when the URL of a [Tab] changed. */
        override fun onUrlUpdated(tab: Tab?) {
            val newUrl = tab?.getUrl() ?: ""
            // The new tab page or any change of host calls dismiss(true). The same host
            // leaves the prompt alone.
            if (NewTabPage.isNTPUrl(newUrl)) {
                mView?.dismiss(true);
                return
            }
            // TextUtils.equals treats two null hosts as equal, so that case keeps the prompt.
            val newHost = newUrl.let {  UrlHostExtractor.getDisplayHost(newUrl) }
            if (!TextUtils.equals(newHost, mTopDomain)) {
                mView?.dismiss(true);
            }
        }
    }

    /**
     * Only changes to the controls offset or to the bottom controls height move the prompt; the
     * other callbacks do nothing.
     */
    private val mFullscreenListener: ChromeFullscreenManager.FullscreenListener =
        object : ChromeFullscreenManager.FullscreenListener {
            override fun onContentOffsetChanged(offset: Int) {

            }

            override fun onControlsOffsetChanged(
                topOffset: Int,
                bottomOffset: Int,
                needsAnimate: Boolean
            ) {
                updateTranslation()
            }


            override fun onToggleOverlayVideoMode(enabled: Boolean) {

            }

            override fun onBottomControlsHeightChanged(bottomControlsHeight: Int) {
                updateTranslation()
            }

        }

    /**
     * Worked example: an offset of 0 with a height of 150 gives -150, and an offset of 150 with a
     * height of 150 gives 0. Without a tab or fullscreen manager the target is 0.
     */
    private fun updateTranslation() {//这里的translationY是相对于底部控件的，所以为负值，表示距离底部多少像素
        var offset = 0;
        if(mTab!=null) {
            val fullscreenManager = mTab?.getFullscreenManager()
            if(fullscreenManager!=null){
                offset = (fullscreenManager.getBottomControlOffset()-fullscreenManager.getBottomControlsHeight())
            }
        }
        var trans = 0f
        mView?.mContainer?.let {layout ->
            trans = layout.translationY
            // The value is only written when its integer part differs from the target.
            if (layout.translationY.toInt() != offset) {
                layout.translationY = offset.toFloat();
            }
        }
    }

    private fun askOpenOtherAppV2(
        tab: Tab?,
        intent: Intent,
        context: Context,
        sureListener: Action
    ) {
        // Checks run in a fixed order: opening blocked returns silently, asking disabled launches
        // directly, and only then is the prompt built.
        val browserPrefs = BrowserPrefs.getInstance(context)
        if (!browserPrefs.isOpenOtherAppAllowed()) {
            return
        }

        // 直接允许打开第三方app
        if (!browserPrefs.isAskBeforeOpenOtherApp()) {
            // The launch happens without a prompt or event, and any throwable is printed and
            // swallowed.
            try {
                sureListener.run()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return
        }
        // Without a usable tab URL nothing happens at all, so sureListener is never run for this
        // request.
        val url = tab?.url?.trim()?.toString() ?: return
        if (TextUtils.isEmpty(url)) {
            return
        }

        mTopDomain = UrlHostExtractor.getDisplayHost(url)
        // The view passes mute; when it is true the choice is persisted before the event is
        // logged.
        var sureCallback = Function<Boolean, Unit> { mute: Boolean ->
            try {
                sureListener.run()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (mute) {
                saveUserSelect(context, true)
            }
            var eventParams = ArrayMap<String, Any>()
            eventParams.put("open_external_app_allow", "02") // 02 允许打开外部应用
            EventManager.onEvent(context, "3026", eventParams)
        }
        var cancelCallback = Function<Boolean, Unit> { mute: Boolean ->
            if (mute) {
                saveUserSelect(context, false)
            }
            var eventParams = ArrayMap<String, Any>()
            eventParams.put("open_external_app_disallow", "03") // 03 不允许打开外部应用
            EventManager.onEvent(context, "3026", eventParams)
        }

        // 是否询问
        var startActivityHint = context.getString(R.string.zcsd_start_no_name_activity)
        // The hint starts as the nameless text and switches to the named text only when a name
        // resolves for the intent's package.
        val appName = ExternalNavigationDelegateImpl.getApplicationNameByPackageName(
            context,
            intent.getPackage()
        )
        if (!TextUtils.isEmpty(appName)) {
            startActivityHint =
                context.getString(R.string.zcsd_start_some_activity, appName)
        }

        showAskViewV2(
            context,
            startActivityHint,
            sureCallback,
            cancelCallback
        )
    }

    /**
     * Allow writes the ask-before-open key as false, and deny writes the open-other-app key as
     * false. Each call also logs a remember event, so a remembered choice logs two events: this
     * one and the callback's.
     */
    private fun saveUserSelect(context: Context, isAllowAskBeforeOpen: Boolean) {
        val pref = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        val editor = pref.edit()
        if (isAllowAskBeforeOpen) { // true = 不再询问
            editor.putBoolean("zcsd_setting_allow_ask_before_open_other_app", false)
        } else { // 都不允许打开外部应用
            editor.putBoolean("zcsd_setting_allow_open_other_app", false)
        }
        editor.apply()

        var eventParams = ArrayMap<String, Any>()
        eventParams.put("open_external_app_remember", "01") // 01 记住选择
        EventManager.onEvent(context, "3026", eventParams)
    }

    /**
     * Listeners are detached from the previous tab before being attached to the new one, so
     * passing the same tab leaves one registration. The scene observer is reached through the
     * activity's compositor view holder and is skipped when there is none.
     */
    private fun setTab(tab: Tab?) {
        if (mTab != null) {
            mTab?.removeObserver(mTabObserver);
            if (mTab?.getFullscreenManager() is ChromeFullscreenManager) {
                mTab?.getFullscreenManager()?.removeListener(mFullscreenListener)
            }

            mTab.let {
                var act = it?.getActivity();
                var vh: CompositorViewHolder? = act?.getCompositorViewHolder()
                if (vh != null) {
                    var lm: LayoutManager? = vh.getLayoutManager()
                    lm?.removeSceneChangeObserver(mSceneChangeObserver)
                }
            }

        }
        if (tab != null) {
            tab.addObserver(mTabObserver);
            if (tab.getFullscreenManager() is ChromeFullscreenManager) {
                tab.getFullscreenManager()?.addListener(
                    mFullscreenListener
                )
            }
            tab.let {
                var act = it.getActivity();
                var vh: CompositorViewHolder? = act?.getCompositorViewHolder()
                if (vh != null) {
                    var lm: LayoutManager? = vh.getLayoutManager()
                    lm?.addSceneChangeObserver(mSceneChangeObserver)
                }
            }
        }
        mTab = tab;
    }

    companion object {
        private val TAG = "AskOpenEADelegate"
        /**
         * Set by the show and dismiss listeners and shared by every instance of this class.
         */
        var isShowing: Boolean = false
    }

    private val mSceneChangeObserver = object : SceneChangeObserver {
        override fun onTabSelectionHinted(tabId: Int) {

        }

        // Any scene change calls dismiss(false).
        override fun onSceneChange(layout: Layout?) {
            mView?.dismiss(false)
        }

    }

    private fun showAskViewV2(
        context: Context,
        hint: String,
        sureListener: Function<Boolean, Unit>,
        cancelListener: Function<Boolean, Unit>
    ) {
        // The dismiss listener clears mView and mTopDomain, which lets the next askOpenOtherApp
        // show a new prompt.
        mView = AskOtherAPPView(context, hint, sureListener, cancelListener)
            .setOnShowListener {
                Companion.isShowing = true
            }
            .setOnDismissListener {
                Companion.isShowing = false
                mView = null; mTopDomain=null
            }
            .show();
        // Places the prompt right away, because the fullscreen callbacks only fire on later
        // changes.
        updateTranslation()
    }

    /**
     * setTab runs before the showing check, so the observers follow the latest tab even when a
     * prompt is up. Requests made while a prompt is showing are dropped, and their sureListener
     * never runs.
     */
    fun askOpenOtherApp(tab: Tab?, intent: Intent, context: Context, sureListener: Action) {
        setTab(tab)
        if (mView != null) {
            return
        }
        askOpenOtherAppV2(tab, intent, context, sureListener)
    }
}
