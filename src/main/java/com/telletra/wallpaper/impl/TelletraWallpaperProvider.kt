/*
 * Keeps the wallpaper settings, which are dark status icons, logo visibility and the current
 * wallpaper file path, in memory and mirrors each change to the app shared preferences. The init
 * block loads all three values at construction. Setters skip the write when the value is unchanged
 * and otherwise save asynchronously with apply. Reading the wallpaper path checks that the file
 * still exists.
 */
package com.telletra.wallpaper.impl

import android.content.SharedPreferences
import android.text.TextUtils
import com.telletra.wallpaper.IWallPaperPersist
import java.io.File
import org.chromium.base.ContextUtils

class TelletraWallpaperProvider : IWallPaperPersist {
    private var mUseDarkIcons = false
    private var mShouldShowLOGO = false
    private var mCurrentWallpaperUri: String? = ""

    override fun useDarkIcons(isDark: Boolean) {
        if (isDark == mUseDarkIcons) return
        mUseDarkIcons = isDark
        ContextUtils.getAppSharedPreferences().edit().run {
            putBoolean(USE_DARK_ICONS, isDark)
            apply()
        }
    }

    override fun isDarkIcons(): Boolean {
        return mUseDarkIcons
    }

    override fun getCurrentWallpaperUri(): String? {
        return mCurrentWallpaperUri.let {
            // A null or empty path yields null. A path whose file is gone is also cleared from
            // preferences, so hasValidWallpaper turns false and later reads skip the file check.
            if (TextUtils.isEmpty(it)) return null
            File(it).run {
                if (exists()) return it
                setCurrentWallpaperUri("")
                return null
            }
        }
    }

    override fun clearWallpaper() {
        setCurrentWallpaperUri("")
    }

    override fun setCurrentWallpaperUri(uri: String?) {
        // Null never counts as unchanged, so passing null always writes, and an empty string is
        // stored in its place.
        if (uri != null && uri == mCurrentWallpaperUri) return
        mCurrentWallpaperUri = uri
        ContextUtils.getAppSharedPreferences().edit().run {
            putString(CURRENT_WALL_PAPER, uri ?: "")
            apply()
        }
    }

    override fun shouldShowLOGO(): Boolean {
        return mShouldShowLOGO
    }

    override fun setShouldShowLOGO(show: Boolean) {
        if (show == mShouldShowLOGO) return
        mShouldShowLOGO = show
        ContextUtils.getAppSharedPreferences().edit().run {
            putBoolean(SHOULD_SHOW_LOGO, show)
            apply()
        }
    }

    override fun hasValidWallpaper(): Boolean {
        return !TextUtils.isEmpty(getCurrentWallpaperUri())
    }

    /**
     * Restores all defaults in a single edit; the logo default of true matches the fallback the
     * init block uses.
     */
    override fun resetWallpaper() {
        mUseDarkIcons = false
        mShouldShowLOGO = true
        mCurrentWallpaperUri = ""
        ContextUtils.getAppSharedPreferences().edit().run {
            putBoolean(USE_DARK_ICONS, false)
            putBoolean(SHOULD_SHOW_LOGO, true)
            putString(CURRENT_WALL_PAPER, "")
            apply()
        }
    }

    init {
        ContextUtils.getAppSharedPreferences().let {
            mUseDarkIcons = it.getBoolean(USE_DARK_ICONS, false)
            mShouldShowLOGO = it.getBoolean(SHOULD_SHOW_LOGO, true)
            // Missing keys fall back to dark icons off, the logo shown and an empty path.
            mCurrentWallpaperUri = it.getString(CURRENT_WALL_PAPER, "")
        }
    }

    companion object {
        private const val USE_DARK_ICONS = "telletra_wall_paper_use_dark_icons"
        private const val CURRENT_WALL_PAPER = "telletra_wall_paper_current_uri"
        private const val SHOULD_SHOW_LOGO = "telletra_wall_paper_should_show_logo"
    }
}
