// Stand-in for the legado reader's SearchBook entity (io.legado.app, not served on Maven Central):
// a book found in a book source, turned into a shelf Book when opened.
package io.legado.app.data.entities

data class SearchBook(
    override var bookUrl: String = "",
    var origin: String = "",
    var originName: String = "",
    override var name: String = "",
    override var author: String = "",
    override var kind: String? = null,
    var coverUrl: String? = null,
    var intro: String? = null,
    var type: Int = 0,
    override var infoHtml: String? = null,
    override var tocHtml: String? = null,
    override var wordCount: String? = null,
    override val variableMap: HashMap<String, String> = HashMap()
) : BaseBook {

    override fun putVariable(key: String, value: String?) {
        if (value == null) variableMap.remove(key) else variableMap[key] = value
    }

    fun toBook() = Book(
        bookUrl = bookUrl, origin = origin, originName = originName, name = name, author = author,
        kind = kind, coverUrl = coverUrl, intro = intro, type = type, infoHtml = infoHtml, tocHtml = tocHtml,
        wordCount = wordCount
    )
}
