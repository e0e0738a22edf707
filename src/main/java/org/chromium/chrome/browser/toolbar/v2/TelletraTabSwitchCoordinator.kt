/*
 * Connects the custom tab-switch button to a tab-count provider and to the app's user incognito
 * setting. The constructor destroys the inherited mProcessor when present and finds the button
 * under iv_switch_tab. setTabCountProvider registers one incognito observer for the coordinator's
 * lifetime and swaps the tab-count observer on each call. Counts are forwarded with the stored
 * no-trace flag, and the incognito flag from the provider is not used. destroy unregisters both
 * observers before the base teardown.
 */
package org.chromium.chrome.browser.toolbar.v2

import android.view.View
import android.view.ViewGroup
import com.calvatec.chrome.incognito.TelletraIncognitoDelegate
import com.calvatec.chrome.incognito.ITelletraIncognitoObserver
import org.chromium.chrome.R
import org.chromium.chrome.browser.ThemeColorProvider
import org.chromium.chrome.browser.toolbar.TabCountProvider
import org.chromium.chrome.browser.toolbar.TabSwitcherButtonCoordinator

class TelletraTabSwitchCoordinator : TabSwitcherButtonCoordinator {
    private val mTelletraTabSwitcher: TelletraTabSwitchButtonView
    private var mTabCountProvider: TabCountProvider? = null
    private var mIncognitoObserver: ITelletraIncognitoObserver? = null
    private var mIsNoTrace = false
    private var mTabCountObserver: TabCountProvider.TabCountObserver? = null

    constructor(root: ViewGroup) : super(root) {
        if (mProcessor != null) {
            mProcessor!!.destroy()
        }
        // The root must contain iv_switch_tab of this view type, otherwise the cast throws.
        mTelletraTabSwitcher =
            root.findViewById<View>(R.id.iv_switch_tab) as TelletraTabSwitchButtonView
    }

    override fun destroy() {
        if (mTabCountProvider != null) {
            mTabCountProvider!!.removeObserver(mTabCountObserver)
        }
        mTabCountObserver = null
        if (mIncognitoObserver != null) {
            TelletraIncognitoDelegate.removeUserIncognitoObservable(mIncognitoObserver!!)
        }
        super.destroy()
    }

    /**
     * Theme colors from the provider are ignored; the button is tinted only through its own
     * setTint(Int).
     */
    override fun setThemeColorProvider(provider: ThemeColorProvider?) {
        // Intentionally empty.
    }

    override fun setTabCountProvider(tabCountProvider: TabCountProvider?) {
        // The incognito observer is created only on the first call. mIsNoTrace is seeded from the
        // current setting so counts sent before any change use the right status.
        if (mIncognitoObserver == null) {
            mIsNoTrace = TelletraIncognitoDelegate.userIncognitoSetting
            mIncognitoObserver = object : ITelletraIncognitoObserver {
                override fun onUserIncognitoSettingChanged(isIncognito: Boolean) {
                    mIsNoTrace = isIncognito
                    mTelletraTabSwitcher.updateIncognitoStatus(mIsNoTrace)
                }
            }
            TelletraIncognitoDelegate.addUserIncognitoObservable(mIncognitoObserver!!)
        }
        // The observer is removed from the old provider before the field is replaced, so repeated
        // calls do not leave earlier observers attached.
        if (mTabCountProvider != null && mTabCountObserver != null) {
            mTabCountProvider!!.removeObserver(mTabCountObserver)
        }
        mTabCountProvider = tabCountProvider
        mTabCountObserver = TabCountProvider.TabCountObserver { count, incognito ->
            mTelletraTabSwitcher.updateTabCountVisuals(
                count,
                mIsNoTrace
            )
        }
        // A null provider leaves a new observer that is never registered.
        if (mTabCountProvider != null) {
            mTabCountProvider!!.addObserver(mTabCountObserver)
        }
    }

    override fun setTabSwitcherListener(listener: View.OnClickListener?) {
        // Disabled state, such as zero tabs, swallows the tap. A null listener also makes taps do
        // nothing.
        mTelletraTabSwitcher.setOnClickListener { v ->
            if (!v.isEnabled) {
                return@setOnClickListener
            }
            listener?.onClick(v)
        }
    }
}
