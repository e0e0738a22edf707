package com.telletra.browser.reader

import android.content.Context
import android.content.Intent
import com.calnolor.reader.LegadoManager
import com.calnolor.reader.launcher.TelletraLegadoWelcomeActivity
import io.legado.app.data.entities.Book
import io.legado.app.help.AppConfig

/**
 * The browser's way into the novel reader: LegadoManager's site check and shelf, and the start of
 * the reader's welcome screen with the intention (0 bookshelf, 1 website, 2 read a book).
 */
object ReaderUtils {

    private var startedFor: Context? = null

    /** Loads the book sources once for the application (theme, sources, the site check). */
    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        val app = context.applicationContext
        if (startedFor === app) return
        startedFor = app
        LegadoManager.init(app, AppConfig.isNightTheme)
    }

    @JvmStatic
    fun checkUrl(url: String): String = LegadoManager.checkUrl(url)

    @JvmStatic
    fun readBookshelf(context: Context): List<Book> = LegadoManager.readBookshelf(context)

    @JvmStatic
    fun startReaderForBookshelf(context: Context) = start(context, 0)

    @JvmStatic
    fun startReaderForWebsite(context: Context, url: String) = start(context, 1) { putExtra("website_url", url) }

    @JvmStatic
    fun startReaderForRead(context: Context, book: Book) = start(context, 2) { putExtra("book_info", book) }

    private fun start(context: Context, intention: Int, extras: Intent.() -> Unit = {}) {
        val intent = Intent(context, TelletraLegadoWelcomeActivity::class.java)
            .putExtra("start_reader_intention", intention)
            .apply(extras)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
