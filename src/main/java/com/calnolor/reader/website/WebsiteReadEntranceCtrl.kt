/*
 * Reads a book through the shared entrance control, then broadcasts that the book came from
 * pure-mode search.
 */
package com.calnolor.reader.website

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleCoroutineScope
import com.calnolor.reader.novel.ReadEntranceCtrl
import io.legado.app.data.entities.Book

class WebsiteReadEntranceCtrl(scope: LifecycleCoroutineScope) : ReadEntranceCtrl(scope) {

  override fun readBook(book: Book, context: Context, newTask: Boolean) {
    // The broadcast is sent after the parent's read handling runs, and only receivers holding the
    // permission get it.
    super.readBook(book, context, newTask)
    context.sendBroadcast(Intent("com.calnolor.reader.ADD_BOOK").apply {
      putExtra("book_origin", "pure mode search")
    }, "com.calnolor.reader.permission.TELLETRA_READER")
  }
}
