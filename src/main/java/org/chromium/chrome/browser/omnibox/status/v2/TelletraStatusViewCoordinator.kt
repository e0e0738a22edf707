/*
 * Extends the status coordinator so that clicks on the status views open a certificate popup or a
 * search engine popup, and maps certificate results to the levels the status view shows.
 * endLoadCertificate stores the mapped level in realSafeLevel, which the certificate popup
 * receives when it is shown. Each popup is created on its first click and kept for reuse; later
 * clicks toggle it, and the back button dismisses whichever is showing. Status updates read the
 * toolbar data provider and pass search-term visibility, the security icon identifier, the
 * description and the security level to the mediator.
 */
package org.chromium.chrome.browser.omnibox.status.v2

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.calvatec.chrome.CertificatePop
import org.chromium.chrome.R
import org.chromium.chrome.browser.omnibox.status.StatusView
import org.chromium.chrome.browser.omnibox.status.StatusViewCoordinator
import org.chromium.chrome.browser.ssl.SecurityStateModel
import org.chromium.content_public.browser.LoadUrlParams
import app.search.ui.SearchEnginePopup

class TelletraStatusViewCoordinator(isTablet: Boolean, statusView: StatusView) :
    StatusViewCoordinator(isTablet, statusView) {

    companion object {
        val TAG = "TelletraStatusViewCd"
    }

    private var mSearchEnginePop: SearchEnginePopup? = null
    private var mCertificatePop: CertificatePop? = null

    /**
     * Level handed to the certificate popup; only endLoadCertificate sets it, and it stays 0 until
     * then.
     */
    private var realSafeLevel = 0

    override fun endLoadCertificate(safeLevel: Int) {
        this.realSafeLevel = safeLevel

        // A level of 1 is kept as it is; otherwise the page's security level decides, with 2, 3 or
        // 4 giving 0 and any other value giving -1. For example, a reported -1 with a page level
        // of 3 becomes 0.
        if (safeLevel != 1) {
            //反赋值,更新popup level类型
            val state: Int =
                SecurityStateModel.getSecurityLevelForWebContents(mToolbarDataProvider?.tab?.webContents)

            when (state) {
                2 -> {
                    this.realSafeLevel = 0
                }
                3 -> {
                    this.realSafeLevel = 0
                }
                4 -> {
                    this.realSafeLevel = 0
                }
                else -> {
                    this.realSafeLevel = -1
                }
            }
        }
        // The base class receives the mapped value, not the raw argument.
        super.endLoadCertificate(this.realSafeLevel)
    }

    override fun onBackPressed(): Boolean {
        // The search engine popup is checked before the certificate popup; each back press
        // dismisses at most one popup and consumes the event.
        if (mSearchEnginePop?.isShowing() ?: false) {
            mSearchEnginePop?.dismiss()
            return true;
        }
        if (mCertificatePop?.isShowing() ?: false) {
            mCertificatePop?.dismiss()
            return true;
        }
        return super.onBackPressed()
    }

    override fun onClick(v: View) {
        // Clicks are ignored while the URL field has focus, and an Activity is needed to find the
        // toolbar used as the anchor.
        if (mUrlHasFocus) return

        val context = v.context
        if (context !is Activity) return

        val viewId: Int = v.id
        when (viewId) {
            R.id.icon_certificate_preview -> {
                val provider = mToolbarDataProvider
                // Without a tab that has web contents, no popup is created or toggled.
                if (provider?.hasTab() != true || provider.tab?.webContents == null) {
                    return;
                }
                var pop = mCertificatePop
                if (pop == null) {
                    pop = CertificatePop(context)
                    mCertificatePop = pop
                }
                if (pop.isShowing()) {
                    pop.dismiss()
                } else {
                    val anchorView = context.findViewById<View>(R.id.toolbar)
                    // The popup gets the level last stored by endLoadCertificate, which is still 0
                    // if no load has ended.
                    pop.show(anchorView, mToolbarDataProvider!!.tab, realSafeLevel)
                }
            }
            R.id.icon_search_engine,
            R.id.text_search_engine -> {
                var pop = mSearchEnginePop
                if (pop == null) {
                    pop = SearchEnginePopup(context)
                    // The listener is attached only once, when the popup is created; a chosen
                    // non-empty URL loads in the provider's current tab, and an empty URL or a
                    // missing provider is ignored.
                    pop.setOnCheckedListener({ url: String ->
                        val provider = mToolbarDataProvider
                        if (provider == null || TextUtils.isEmpty(url)) {
                            return@setOnCheckedListener
                        }
                        provider.tab?.loadUrl(LoadUrlParams(url, 8))
                    })
                    mSearchEnginePop = pop
                }
                if (pop.isShowing()) {
                    pop.dismiss()
                } else {
                    val anchorView = context.findViewById<View>(R.id.toolbar)
                    pop.loadEngines(anchorView, mToolbarDataProvider)
                }
            }
        }
    }

    override fun onNativeInitialized() {
        // Clicks from the status views reach onClick only after this registration.
        mMediator.setStatusClickListener(this)
    }

    override fun onUrlFocusChange(hasFocus: Boolean) {
        mMediator.setUrlHasFocus(false)
        mUrlHasFocus = false
    }

    override fun setShouldAnimateIconChanges(shouldAnimate: Boolean) {
        mMediator.setAnimationsEnabled(false)
    }

    override fun setShowIconsWhenUrlFocused(showIconsWhenUrlFocused: Boolean) {
        mMediator.setShowIconsWhenUrlFocused(false)
    }

    override fun setUseDarkColors(useDarkColors: Boolean) {
        mMediator.setUseDarkColors(useDarkColors)
    }

    override fun startLoadCertificate() {
        super.startLoadCertificate()
    }

    override fun updateStatusIcon() {
        with(mMediator) {
            setSearchEngineVisible(mToolbarDataProvider.shouldDisplaySearchTerms())
            setTelletraSecurityIconIdentifier(mToolbarDataProvider.telletraSecurityIcon)
            setSecurityIconDescription(mToolbarDataProvider.securityIconContentDescription)
            updateVerboseStatusVisibility()
        }
    }

    private fun updateVerboseStatusVisibility() {
        // Only the security level comes from the provider; offline and preview are always reported
        // as false.
        mMediator.setPageSecurityLevel(mToolbarDataProvider.securityLevel)
        mMediator.setPageIsOffline(false)
        mMediator.setPageIsPreview(false)
    }
}
