/*
 * Handles activity results for two request codes, answering true for both and false for any other.
 * A 20010 result carries a search URL and text, which are reported and loaded into the active tab.
 * A 30010 result carries scanned QR text. If autocomplete can qualify it as a URL, it is fixed up
 * and loaded. Otherwise it is saved to default shared preferences and shown on a QR text page.
 * That page is either an existing page with no history, brought to the end of its model and
 * selected, or a new tab. Each QR outcome logs a "3025" event with a different payload.
 */
package org.chromium.chrome.browser.toolbar.v2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.ArrayMap
import com.calvatec.report_sdk.data_report.UserBrowsingDataReportModel
import com.calvatec.umeng.EventManager
import activity.result.ActivityResultHandler
import app.qrscan.QrTextPage
import org.chromium.chrome.browser.ActivityTabProvider
import org.chromium.chrome.browser.omnibox.geo.GeolocationHeader
import org.chromium.chrome.browser.omnibox.suggestions.AutocompleteController
import org.chromium.chrome.browser.tab.Tab
import org.chromium.chrome.browser.tabmodel.TabCreatorManager
import org.chromium.chrome.browser.tabmodel.TabLaunchType
import org.chromium.chrome.browser.tabmodel.TabModel
import org.chromium.chrome.browser.tabmodel.TabModelUtils
import org.chromium.chrome.browser.tabmodel.TabSelectionType
import org.chromium.components.url_formatter.UrlFormatter
import org.chromium.content_public.browser.LoadUrlParams

class TelletraToolbarManagerHandler : ActivityResultHandler {
    private val provider: ActivityTabProvider
    private val currentTabCreator: TabCreatorManager.TabCreator

    constructor(
        provider: ActivityTabProvider,
        currentTabCreator: TabCreatorManager.TabCreator
    ) {
        this.provider = provider
        this.currentTabCreator = currentTabCreator
    }

    /**
     * moveTab targets count, the position past the last tab. The index is then looked up again by
     * id, because the move changes it before the tab is selected.
     */
    private fun bringQRP2Front(
        tabIt: Tab?,
        tmTarget: TabModel?
    ) {
        if (tabIt == null || tmTarget == null) {
            return
        }
        tmTarget.moveTab(tabIt.id, tmTarget.count)
        tmTarget.setIndex(
            TabModelUtils.getTabIndexById(tmTarget, tabIt.id),
            TabSelectionType.FROM_USER
        )
    }

    /**
     * Only a QR text page with no back or forward history counts as reusable. A page the user has
     * navigated within is left alone and not reused.
     */
    private fun isQRPForSearch(tabIt: Tab?): Boolean {
        return tabIt != null && QrTextPage.matchesUrl(tabIt.url)
                && !tabIt.canGoBack() && !tabIt.canGoForward()
    }

    /**
     * The search order is the active tab first, then every tab of every model in selector order,
     * and the first match wins. Without an active tab there is no selector, so a new QR page is
     * always launched.
     */
    private fun reuseOrCreateQRP() {
        val activeTab = provider.activityTab
        val selector = activeTab?.getTabModelSelector()
        if (isQRPForSearch(activeTab)) {
            var tm: TabModel? = null
            if (selector != null) {
                tm = selector.currentModel
            }
            if (tm != null) {
                bringQRP2Front(activeTab, tm)
            }
            return
        }
        var models: List<TabModel?>? = null
        if (selector != null) {
            models = selector.models
        }
        if (models != null) {
            for (tm in models) {
                // Assumes the selector lists no null models.
                for (i in 0 until tm!!.count) {
                    val t = tm.getTabAt(i)
                    if (isQRPForSearch(t)) {
                        bringQRP2Front(t, tm)
                        return
                    }
                }
            }
        }
        currentTabCreator.launchUrl("chrome-native://qrtext/", TabLaunchType.FROM_CHROME_UI)
    }

    /**
     * Without an active tab, nothing happens: no text is stored, no page is shown and no event is
     * logged.
     */
    private fun showQRP(result: String) {
        val act: Context? =
            provider.activityTab?.getThemedApplicationContext()
        if (act != null) {
            val editor = PreferenceManager.getDefaultSharedPreferences(act).edit()
            editor.putString("qr_scan_text_result", result)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the text is stored before reuseOrCreateQRP brings the page up.
            editor.apply()

            reuseOrCreateQRP()

            val datas: MutableMap<String, Any?> = ArrayMap()
            datas["qr_parser_result_text"] = "08"
            EventManager.onEvent(
                act,
                "3025",
                datas
            )
        }
    }

    /**
     * Both handled codes return true even when the result is not OK or nothing loads, so the
     * caller treats the result as consumed.
     */
    override fun handleResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean {
        if (requestCode == 20010) {
            if (resultCode == Activity.RESULT_OK) {
                // Missing extras become empty strings, and the isEmpty check below then blocks the
                // load.
                val searchUrl = data?.getStringExtra("url") ?: ""
                val searchText = data?.getStringExtra("searchText") ?: ""

                val vSelectedTab = provider.activityTab
                // All three must hold: an active tab, a non-empty URL and non-empty search text.
                // Otherwise the result is dropped silently.
                if (vSelectedTab != null && !TextUtils.isEmpty(searchUrl) && !TextUtils.isEmpty(searchText)) {
                    val loadParams = LoadUrlParams(searchUrl)
                    loadParams.setTransitionType(33554433)
                    loadParams.setVerbatimHeaders(
                        GeolocationHeader.getGeoHeader(
                            searchUrl,
                            vSelectedTab
                        )
                    )
                    loadParams.setInputStartTimestamp(System.currentTimeMillis())
                    UserBrowsingDataReportModel.dataReport(
                        UserBrowsingDataReportModel.PositionName.POSITION_SEACH_BAR,
                        searchText
                    )
                    vSelectedTab.loadUrl(loadParams)
                }
            }
            return true
        }
        if (requestCode == 30010) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing intent or extra leaves empty text, which still goes through the URL
                // check below.
                var strQRResult = ""
                if (data != null) {
                    val result = data.getStringExtra("qr_scan_text_result")
                    if (result != null) strQRResult = result
                }
                // A non-null result from nativeQualifyPartialURLQuery means the text is loaded as
                // a URL. Otherwise it goes to the QR text page.
                if (AutocompleteController.nativeQualifyPartialURLQuery(strQRResult) != null) {
                    // The result is a URL
                    val activeTab = provider.activityTab
                    // Without an active tab, a URL result is neither loaded nor logged.
                    if (activeTab != null) {
                        activeTab.loadUrl(
                            LoadUrlParams(
                                UrlFormatter.fixupUrl(
                                    strQRResult
                                ), 2
                            )
                        )
                        val datas: MutableMap<String, Any?> = ArrayMap()
                        datas["qr_parser_result_link"] = "07"
                        EventManager.onEvent(
                            activeTab.getThemedApplicationContext(),
                            "3025",
                            datas
                        )
                    }
                } else {
                    showQRP(strQRResult)
                }
            }
            return true
        }
        return false
    }

    companion object {
        private const val TAG = "TelletraTMHandler"
    }
}
