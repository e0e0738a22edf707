// Stand-in for the legado reader's ReadBook model (io.legado.app, not served on Maven Central):
// the book being read, its current chapter and the moves between chapters; the reading screen
// is told through CallBack when the chapter text changes. No page layout engine: one chapter is
// one scrolling text.
package io.legado.app.model

import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.help.ReadBookConfig
import io.legado.app.model.localBook.LocalBook

object ReadBook {

    class TextChapter(val index: Int, val title: String, val text: String)

    interface CallBack {
        fun upContent()
    }

    var book: Book? = null
    var inBookshelf = false
    var chapterSize = 0
    var durChapterIndex = 0
    var curTextChapter: TextChapter? = null
    var callBack: CallBack? = null

    fun resetData(book: Book) {
        this.book = book
        chapterSize = appDb.bookChapterDao.getChapterList(book.bookUrl).size
        durChapterIndex = book.durChapterIndex.coerceIn(0, maxOf(chapterSize - 1, 0))
        curTextChapter = null
    }

    fun pageAnim(): Int = book?.pageAnim?.takeIf { it >= 0 } ?: ReadBookConfig.pageAnim

    fun loadContent(resetPageOffset: Boolean) {
        val book = book ?: return
        val chapter = appDb.bookChapterDao.getChapter(book.bookUrl, durChapterIndex) ?: return
        curTextChapter = TextChapter(chapter.index, chapter.title, LocalBook.getContent(book, chapter))
        saveRead()
        callBack?.upContent()
    }

    fun moveToNextChapter(upContent: Boolean): Boolean {
        if (durChapterIndex >= chapterSize - 1) return false
        durChapterIndex++
        if (upContent) loadContent(true)
        return true
    }

    fun moveToPrevChapter(upContent: Boolean, toLast: Boolean = true): Boolean {
        if (durChapterIndex <= 0) return false
        durChapterIndex--
        if (upContent) loadContent(true)
        return true
    }

    fun skipToChapter(index: Int) {
        if (index in 0 until chapterSize) {
            durChapterIndex = index
            loadContent(true)
        }
    }

    private fun saveRead() {
        val book = book ?: return
        book.durChapterIndex = durChapterIndex
        book.durChapterTitle = curTextChapter?.title
        book.durChapterTime = System.currentTimeMillis()
        if (inBookshelf) book.save()
    }
}
