// Stand-in for the legado reader's web book engine (io.legado.app.model.webBook, not served on
// Maven Central). The engine that runs a source's search/explore rules against its website is not
// rebuilt: searching looks through the books already found in sources (the search_books table),
// and exploring a category gives the books stored for that source.
package io.legado.app.model.webBook

import io.legado.app.data.appDb
import io.legado.app.data.entities.BookSource
import io.legado.app.data.entities.SearchBook
import io.legado.app.help.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object WebBook {
    fun exploreBook(scope: CoroutineScope, bookSource: BookSource, url: String, page: Int? = 1): Coroutine<List<SearchBook>> =
        Coroutine.async(scope, Dispatchers.IO) {
            if ((page ?: 1) > 1) emptyList() else appDb.searchBookDao.search("", listOf(bookSource.bookSourceUrl))
        }
}

class SearchModel(private val scope: CoroutineScope, private val callBack: CallBack) {

    interface CallBack {
        fun onSearchStart()
        fun onSearchSuccess(searchBooks: ArrayList<SearchBook>)
        fun onSearchFinish()
        fun onSearchCancel(stopped: Boolean)
    }

    private var job: Job? = null

    fun search(searchId: Long, key: String, sources: List<BookSource>) {
        job?.cancel()
        callBack.onSearchStart()
        job = scope.launch {
            val found = withContext(Dispatchers.IO) { appDb.searchBookDao.search(key, sources.map { it.bookSourceUrl }) }
            callBack.onSearchSuccess(ArrayList(found))
            callBack.onSearchFinish()
        }
    }

    fun cancelSearch(stopped: Boolean) {
        job?.cancel()
        callBack.onSearchCancel(stopped)
    }

    fun close() {
        job?.cancel()
    }
}
