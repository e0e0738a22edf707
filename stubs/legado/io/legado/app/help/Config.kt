// Stand-in for the legado reader's settings objects (io.legado.app.help, not served on Maven
// Central): app settings in the default preferences; the reading layout (five styles, each with
// text size, spacing, padding and page animation) kept as JSON in preferences and applied through
// the browser's read-theme hooks (io.telletra.theme), as the browser's build of the reader does.
package io.legado.app.help

import android.content.Context
import androidx.preference.PreferenceManager
import io.legado.app.data.appDb
import io.legado.app.utils.GSON
import io.telletra.theme.overrideReadConfig
import io.telletra.theme.upFontSize
import io.telletra.theme.upLineSpacing
import io.telletra.theme.upMargin
import io.telletra.theme.upPageAnim
import splitties.init.appCtx

object AppConfig {
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(appCtx)
    val isNightTheme: Boolean get() = prefs.getBoolean("isNightTheme", false)
    val autoRefreshBook: Boolean get() = prefs.getBoolean("auto_refresh", false)
    val readBrightness: Int get() = prefs.getInt("brightness", 100)
}

object ReadBookConfig {
    private const val PREFS = "readConfig"

    class Config(
        var textSize: Int = 20,
        var lineSpacingExtra: Int = 12,
        var curPageAnim: Int = 1,
        var paddingLeft: Int = 25,
        var paddingRight: Int = 25,
        var paddingTop: Int = 15,
        var paddingBottom: Int = 15,
        var bgColor: String = "#FFFFFF",
        var textColor: String = "#3E3D3B"
    )

    private val prefs get() = appCtx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    val configList: MutableList<Config> = (runCatching {
        GSON.fromJson(prefs.getString("configs", null), Array<Config>::class.java).toMutableList()
    }.getOrNull() ?: mutableListOf(
        Config(), Config(bgColor = "#F5E6C8"), Config(bgColor = "#1E1E1E", textColor = "#ADADAD"),
        Config(bgColor = "#CCE8CF"), Config()
    )).also { io.telletra.theme.init(); overrideReadConfig(appCtx, it) }

    var styleSelect: Int = prefs.getInt("styleSelect", 0)
        set(value) { field = value.coerceIn(0, configList.size - 1) }
    var autoReadSpeed: Int = prefs.getInt("autoReadSpeed", 10)
    var hideNavigationBar: Boolean = false

    val durConfig: Config get() = configList[styleSelect]

    var textSize: Int
        get() = durConfig.textSize
        set(value) = upFontSize(appCtx, configList, value)
    var lineSpacingExtra: Int
        get() = durConfig.lineSpacingExtra
        set(value) = upLineSpacing(appCtx, configList, value)
    var pageAnim: Int
        get() = durConfig.curPageAnim
        set(value) = upPageAnim(appCtx, configList, value)
    val paddingLeft: Int get() = durConfig.paddingLeft

    fun upPadding(left: Int, top: Int, right: Int, bottom: Int) =
        upMargin(appCtx, configList, android.graphics.Rect(left, top, right, bottom))

    /** Background of the current style; readers listen for "upConfig" to repaint. */
    var bgColor: Int = 0
        private set

    fun upBg() {
        bgColor = android.graphics.Color.parseColor(durConfig.bgColor)
    }

    fun save() {
        prefs.edit().putString("configs", GSON.toJson(configList)).putInt("styleSelect", styleSelect)
            .putInt("autoReadSpeed", autoReadSpeed).apply()
    }

    init {
        upBg()
    }
}

object BookHelp {
    /** Drops the imported text of local books that are no longer on the shelf. */
    fun clearRemovedCache() {
        val kept = appDb.bookDao.all.map { it.bookUrl }.toSet()
        java.io.File(appCtx.filesDir, "book_txt").listFiles()?.forEach {
            if (it.absolutePath !in kept) it.delete()
        }
    }
}
