/*
 * Opens a book for reading. At construction a background coroutine copies each list emitted by
 * bookDao.flowAll into books, keyed by url, on the main thread. readBook saves the book on IO,
 * then on the main thread either closes the calling activity or starts the reader screen.
 * readState blocks overlapping requests.
 */
package com.calnolor.reader.novel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.calnolor.reader.launcher.TelletraLegadoWelcomeActivity
import com.calnolor.reader.novel.read.TelletraReadBookActivity
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.help.coroutine.Coroutine
import io.legado.app.model.ReadBook
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

open class ReadEntranceCtrl(scope: CoroutineScope) {
    /**
     * Last read request; readBook ignores new calls until it completes.
     */
    private var readState: Coroutine<Boolean>? = null
    /**
     * Runs a suspend block on IO in the given scope, yielding a Coroutine of its Boolean.
     */
    private val exe = { block: suspend CoroutineScope.() -> Boolean ->
        Coroutine
            .async(scope, Dispatchers.IO) { block() }
    }

    internal val books = mutableMapOf<String, Book>()

    init {
        // Keep a cache of all books keyed by url, refreshed on the main thread
        exe {
            // collect suspends while the flow emits, so true is reached only when it ends.
            appDb.bookDao.flowAll().collect { bs ->
                withContext(Dispatchers.Main) {
                    // Cleared before refilling so deleted books leave the map.
                    books.clear()
                    bs.forEach {
                        books[it.bookUrl] = it
                    }
                }
            }
            true
        }
    }

    private fun readBookInternal(_book: Book, save: Boolean): Coroutine<Boolean> {
        // Prefers the cached instance with this url over the caller's copy.
        val book = books[_book.bookUrl] ?: _book
        return exe {
            // Order 0 means unset; with max 7 the book gets 8.
            if (book.order == 0) book.order = appDb.bookDao.maxOrder + 1
            book.save()
            if (ReadBook.book?.name == book.name
                && ReadBook.book?.author == book.author
            ) {
                ReadBook.book = book
            }
            // Becomes the onSuccess value, sent as inBookshelf.
            save
        }
    }

    open fun readBook(book: Book, context: Context, inBookshelf: Boolean) {

        readState?.let { if (!it.isCompleted) return }
        readState = readBookInternal(book, inBookshelf)
            .onSuccess(Dispatchers.Main) {
                // Type 1 books skip the reader; only the caller closes.
                if (book.type == 1) {
                    if (context is Activity) {
                        context.finish()
                    }
                } else {
                    context.startActivity(
                        Intent(context, TelletraReadBookActivity::class.java)
                            .putExtra("bookUrl", book.bookUrl)
                            .putExtra("inBookshelf", it)
                    )
                    if (context is TelletraLegadoWelcomeActivity) context.finish()
                }
            }
            .onError(Dispatchers.Main) {
                // errors are shown to the user
                Toast.makeText(context, it.localizedMessage ?: it.toString(), Toast.LENGTH_SHORT).show()
            }
    }

}
