/*
 * Keeps the bookshelf as LiveData. `local` holds the Book list, and `result` holds the same books
 * wrapped as BookSearchModel, or one EmptyBook entry when the list is empty. load reads the stored
 * sort type, then collects the book DAO flow on IO and hands each emission to
 * SearchDomain.feedLocal with notifyView as callback. updateSortType saves the new type and asks
 * the domain to reorder. delBooks deletes in the background and uses a flag to refuse overlapping
 * runs.
 */
package com.calnolor.reader.novel.bookshelf

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnolor.reader.novel.BookSearchModel
import com.calnolor.reader.novel.EmptyBook
import com.calnolor.reader.novel.search.SearchDomain
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.model.ReadBook
import io.legado.app.model.localBook.LocalBook
import io.legado.app.ui.main.MainViewModel
import io.legado.app.utils.getPrefInt
import io.legado.app.utils.putPrefInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class TelletraBookshelfViewModel(application: Application) : MainViewModel(application) {
    companion object {
        private const val TAG = "ONSViewModel"
    }

    private var _deleteInProcess = false
    private val _result = MutableLiveData<List<BookSearchModel>>()
    val result: LiveData<List<BookSearchModel>> = _result
    private val _local = MutableLiveData<List<Book>>()
    val local: LiveData<List<Book>> = _local

    /**
     * Stays 0 until load reads the preference.
     */
    private var _sortType = 0

    private val searchDomain = SearchDomain(viewModelScope, true)
    /**
     * postValue lets the domain call back from any thread; both LiveData get the same emission.
     */
    private val notifyView: (List<Book>) -> Unit = { books ->
        _local.postValue(books)
        _result.postValue(books.map { BookSearchModel(it, emptyList()) }.ifEmpty { listOf(BookSearchModel(EmptyBook(), emptyList())) })
    }

    private fun loadInternal() {
        // Each load call starts another collector; all stop when viewModelScope is cancelled.
        viewModelScope.launch {
            appDb.bookDao.flowAll().flowOn(Dispatchers.IO).collect {
                searchDomain.feedLocal(it, _sortType, notifyView)
            }
        }

    }

    fun domain(): SearchDomain {
        return searchDomain
    }

    /**
     * 删除书籍
     */
    fun delBooks(books: Array<Book>, callback: () -> Unit) {
        // A call made while a deletion runs returns at once and its callback never fires.
        if (_deleteInProcess) return

        _deleteInProcess = true
        execute {
            books.forEach {
                Book.delete(it, false)
                if (it.isLocalBook) {
                    LocalBook.deleteBook(it, false)
                }
            }
        }.onSuccess(Dispatchers.Main) {
            books.let {
                // If the book now being read is deleted, ReadBook is told it left the shelf.
                if (it.contains(ReadBook.book)) {
                    ReadBook.inBookshelf = false
                }
            }
            callback.invoke()
            // On success the flag is cleared after the callback runs; on failure the error handler clears it.
            _deleteInProcess = false
        }.onError(Dispatchers.Main) {
            _deleteInProcess = false
        }

    }

    fun getSortType() = _sortType

    fun load() {
        // The sort type must be read before loadInternal so the first feedLocal uses it.
        _sortType = context.getPrefInt("bookshelfSort")
        loadInternal()
    }

    override fun onCleared() {
        // The domain is cleared before the base ViewModel cleanup.
        searchDomain.onCleared()
        super.onCleared()
    }

    fun updateSortType(sortType: Int) {
        context.putPrefInt("bookshelfSort", sortType)
        searchDomain.updateSortType(sortType, notifyView)
        // The field changes after the domain reorders, so getSortType returns the old value during
        // that call.
        _sortType = sortType
    }

}
