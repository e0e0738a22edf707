/*
 * Merges a filtered local bookshelf with live online search results into one list published
 * through result. Local books come in through feedLocal. Online results arrive through the
 * SearchModel callbacks, and notifyView throttles them before postResult rebuilds the whole list.
 * Both parts are matched against the keyword pieces from splitKeyword, so search sets the key
 * before results are marked. The running-search flags decide whether an empty online part shows a
 * placeholder.
 */
package com.calnolor.reader.novel.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calnolor.reader.common.utils.CharacterProcessor
import com.calnolor.reader.common.utils.config.Constant
import com.calnolor.reader.novel.BookSearchModel
import com.calnolor.reader.novel.EmptyBook
import com.calnolor.reader.novel.RecommendBook
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookSource
import io.legado.app.data.entities.SearchBook
import io.legado.app.model.webBook.SearchModel
import io.legado.app.utils.cnCompare
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchDomain(private val viewModelScope: CoroutineScope, private val hasLocal: Boolean) : SearchModel.CallBack {

    /**
     * Time in milliseconds of the last throttled post; notifyView compares against it so results
     * are posted at most once per second.
     */
    private var postTime = 0L

    /**
     * Taken from the clock each time a new keyword is searched, and handed to SearchModel with
     * that keyword.
     */
    private var searchId: Long = 0

    private var upAdapterJob: Job? = null

    private val searchModel = SearchModel(viewModelScope, this)

    private var _searchKey = ""
    /**
     * Keyword pieces from CharacterProcessor.participle, one char array each; when empty, no
     * matching or highlighting is done.
     */
    private var _splitKey: Array<CharArray> = arrayOf()

    private val _local = arrayListOf<Book>()
    /**
     * Replaced by the very list handed to onSearchSuccess rather than copied into.
     */
    private var _search = arrayListOf<SearchBook>()

    private val _result = MutableLiveData<List<BookSearchModel>>()
    val result: LiveData<List<BookSearchModel>> = _result


    private val _isSearching = AtomicBoolean(false)
    private val _isInSearch = MutableLiveData<Boolean>()
    val isInSearch: LiveData<Boolean> = _isInSearch


    private fun filterLocal(): List<BookSearchModel> {
        return _local.map { book ->
            val match =
                if (_splitKey.isNotEmpty()) CharacterProcessor.matchTemplate(book.name, _splitKey)
                else null
            // With no keyword every book is kept; otherwise a book stays only when the two values
            // of match.first are equal, and match.second is kept for highlighting.
            Pair(match == null || match.first.second == match.first.first, BookSearchModel(book, match?.second ?: listOf()))
        }.filter { it.first }.map { it.second }.let {
            // An EmptyBook placeholder stands in when no book is left, so the local section always
            // has a row.
            if (it.isEmpty()) listOf(BookSearchModel(EmptyBook(), listOf()))
            else it
        }
    }

    private fun markSearch(): List<BookSearchModel> {
        // The placeholder appears only once searching has stopped with no results; while a search
        // runs, an empty list gives no rows.
        return if (!_isSearching.get() && _search.isEmpty()) listOf(BookSearchModel(EmptyBook(), listOf()))
        else _search.map { search ->
            BookSearchModel(search,
                if (_splitKey.isNotEmpty()) CharacterProcessor.matchTemplate(search.name, _splitKey).second else listOf())
        }
    }

    @Synchronized
    private fun notifyView() {
        // A pending retry is cancelled first, so only one delayed post waits at a time. Example:
        // last post at 5000 ms, a call at 5300 schedules a retry at 6300, which passes the check
        // and posts.
        upAdapterJob?.cancel()
        if (System.currentTimeMillis() >= postTime + 1000) { //限制1秒刷新一次
            postTime = System.currentTimeMillis()
            postResult()
        } else {
            upAdapterJob = viewModelScope.launch {
                delay(1000)
                notifyView()
            }
        }
    }

    private fun postResult() {
        val list = arrayListOf<BookSearchModel>()
        if (hasLocal) list.addAll(filterLocal())
        if (_searchKey.isNotBlank() && _searchKey.isNotEmpty()) {
            // The RecommendBook row separates the local and online sections and is added only when
            // a keyword is set.
            if (hasLocal) list.add(BookSearchModel(RecommendBook(), listOf()))
            list.addAll(markSearch())
        }

        _result.postValue(list)
    }
    /**
     * Unknown sort values fall back to the newest durChapterTime first.
     */
    private fun sortLocal(list: List<Book>, sort: Int): List<Book> {
        return when (sort) {
            Constant.SORT_LAST_UPDATE -> list.sortedByDescending { it.latestChapterTime }
            Constant.SORT_NAME -> list.sortedWith { o1, o2 -> o1.name.cnCompare(o2.name) }
            Constant.SORT_CUSTOM -> list.sortedByDescending { it.order }
            else -> list.sortedByDescending { it.durChapterTime }
        }
    }

    private fun splitKeyword() {
        val keys = CharacterProcessor.participle(_searchKey)
        _splitKey = keys.map { it.toCharArray() }.toTypedArray()
    }

    fun clear() {
        // Cancels with true, then empties the key so that postResult shows only the local part.
        searchModel.cancelSearch(true)
        _search.clear()
        this._searchKey = ""
        this._splitKey = arrayOf()
        postResult()
    }

    fun feedLocal(data: List<Book>, sort: Int, notifyFunc: (List<Book>) -> Unit,) {
        // A domain built with hasLocal false cannot take local books.
        if (!hasLocal) throw RuntimeException("could not feed local, because of none local set")
        val local = sortLocal(data, sort)
        _local.clear()
        _local.addAll(local)
        notifyFunc(local)
        postResult()
    }

    fun isInLocal(book: Book): Boolean {
        // Relies on Book equality to find the book.
        return _local.contains(book)
    }

    fun onCleared() {
        searchModel.close()
    }

    override fun onSearchCancel(stopped: Boolean) {
        // The flags are reset only when the cancel is reported as stopped.
        if (stopped) {
            _isSearching.set(false)
            _isInSearch.postValue(false)
        }
    }

    /**
     * 搜索结束
     */
    override fun onSearchFinish() {
        _isInSearch.postValue(false)
        _isSearching.set(false)
        // Posts directly, skipping the one-second throttle, so the final list and any placeholder
        // appear at once.
        postResult()
    }

    /**
     * 搜索开始
     */
    override fun onSearchStart() {
        _isSearching.set(true)
        _isInSearch.postValue(true)
    }

    /**
     * 搜索结果
     */
    @Synchronized
    override fun onSearchSuccess(searchBooks: ArrayList<SearchBook>) {
        this._search = searchBooks
        notifyView()
    }

    fun search(key: String, scope: List<BookSource> = listOf()) {
        // Blank keys and the current key are ignored, so repeating a search does not restart it.
        if (key.isBlank()) return
        if (this._searchKey == key) return
        if (key.isNotEmpty()) {
            // The previous search is cancelled with false, and its cleared results are posted
            // before the new id and key are set.
            searchModel.cancelSearch(false)
            this._search.clear()
            postResult()
            searchId = System.currentTimeMillis()
            _searchKey = key
            splitKeyword()
        }
        if (_searchKey.isNotEmpty()) {
            searchModel.search(searchId, _searchKey, scope)
        }
    }

    fun stop(pausing: Boolean = true) {
        searchModel.cancelSearch(pausing)
    }

    fun updateSortType(sort: Int, notifyFunc: (List<Book>) -> Unit) {
        val local = sortLocal(_local, sort)
        _local.clear()
        _local.addAll(local)
        // Only notifyFunc gets the re-sorted list; result is not reposted here.
        notifyFunc(local)
    }

}
