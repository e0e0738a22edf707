/*
 * Maps each book source's top domain to the source, filled by a main-thread collector of the
 * domain object's source flow. init starts that collector and then initialises the domain, so
 * checkUrl finds nothing until init has run and sources have arrived. Bookshelf and website calls
 * are passed straight through.
 */
package com.calnolor.reader

import android.content.Context
import com.calnolor.reader.common.utils.UrlChecker
import com.calnolor.reader.launcher.TelletraLegadoBookSourceDomain
import io.legado.app.data.entities.Book
import io.legado.app.help.coroutine.Coroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

object LegadoManager {

    private const val TAG = "LegadoManager"
    private val scope = CoroutineScope(Dispatchers.Main)
    private var mCoroutine: Coroutine<Unit>? = null
    private val mDomain = TelletraLegadoBookSourceDomain()
    /**
     * Keyed by top domain, so a later source with the same top domain replaces the earlier entry.
     */
    private val mBookSources = HashMap<String, String>()

    fun init(context: Context, isOpenThreadObserve: Boolean) {
        scope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            mDomain.bookSources.collect { sources ->
                sources.forEach {
                    val url = UrlChecker.getTopDomain(it)
                    mBookSources.put(url, it)
                }
            }
        }
        mDomain.initDomain(context, isOpenThreadObserve)
    }

    fun checkUrl(url: String): String {
        // Returns an empty string when no stored source shares the url's top domain.
        return mBookSources.getOrDefault(UrlChecker.getTopDomain(url), "")
    }

    fun readBookshelf(context: Context): List<Book> {
        return mDomain.getBookshelf(context) ?: emptyList()
    }

    fun startWebsite(context: Context, url: String) {
        com.telletra.browser.reader.ReaderUtils.startReaderForWebsite(context, url)
    }
}
