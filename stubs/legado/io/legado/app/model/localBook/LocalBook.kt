// Stand-in for the legado reader's local-book import (io.legado.app, not served on Maven Central):
// a TXT file picked by the user is copied into the app's files, split into chapters at chapter
// heading lines ("第…章/节/回/卷", "Chapter N"), and put on the shelf.
package io.legado.app.model.localBook

import android.net.Uri
import android.provider.OpenableColumns
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import splitties.init.appCtx
import java.io.File

object LocalBook {

    /**
     * A fixed heading pattern splits chapters here, whereas the app splits TXT books by its
     * editable table-of-contents rules.
     */
    private val chapterTitle = Regex(
        "^[ \\t\\u3000]*(第[0-9零〇一二两三四五六七八九十百千万]+[章节回卷集部篇].{0,30}|Chapter\\s*\\d+.{0,30})[ \\t\\u3000]*$",
        setOf(RegexOption.MULTILINE, RegexOption.IGNORE_CASE)
    )

    fun importFile(uri: Uri): Book {
        val resolver = appCtx.contentResolver
        val fileName = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "book.txt"
        // The text is always decoded as UTF-8 after a byte-order mark is dropped, whereas the app
        // detects a TXT file's charset.
        val text = resolver.openInputStream(uri)!!.use { String(it.readBytes(), Charsets.UTF_8) }.removePrefix("\uFEFF")
        val dir = File(appCtx.filesDir, "book_txt").apply { mkdirs() }
        val file = File(dir, fileName)
        file.writeText(text)
        val base = fileName.substringBeforeLast('.')
        val name = base.substringBefore("作者").trim()
        val author = base.substringAfter("作者", "").trim(' ', ':', '：')
        val chapters = splitChapters(text, file.absolutePath)
        val book = Book(
            bookUrl = file.absolutePath, origin = Book.LOCAL, originName = fileName, name = name, author = author,
            totalChapterNum = chapters.size, durChapterTitle = chapters.firstOrNull()?.title,
            order = appDb.bookDao.maxOrder + 1
        )
        appDb.bookChapterDao.delByBook(book.bookUrl)
        appDb.bookChapterDao.insert(*chapters.toTypedArray())
        book.save()
        return book
    }

    fun splitChapters(text: String, bookUrl: String): List<BookChapter> {
        val chapters = ArrayList<BookChapter>()
        val heads = chapterTitle.findAll(text).toList()
        val firstStart = heads.firstOrNull()?.range?.first ?: text.length
        if (text.substring(0, firstStart).isNotBlank()) {
            chapters.add(BookChapter(url = "$bookUrl#0", title = File(bookUrl).nameWithoutExtension, bookUrl = bookUrl, start = 0, end = firstStart))
        }
        heads.forEachIndexed { i, head ->
            val end = heads.getOrNull(i + 1)?.range?.first ?: text.length
            chapters.add(BookChapter(url = "$bookUrl#${chapters.size}", title = head.groupValues[1].trim(), bookUrl = bookUrl,
                start = head.range.last + 1, end = end))
        }
        chapters.forEachIndexed { i, c -> c.index = i }
        return chapters
    }

    fun getContent(book: Book, chapter: BookChapter): String {
        val text = File(book.bookUrl).takeIf { it.exists() }?.readText() ?: return ""
        return text.substring(chapter.start.coerceAtMost(text.length), chapter.end.coerceAtMost(text.length)).trim()
    }

    fun deleteBook(book: Book, deleteOriginal: Boolean) {
        // deleteOriginal is not read, so only the file at bookUrl (for an imported book, its copy
        // under book_txt) is removed, unlike the app, which also deletes the original when asked.
        File(book.bookUrl).delete()
    }
}
