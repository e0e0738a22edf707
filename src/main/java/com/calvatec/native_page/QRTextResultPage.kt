/*
 * Shows a native page with the text of a QR scan result, read from the default shared preferences
 * under the RESULT key. create inflates the layout, keeps the content view and colors the title to
 * match the skin. The text is refreshed each time the page is shown and each time the tab selector
 * reports a selected tab, through an observer that init registers and onDestroyed removes. mView
 * and mContent are lateinit, so create must run before getView or any content refresh.
 */
package com.calvatec.native_page

import android.app.Activity
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.calvatec.R
import com.calvatec.skin.SkinManager
import org.chromium.chrome.browser.ChromeActivity
import org.chromium.chrome.browser.native_page.NativePageHost
import org.chromium.chrome.browser.tab.Tab
import org.chromium.chrome.browser.tabmodel.TabCreatorManager
import org.chromium.chrome.browser.tabmodel.TabModelSelectorTabModelObserver
import org.chromium.chrome.browser.tabmodel.TabWindowManager

class QRTextResultPage(activity: ChromeActivity<*>, host: NativePageHost) :
    ZcsdBasicNativePage(activity, host) {
    private lateinit var mView: View
    private lateinit var mContent: TextView
    private lateinit var mPreferences: SharedPreferences

    private val tabModelSelectorTabModelObserver: TabModelSelectorTabModelObserver

    companion object {
        const val RESULT = "qr_scan_text_result"
        fun isQRPage(url: String): Boolean {
            return "chrome-native://qrtext/" == url
        }
    }


    init {
        // Requests the selector at index 0 and passes the activity both as an Activity and as a
        // TabCreatorManager, so the casts throw if the ChromeActivity is not both.
        val selector = TabWindowManager.getInstance()
            .requestSelector(activity as Activity, activity as TabCreatorManager, 0)
        tabModelSelectorTabModelObserver =
            object : TabModelSelectorTabModelObserver(selector) {
                // Every tab selection in that selector reloads the stored text, so a result saved
                // while another tab was active appears when the user comes back.
                override fun didSelectTab(tab: Tab?, type: Int, lastId: Int) {
                    updateContent()
                }
            }
    }

    override fun getView(): View {
        return mView
    }

    override fun getHost(): String {
        return "qrtext"
    }

    override fun create(activity: ChromeActivity<*>, host: NativePageHost) {
        val layoutInflater = activity.layoutInflater
        // Inflated with no parent, so no parent layout params are applied; the host attaches the
        // view it gets from getView.
        mView = layoutInflater.inflate(R.layout.zcsd_layout_scan_result, null)
        mContent = mView.findViewById(R.id.text_message_content)

        // Title color follows the current skin
        val resColor = if (SkinManager.isLightSkin(activity)) {
            R.color.primary_skin_normal_color
        } else {
            R.color.text_message_page_title_night_color
        }

        val titleView = mView.findViewById<TextView>(R.id.text_message_title)
        titleView.setTextColor(
            ResourcesCompat.getColor(
                activity.resources, resColor
                , activity.theme
            )
        )
    }

    override fun getTitle(): String {
        return "chrome-native://qrText/"
    }

    override fun onShown(tab: Tab?, type: Int) {
        updateContent()
    }

    override fun onDestroyed(tab: Tab?) {
        // The observer is destroyed before the base teardown so that tab selections stop
        // triggering updateContent on this page.
        tabModelSelectorTabModelObserver.destroy()
        super.onDestroyed(tab)
    }

    private fun updateContent() {
        // If there is no active tab, or the tab has no activity, the displayed text is left
        // unchanged.
        val activeTab = mHost.activeTab
        activeTab?.activity?.let {
            mPreferences = PreferenceManager.getDefaultSharedPreferences(it)
            // A missing key or a null string also leaves the previous text in place, so the view
            // only changes when a result is stored.
            if (mPreferences.contains(RESULT)) {
                mPreferences.getString(RESULT, "")?.let { content ->
                    mContent.text = content
                }
            }
        }
    }
}
