// Stand-in for the legado reader's content provider (authority io.wwg.reader.readerProvider; not
// served on Maven Central): the browser side reads the shelf and the book sources through it and
// adds sources and sets the day/night theme. Replies are {"is_success":..,"data":..} in column 0.
package io.legado.app.api

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import io.legado.app.data.appDb
import io.legado.app.data.entities.BookSource
import io.legado.app.utils.GSON
import io.telletra.theme.configDay
import io.telletra.theme.configNight

class ReaderProvider : ContentProvider() {

    private val matcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        addURI(AUTHORITY, "theme/set", THEME)
        addURI(AUTHORITY, "bookSources/query", SOURCES)
        addURI(AUTHORITY, "books/query", BOOKS)
        addURI(AUTHORITY, "bookSource/insert", SOURCE_INSERT)
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? {
        val data: Any = when (matcher.match(uri)) {
            SOURCES -> appDb.bookSourceDao.all
            BOOKS -> appDb.bookDao.all
            else -> return null
        }
        return MatrixCursor(arrayOf("result")).apply {
            addRow(arrayOf(GSON.toJson(mapOf("is_success" to true, "data" to data))))
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        when (matcher.match(uri)) {
            THEME -> if (values?.getAsBoolean("json") == true) configNight(context!!) else configDay(context!!)
            SOURCE_INSERT -> values?.getAsString("json")?.let(BookSource::fromJson)?.let { appDb.bookSourceDao.insert(it) }
                ?: return null
            else -> return null
        }
        return uri
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        const val AUTHORITY = "io.wwg.reader.readerProvider"
        private const val THEME = 1
        private const val SOURCES = 2
        private const val BOOKS = 3
        private const val SOURCE_INSERT = 4
    }
}
