/*
 * Native browser page that shows the last QR scan text stored under qr_scan_text_result in the
 * default SharedPreferences. The layout and the title color are set up in initialize. The stored
 * text is reloaded into the content view when the page is shown and whenever the tab selector
 * reports a tab selection. The selection observer is created in the init block and destroyed in
 * onDestroyed.
 */
package app.qrscan

import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import app.skin.SkinManager

import com.telletra.browser.R

import org.chromium.chrome.browser.ChromeActivity
import org.chromium.chrome.browser.native_page.NativePageHost
import org.chromium.chrome.browser.tab.Tab
import org.chromium.chrome.browser.tabmodel.TabModelSelectorTabModelObserver
import org.chromium.chrome.browser.tabmodel.TabWindowManager

class QrTextPage(activity: ChromeActivity<*>, host: NativePageHost) : NativePage(activity, host) {
    private lateinit var mPreferences: SharedPreferences
    private val selectorObserver: TabModelSelectorTabModelObserver

    private lateinit var mView: View
    private lateinit var mContent: TextView

    /**
     * Reads preferences through the active tab's activity, and when there is no active tab, no
     * activity or no stored key, the text already shown stays unchanged.
     */
    private fun showLastResult() {
        val activeTab = tabManager.activeTab
        val activity = activeTab?.activity
        if (activity != null) {
            mPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
            if (mPreferences.contains("qr_scan_text_result")) {
                val qrScanResult = mPreferences.getString("qr_scan_text_result", "")
                qrScanResult?.let {
                    mContent.text = qrScanResult
                }
            }
        }
    }

    override fun initialize(activity: ChromeActivity<*>, host: NativePageHost) {
        mView = activity.layoutInflater.inflate(R.layout.zcsd_layout_scan_result, null)
        mContent = mView.findViewById(R.id.text_message_content)

        // Light skins use the normal skin color for the title, and other skins use the night title
        // color.
        var colorResId=R.color.primary_skin_normal_color

        if(!SkinManager.isLight(activity)){
            colorResId=R.color.text_message_page_title_night_color
        }
        mView.findViewById<TextView>(R.id.text_message_title).setTextColor( ResourcesCompat.getColor(activity.resources, colorResId,
                activity.theme))
    }

    override fun getView(): View {
        return mView
    }

    override fun getTitle(): String {
        return "chrome-native://qrText/"
    }

    override fun getHost(): String {
        return "qrtext"
    }

    override fun onDestroyed(tab: Tab) {
        // Releases the observer created in init before the base class handles destruction.
        selectorObserver.destroy()
        super.onDestroyed(tab)

    }

    override fun onShown(tab: Tab, type: Int) {
        showLastResult()
    }

    companion object {
        /**
         * @return true if request url same with text page url , false otherwise.
         */
        fun matchesUrl(url: String): Boolean {
            // Exact, case-sensitive comparison against the lowercase URL.
            return "chrome-native://qrtext/" == url
        }
    }

    init {
        // Observer on the selector that TabWindowManager returns for this activity, so each tab
        // selection refreshes the text.
        selectorObserver = object : TabModelSelectorTabModelObserver(TabWindowManager.getInstance().requestSelector(activity, activity, 0)) {
            override fun didSelectTab(tab: Tab, type: Int, lastId: Int) {
                showLastResult()
            }
        }

    }
}
