package org.chromium.chrome.browser.customtabs.v2

import android.content.Context
import android.content.Intent
import org.chromium.chrome.browser.ChromeActivity
import org.chromium.chrome.browser.dependency_injection.ChromeActivityComponent

/**
 * The website collection: a browser window of its own, opened by pulling the new tab page up past
 * its end, that shows the collection's page in its first tab.
 */
class WebsiteCollectionActivity : ChromeActivity<ChromeActivityComponent>() {
    override fun getInitialUrl(): String? = intent.getStringExtra(EXTRA_URL)

    override fun onResume() {
        super.onResume()
        isExit = false
    }

    override fun finish() {
        // The toolbar snapshot draws the collection's top-bar background while the window leaves.
        isExit = true
        super.finish()
    }

    companion object {
        private const val EXTRA_URL = "website_collection_url"

        /** True while the collection window is leaving. */
        @JvmStatic
        var isExit = false

        @JvmStatic
        fun show(context: Context, url: String) {
            context.startActivity(Intent(context, WebsiteCollectionActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }
}
