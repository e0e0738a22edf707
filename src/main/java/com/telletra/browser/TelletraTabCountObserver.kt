/*
 * Watches tab closing and, when the currently selected tab model has no tabs left, opens a new tab
 * page. An anonymous TabModelSelectorTabModelObserver forwards each didCloseTab to
 * onTabCountChanged, which reads the count and calls launchNTP. launchNTP first leaves the tab
 * overview if it is showing. The instance registers itself with the lifecycle dispatcher, whose
 * destroy() call detaches that observer.
 */
package com.telletra.browser

import android.util.Log
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerChrome
import org.chromium.chrome.browser.init.ActivityLifecycleDispatcher
import org.chromium.chrome.browser.lifecycle.Destroyable
import org.chromium.chrome.browser.tabmodel.TabCreatorManager
import org.chromium.chrome.browser.tabmodel.TabModelSelector
import org.chromium.chrome.browser.tabmodel.TabModelSelectorImpl
import org.chromium.chrome.browser.tabmodel.TabModelSelectorTabModelObserver

class TelletraTabCountObserver(
        dispatcher: ActivityLifecycleDispatcher,
        tabModelSelectorImpl: TabModelSelectorImpl,
        private val layoutManager: LayoutManagerChrome?,
        private val tabCreator: TabCreatorManager.TabCreator
) : Destroyable {

    companion object {
        private const val TAG = "TelletraTabCountObserver"
    }

    private val mTabModelSelectorTabModelObserver: TabModelSelectorTabModelObserver

    init {
        // Registering lets the dispatcher call destroy(), which is the only place the tab model
        // observer is removed.
        dispatcher.register(this)

        mTabModelSelectorTabModelObserver = object : TabModelSelectorTabModelObserver(tabModelSelectorImpl) {
            override fun didCloseTab(tabId: Int, incognito: Boolean) {
                Log.i(TAG, "didCloseTab")
                onTabCountChanged(tabModelSelectorImpl)
            }
        }
    }

    internal fun onTabCountChanged(tabModelSelector: TabModelSelector) {
        val count = tabModelSelector.currentModel.count
        Log.i(TAG, "onTabCountChanged $count")
        // Only the currently selected model is counted: at 0 tabs a new tab page is launched, and
        // any other count does nothing.
        if (count == 0) {
            launchNTP()
        }
    }

    private fun launchNTP() {
        layoutManager?.let {
            if (it.overviewVisible()) {
                it.hideOverview(false)
            }
        }

        tabCreator.launchNTP()
    }

    override fun destroy() {
        mTabModelSelectorTabModelObserver.destroy()
    }
}
