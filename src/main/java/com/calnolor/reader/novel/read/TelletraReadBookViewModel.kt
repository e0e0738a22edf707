/*
 * Adds bookshelf actions to the shared reading view model for the book open in ReadBook. Each
 * action does its database work inside execute. Only on success does it set ReadBook.inBookshelf,
 * pass the new shelf state to the callback and show a toast.
 */
package com.calnolor.reader.novel.read

import android.app.Application
import com.calnolor.reader.R
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.model.ReadBook
import io.legado.app.model.localBook.LocalBook
import io.legado.app.ui.book.read.ReadBookViewModel
import io.legado.app.utils.toastOnUi

class TelletraReadBookViewModel(application: Application) :
    ReadBookViewModel(application) {

    fun addToBookshelf(callback: (Boolean) -> Unit) {
        execute {
            ReadBook.book?.let { book ->
                if (book.order == 0) {
                    // Order 0 puts the book after the highest stored order, so a maximum of 7
                    // gives 8.
                    book.order = appDb.bookDao.maxOrder + 1
                }
                // keep the reading position of an already stored copy
                appDb.bookDao.getBook(book.name, book.author)?.let { b ->
                    book.durChapterIndex = b.durChapterIndex
                    book.durChapterPos = b.durChapterPos
                    book.durChapterTitle = b.durChapterTitle
                }
                // The save happens after the copy, so the stored position replaces the open book's
                // position.
                book.save()
            }
        }.onSuccess {
            ReadBook.inBookshelf = true
            callback(true)
            context.toastOnUi(R.string.added_bookshelf)
        }
    }

    fun delBook(callback: (Boolean) -> Unit) {
        execute {
            ReadBook.book?.let { book ->
                Book.delete(book, false)
                // Only local books also go through LocalBook.deleteBook.
                if (book.isLocalBook) {
                    LocalBook.deleteBook(book, false)
                }
            }
        }.onSuccess {
            ReadBook.inBookshelf = false
            callback(false)
            context.toastOnUi(R.string.removed_from_bookshelf)
        }
    }
}
