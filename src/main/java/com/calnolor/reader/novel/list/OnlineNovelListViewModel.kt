/*
 * Loads a book source's explore listing for one category, one page per call, and exposes the
 * results, an error message and a busy flag as LiveData. init looks up the source by URL, posts
 * it, then runs load on the main thread. load needs both the source and the category, fetches the
 * current page with a 30-second timeout, and on success saves the books to the search-book table
 * and moves to the next page.
 */
package com.calnolor.reader.novel.list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnolor.reader.R
import com.calnolor.reader.novel.search.SearchDomain
import io.legado.app.base.BaseViewModel
import io.legado.app.data.appDb
import io.legado.app.data.entities.BookSource
import io.legado.app.data.entities.SearchBook
import io.legado.app.model.webBook.WebBook
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class OnlineNovelListViewModel(application: Application) : BaseViewModel(application) {
    private val _books = MutableLiveData<List<SearchBook>>()
    val books: LiveData<List<SearchBook>> get() = _books

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val searchDomain = SearchDomain(viewModelScope, false)

    fun domain(): SearchDomain = searchDomain

    private val _bookSource = MutableLiveData<BookSource>()
    val bookSource: LiveData<BookSource> get() = _bookSource

    private var categoryUrl: String? = null
    /**
     * One-based page, advanced only after a successful fetch, so a failed call retries the same
     * page.
     */
    private var page: Int = 1

    fun init(bookSourceUrl: String, category: String) {
        categoryUrl = category
        execute {
            val book = appDb.bookSourceDao.getBookSource(bookSourceUrl)
            if (book == null) {
                // load is still called below, but returns early because no source was set.
                _error.postValue("empty book source")
            } else {
                _bookSource.postValue(book)
            }
            withContext(Dispatchers.Main) {
                load()
            }
        }
    }

    fun load() {
        // Skips the call while a request is in flight, since loading is set on the main thread
        // before the request starts.
        if (loading.value == true) {
            return
        }
        val book = _bookSource.value ?: return
        val url = categoryUrl ?: return
        // Fixes the page requested at call time, before the success handler increments it.
        val targetPage = page
        _loading.value = true
        WebBook.exploreBook(
            viewModelScope,
            book,
            url,
            page = targetPage
        )
            .timeout(30000L)
            .onSuccess(Dispatchers.IO) {
                _books.postValue(it)
                appDb.searchBookDao.insert(*it.toTypedArray())
                _loading.postValue(false)
                // advance the page counter on the main thread
                withContext(Dispatchers.Main) {
                    // Incremented on the main thread, where load reads it.
                    page++
                }
            }.onError { e ->
                _loading.postValue(false)
                Timber.e(e)
                // Shows one fixed string resource whatever the cause; the exception itself goes
                // only to the log.
                _error.postValue(context.getString(R.string.reader_trans_pure_mode_failed))
            }
    }

    companion object {
        private const val TAG = "ONSViewModel"
    }
}
