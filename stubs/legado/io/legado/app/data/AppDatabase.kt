// Stand-in for the legado reader's Room database (io.legado.app, not served on Maven Central):
// a plain SQLite store (no annotation processor) holding each entity as JSON beside its key
// columns, with bound parameters, and Flow queries that re-run after every write to their table.
package io.legado.app.data

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.data.entities.BookSource
import io.legado.app.data.entities.SearchBook
import io.legado.app.utils.GSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import splitties.init.appCtx

private var database: AppDatabase? = null

/** The database of the current application context (one per process in the app). */
val appDb: AppDatabase
    @Synchronized get() {
        val ctx = appCtx
        // Unlike the app's database, which is opened once per process, this getter opens a new
        // AppDatabase whenever appCtx is not the same object that the cached one was built with,
        // and then caches the new one.
        return database?.takeIf { it.context === ctx } ?: AppDatabase(ctx).also { database = it }
    }

class AppDatabase(val context: Context) : SQLiteOpenHelper(context, "legado.db", null, 1) {

    private val changes = MutableStateFlow(0L)

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE books (bookUrl TEXT PRIMARY KEY, name TEXT, author TEXT, ord INTEGER, json TEXT)")
        db.execSQL("CREATE TABLE chapters (bookUrl TEXT, idx INTEGER, json TEXT, PRIMARY KEY (bookUrl, idx))")
        db.execSQL("CREATE TABLE book_sources (bookSourceUrl TEXT PRIMARY KEY, json TEXT)")
        db.execSQL("CREATE TABLE search_books (bookUrl TEXT PRIMARY KEY, origin TEXT, name TEXT, author TEXT, json TEXT)")
    }

    /**
     * The version is fixed at 1 and nothing is migrated here, whereas the app's Room database runs
     * its migrations on upgrade.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    private fun <T> list(sql: String, args: Array<String>?, type: Class<T>): List<T> =
        readableDatabase.rawQuery(sql, args).use { c ->
            val out = ArrayList<T>(c.count)
            while (c.moveToNext()) out.add(GSON.fromJson(c.getString(0), type))
            out
        }

    private fun put(table: String, values: ContentValues) {
        writableDatabase.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        changes.value = changes.value + 1
    }

    private fun remove(table: String, where: String, args: Array<String>) {
        writableDatabase.delete(table, where, args)
        changes.value = changes.value + 1
    }

    /**
     * Every Flow here watches one shared counter that any write to any of the four tables bumps,
     * so each watched query runs again after every write anywhere, unlike Room, which reruns a
     * query only when a table it reads changes.
     */
    private fun <T> watch(query: () -> T): Flow<T> = changes.map { query() }.flowOn(Dispatchers.IO)

    val bookDao = BookDao()
    val bookChapterDao = BookChapterDao()
    val bookSourceDao = BookSourceDao()
    val searchBookDao = SearchBookDao()

    inner class BookDao {
        val all: List<Book> get() = list("SELECT json FROM books ORDER BY ord", null, Book::class.java)
        fun flowAll(): Flow<List<Book>> = watch { all }
        val maxOrder: Int
            get() = readableDatabase.rawQuery("SELECT IFNULL(MAX(ord), 0) FROM books", null).use { it.moveToFirst(); it.getInt(0) }
        fun getBook(bookUrl: String): Book? =
            list("SELECT json FROM books WHERE bookUrl = ?", arrayOf(bookUrl), Book::class.java).firstOrNull()
        fun getBook(name: String, author: String): Book? =
            list("SELECT json FROM books WHERE name = ? AND author = ?", arrayOf(name, author), Book::class.java).firstOrNull()
        fun insert(vararg books: Book) = books.forEach {
            put("books", ContentValues().apply {
                put("bookUrl", it.bookUrl); put("name", it.name); put("author", it.author)
                put("ord", it.order); put("json", GSON.toJson(it))
            })
        }
        fun delete(vararg books: Book) = books.forEach { remove("books", "bookUrl = ?", arrayOf(it.bookUrl)) }
    }

    inner class BookChapterDao {
        fun getChapterList(bookUrl: String): List<BookChapter> =
            list("SELECT json FROM chapters WHERE bookUrl = ? ORDER BY idx", arrayOf(bookUrl), BookChapter::class.java)
        fun flowByBook(bookUrl: String): Flow<List<BookChapter>> = watch { getChapterList(bookUrl) }
        fun getChapter(bookUrl: String, index: Int): BookChapter? =
            list("SELECT json FROM chapters WHERE bookUrl = ? AND idx = ?", arrayOf(bookUrl, index.toString()), BookChapter::class.java).firstOrNull()
        fun insert(vararg chapters: BookChapter) = chapters.forEach {
            put("chapters", ContentValues().apply { put("bookUrl", it.bookUrl); put("idx", it.index); put("json", GSON.toJson(it)) })
        }
        fun delByBook(bookUrl: String) = remove("chapters", "bookUrl = ?", arrayOf(bookUrl))
    }

    inner class BookSourceDao {
        val all: List<BookSource> get() = list("SELECT json FROM book_sources", null, BookSource::class.java)
        fun getBookSource(url: String): BookSource? =
            list("SELECT json FROM book_sources WHERE bookSourceUrl = ?", arrayOf(url), BookSource::class.java).firstOrNull()
        fun insert(vararg sources: BookSource) = sources.forEach {
            put("book_sources", ContentValues().apply { put("bookSourceUrl", it.bookSourceUrl); put("json", GSON.toJson(it)) })
        }
    }

    inner class SearchBookDao {
        fun search(key: String, origins: List<String>): List<SearchBook> =
            list("SELECT json FROM search_books WHERE name LIKE ? OR author LIKE ?", arrayOf("%$key%", "%$key%"), SearchBook::class.java)
                .filter { origins.isEmpty() || it.origin in origins }
        fun insert(vararg books: SearchBook) = books.forEach {
            put("search_books", ContentValues().apply {
                put("bookUrl", it.bookUrl); put("origin", it.origin); put("name", it.name); put("author", it.author)
                put("json", GSON.toJson(it))
            })
        }
    }
}
