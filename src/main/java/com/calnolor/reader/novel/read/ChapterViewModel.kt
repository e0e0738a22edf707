/*
 * Holds the book being read and the chapter index it was on, both set by inject, and exposes a
 * chapter list to observers through read-only LiveData.
 */
package com.calnolor.reader.novel.read

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.legado.app.base.BaseViewModel
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter

class ChapterViewModel(application: Application) : BaseViewModel(application) {
    private var book: Book? = null
    private var index = 0
    val durChapterIndex: Int
        get() = index

    private val _data = MutableLiveData<List<BookChapter>>()
    val data: LiveData<List<BookChapter>> = _data

    fun inject(book: Book){
        this.book = book
        // The index is a snapshot, so later changes to book.durChapterIndex are not seen here
        // until inject runs again.
        index = book.durChapterIndex
    }

    fun load(bookUrl: String?) {
        book?.bookUrl?.let {
        }
    }
}
