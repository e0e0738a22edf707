/*
 * Runs one skin-change animation on a Chrome activity and, while it is visible, takes over the
 * system UI and notifies observers. Construction starts the animator at once. Its show callback
 * marks the coordinator active, registers it as a system-UI decision and refreshes the bars. Its
 * hide callback withdraws that decision and releases the observers. While showing, the coordinator
 * reports the night background color for the status bar.
 */
package com.telletra.skin.impl

import androidx.core.content.res.ResourcesCompat
import com.telletra.skin.ISkinChangeObservable
import com.telletra.skin.ISkinChangeObserver
import com.telletra.system_ui.ChromeTabbedSystemUICoordinator
import com.telletra.system_ui.ISystemUICtrl
import com.calvatec.R
import org.chromium.base.Log
import org.chromium.chrome.browser.ChromeActivity
import org.chromium.chrome.browser.dependency_injection.ChromeActivityComponent

class SkinChangeCoordinator<C : ChromeActivityComponent>(chromeActivity: ChromeActivity<C>) : ISkinChangeObservable, ISystemUICtrl {
    companion object {
        private const val TAG = "SkinChangeCoordinator"
    }

    private var mIsShowing: Boolean = false
    private val mObservers: MutableList<ISkinChangeObserver> = ArrayList()
    /**
     * Resolved once against the activity theme at construction, so a later theme change does not
     * alter the reported color.
     */
    private val statusBarColor = ResourcesCompat.getColor(chromeActivity.resources, R.color.main_bg_skin_night_color, chromeActivity.theme)
    private val mSkinChangeAnimator = SkinChangingAnimator(object : SkinChangingAnimator.IAnimatorListener {
        override fun onSkinChangeAnimateShow() {
            Log.i(TAG, "onSkinChangeAnimateShow")
            mIsShowing = true
            // mIsShowing is set and the decision injected before updateSystemUI, so a refresh that
            // consults this coordinator already sees it as active.
            ChromeTabbedSystemUICoordinator.injectDecision(this@SkinChangeCoordinator)
            ChromeTabbedSystemUICoordinator.updateSystemUI(chromeActivity)
            mObservers.forEach {
                it.onSkinChangeStartShowing()
            }
        }

        override fun onSkinChangeAnimateHide() {
            Log.i(TAG, "onSkinChangeAnimateHide")
            mIsShowing = false
            ChromeTabbedSystemUICoordinator.removeDecision(this@SkinChangeCoordinator)
            mObservers.forEach {
                it.onSkinChangeFinishHiding()
            }
            // Observers are dropped after hiding, so each registration lasts at most one show-hide
            // cycle of this coordinator.
            mObservers.clear()
        }
    })

    /**
     * Declared after the fields, so the observer list, color and animator are initialized before
     * show runs.
     */
    init {
        mSkinChangeAnimator.show(chromeActivity)
    }

    override fun canChangeSystemUIState(): Boolean {
        return mIsShowing
    }

    override fun getSystemUIColor(): Int {
        return statusBarColor
    }

    override fun addSkinChangeObserver(observer: ISkinChangeObserver) {
        mObservers.add(observer)
    }

    override fun removeSkinChangeObserver(observer: ISkinChangeObserver) {
        mObservers.remove(observer)
    }

    override fun isSkinChangeAnimateRunning(): Boolean {
        return mIsShowing
    }

    override fun isAbsoluteTerrorField(): Boolean {
        // 换肤动画显示的期间也可以更新状态栏图标样式
        return true
    }

}
