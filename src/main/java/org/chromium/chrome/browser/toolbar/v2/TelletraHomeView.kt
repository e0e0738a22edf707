/*
 * Shows a toolbar image that switches between a home icon and an entertainment icon for whichever
 * tab is active, and tints that icon. setActivityTabProvider installs the only observer, which
 * reacts to tab switches and URL updates. On each event it first picks the icon by comparing the
 * URL with the homepage URI. It then lets setWallpaperStyleIfApply choose the final tint: black or
 * white on a new-tab page while the wallpaper is visible, otherwise the skin's main color. destroy
 * releases the observer.
 */
package org.chromium.chrome.browser.toolbar.v2

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import app.skin.SkinManager
import wallpaper.api.WallpaperFeatures
import org.chromium.chrome.R
import org.chromium.chrome.browser.ActivityTabProvider
import org.chromium.chrome.browser.ntp.NewTabPage
import org.chromium.chrome.browser.partnercustomizations.HomepageManager
import org.chromium.chrome.browser.tab.Tab
import org.chromium.ui.widget.ChromeImageView

class TelletraHomeView : ChromeImageView {
    /**
     * Set by setActivityTabProvider and cleared by destroy; it is null before the provider is
     * attached and after teardown.
     */
    private var mActivityTabTabObserver: ActivityTabProvider.ActivityTabTabObserver? = null

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    )

    /**
     * Assumes an image is already set, since it tints the current drawable with the color the skin
     * resolves for vector_main_color.
     */
    private fun applyDefault() {
        getDrawable().setTint(
            SkinManager.getColor(
                context,
                R.attr.vector_main_color
            )
        )
    }

    private fun applyWallpaper() {
        if (WallpaperFeatures.getInstance().isDarkBackground()) {
            getDrawable().setTint(Color.BLACK)
        } else {
            getDrawable().setTint(Color.WHITE)
        }
    }

    /**
     * The wallpaper tint applies only when both conditions hold. For example, wallpaperVisible
     * true on an NTP URL gives the wallpaper tint, while wallpaperVisible true on any other page,
     * or wallpaperVisible false, gives the default tint. A null tab goes to the default tint.
     */
    fun setWallpaperStyleIfApply(
        tab: Tab?,
        wallpaperVisible: Boolean
    ) {
        if (wallpaperVisible) {
            val url = tab?.url ?: ""
            if (NewTabPage.isNTPUrl(url)) {
                applyWallpaper()
                return
            }
        }
        applyDefault()
    }

    /**
     * A null URL gives false. A URL equal to the homepage URI also gives false, so the
     * entertainment icon replaces the home icon when the user is already on the homepage.
     */
    fun shouldEnableHome(url: String?): Boolean {
        return url != null && !TextUtils.equals(
            url,
            HomepageManager.getHomepageUri()
        )
    }

    /**
     * After one call the field is null, so a second call does nothing.
     */
    fun destroy() {
        if (mActivityTabTabObserver != null) {
            mActivityTabTabObserver!!.destroy()
        }
        mActivityTabTabObserver = null
    }

    /**
     * callFunc is stored and invoked on every event rather than read once, so each event picks up
     * the current wallpaper visibility.
     */
    fun setActivityTabProvider(
        provider: ActivityTabProvider,
        callFunc: Function0<Boolean>
    ) {
        mActivityTabTabObserver = object : ActivityTabProvider.ActivityTabTabObserver(provider) {
            val isWallpaperVisible: Function0<Boolean>

            override fun onObservingDifferentTab(tab: Tab?) {
                // A null tab leaves the current icon and tint as they are.
                if (tab == null) {
                    return
                }
                if (shouldEnableHome(tab.url)) {
                    // setImageResource installs a fresh drawable without the earlier tint, so a
                    // tint has to be applied again after either branch.
                    setImageResource(R.drawable.ic_zcsd_home)
                } else {
                    setImageResource(R.drawable.ic_telletra_ic_entertainment)
                }
                if (WallpaperFeatures.getInstance().isDarkBackground()) {
                    // mutate() gives this view its own drawable state, so setting the tint does
                    // not change other users of the same resource.
                    getDrawable().mutate().setTint(Color.BLACK)
                } else {
                    getDrawable().mutate().setTint(Color.WHITE)
                }
                setWallpaperStyleIfApply(
                    tab,
                    isWallpaperVisible.invoke()
                )
            }

            override fun onUpdateUrl(
                tab: Tab?,
                url: String?
            ) {
                // Unlike a tab switch, the icon here follows the URL passed with the update rather
                // than tab.url.
                if (shouldEnableHome(url ?: "")) {
                    setImageResource(R.drawable.ic_zcsd_home)
                } else {
                    setImageResource(R.drawable.ic_telletra_ic_entertainment)
                }
                setWallpaperStyleIfApply(
                    tab,
                    isWallpaperVisible.invoke()
                )
            }

            init {
                isWallpaperVisible = callFunc
            }
        }
    }
}
