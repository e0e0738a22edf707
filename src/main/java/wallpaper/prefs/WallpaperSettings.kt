/*
 * Keeps the wallpaper preferences in memory: the dark-icons flag, logo visibility and the current
 * wallpaper file path. They are read once from the app's SharedPreferences when the object is
 * built. Each setter updates its field and writes its key with apply() only when the value
 * changes. getCurrentUri treats an empty value as none and clears a stored path whose file no
 * longer exists, so hasWallpaper tracks the file system.
 */
package wallpaper.prefs

import android.content.SharedPreferences
import android.text.TextUtils
import java.io.File
import org.chromium.base.ContextUtils
import wallpaper.api.WallpaperStore

class WallpaperSettings : WallpaperStore {
    companion object {
        private const val KEY_USE_DARK_ICONS = "telletra_wall_paper_use_dark_icons"
        private const val KEY_SHOULD_SHOW_LOGO = "telletra_wall_paper_should_show_logo"
        private const val KEY_CURRENT_URI = "telletra_wall_paper_current_uri"
    }

    private var useDarkIcons: Boolean = false

    private var shouldShowLogo: Boolean = true

    private var currentUri: String? = ""

    init {
        val prefs = ContextUtils.getAppSharedPreferences()
        useDarkIcons = prefs.getBoolean(KEY_USE_DARK_ICONS, false)
        shouldShowLogo = prefs.getBoolean(KEY_SHOULD_SHOW_LOGO, true)
        currentUri = prefs.getString(KEY_CURRENT_URI, "")
    }

    override fun isShowLogo(): Boolean {
        return shouldShowLogo
    }

    /**
     * Restores the same defaults the init block falls back to, both in memory and in preferences.
     */
    override fun reset() {
        useDarkIcons = false
        shouldShowLogo = true
        currentUri = ""
        ContextUtils.getAppSharedPreferences().edit().run {
            putBoolean(KEY_USE_DARK_ICONS, false)
            putBoolean(KEY_SHOULD_SHOW_LOGO, true)
            putString(KEY_CURRENT_URI, "")
            apply()
        }
    }

    override fun isUseDarkIcons(): Boolean = useDarkIcons

    override fun hasWallpaper(): Boolean {
        return !getCurrentUri().isNullOrEmpty()
    }

    override fun setUseDarkIcons(use: Boolean) {
        // Skipping equal values avoids a preferences write when nothing changes.
        if (use == useDarkIcons) return
        useDarkIcons = use
        ContextUtils.getAppSharedPreferences().edit().run {
            putBoolean(KEY_USE_DARK_ICONS, use)
            apply()
        }
    }

    override fun setCurrentUri(uri: String?) {
        // A null uri is always written, stored as an empty string while the field holds null, and
        // getCurrentUri treats both the same way. Calling setCurrentUri(null) twice therefore
        // writes twice.
        if (uri != null && uri == currentUri) return
        currentUri = uri
        ContextUtils.getAppSharedPreferences().edit().run {
            putString(KEY_CURRENT_URI, uri ?: "")
            apply()
        }
    }

    override fun clearCurrentUri() {
        setCurrentUri("")
    }

    override fun getCurrentUri(): String? {
        return currentUri?.let {
            if (TextUtils.isEmpty(it)) {
                return null
            }
            // The value is used as a file path, and a path whose file is gone is cleared here, so
            // this getter can write to preferences.
            if (!File(it).exists()) {
                clearCurrentUri()
                return null
            }
            it
        }
    }

    override fun setShouldShowLogo(show: Boolean) {
        if (show == shouldShowLogo) return
        shouldShowLogo = show
        ContextUtils.getAppSharedPreferences().edit().run {
            putBoolean(KEY_SHOULD_SHOW_LOGO, show)
            apply()
        }
    }
}
