// Stand-in for the legado reader's Book entity (io.legado.app, not served on Maven Central):
// a shelf book, stored as JSON in the plain SQLite store of AppDatabase.
package io.legado.app.data.entities

import android.os.Parcel
import android.os.Parcelable
import io.legado.app.data.appDb
import io.legado.app.utils.GSON

data class Book(
    override var bookUrl: String = "",
    var origin: String = LOCAL,
    var originName: String = "",
    override var name: String = "",
    override var author: String = "",
    override var kind: String? = null,
    var coverUrl: String? = null,
    var intro: String? = null,
    var type: Int = 0,
    var order: Int = 0,
    var totalChapterNum: Int = 0,
    var durChapterIndex: Int = 0,
    var durChapterPos: Int = 0,
    var durChapterTitle: String? = null,
    var durChapterTime: Long = System.currentTimeMillis(),
    var latestChapterTime: Long = System.currentTimeMillis(),
    var pageAnim: Int? = null,
    override var infoHtml: String? = null,
    override var tocHtml: String? = null,
    override var wordCount: String? = null,
    override val variableMap: HashMap<String, String> = HashMap()
) : BaseBook, Parcelable {

    val isLocalBook: Boolean get() = origin == LOCAL

    override fun putVariable(key: String, value: String?) {
        if (value == null) variableMap.remove(key) else variableMap[key] = value
    }

    fun save() = appDb.bookDao.insert(this)

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(GSON.toJson(this))

    override fun describeContents() = 0

    companion object {
        const val LOCAL = "loc_book"

        fun delete(book: Book, deleteBookmark: Boolean) {
            appDb.bookDao.delete(book)
            appDb.bookChapterDao.delByBook(book.bookUrl)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Book> {
            override fun createFromParcel(source: Parcel): Book = GSON.fromJson(source.readString(), Book::class.java)
            override fun newArray(size: Int): Array<Book?> = arrayOfNulls(size)
        }
    }
}
