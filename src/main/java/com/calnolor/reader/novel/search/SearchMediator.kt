/*
 * Connects a SearchDomain to a RecyclerView. start sets up a four-column grid, attaches a
 * bookshelf adapter and fills it with every list the domain publishes while the lifecycle owner is
 * active. search, stop and cancel pass straight through to the domain.
 */
package com.calnolor.reader.novel.search

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.reader.R
import com.calnolor.reader.novel.ReadEntranceCtrl
import com.calnolor.reader.novel.bookshelf.TelletraBookshelfAdapter
import io.legado.app.data.entities.BookSource

class SearchMediator(private val domain: SearchDomain, private val context: Context, ctrl: ReadEntranceCtrl) {

    /**
     * Built on first use; tapping a book opens it through ctrl and then stops the search with
     * pausing left true.
     */
    private val adapter: TelletraBookshelfAdapter by lazy {
        TelletraBookshelfAdapter(context, 4, { book, ctx ->
            ctrl.readBook(book, ctx, true)
            // 打开书籍后停止搜索
            stop()
        }).apply { emptyMessageRes = R.string.reader_no_data }
    }

    fun cancel() {
        // Clears the key and online results and reposts, leaving only the local books.
        return domain.clear()
    }
    val isInSearch: LiveData<Boolean> = domain.isInSearch
    fun search(key: String, scope: List<BookSource> = listOf()) {
        domain.search(key, scope)
    }

    fun start(lifecycleOwner: LifecycleOwner, resultList: RecyclerView) {
        val resources = resultList.context.resources
        val margin = resources.getDimensionPixelSize(R.dimen.local_book_margin)
        resultList.setPadding(margin, 0, margin, 0)
        resultList.layoutManager = GridLayoutManager(resultList.context, 4)
        resultList.adapter = adapter
        // Each call to start adds another observer tied to lifecycleOwner.
        domain.result.observe(lifecycleOwner) {
            adapter.setItems(it)
        }
    }

    fun stop(pausing: Boolean = true) {
        domain.stop(pausing)
    }

}
