// Stand-in for the legado reader's BookChapter entity (io.legado.app, not served on Maven Central).
// For a local TXT book, start/end are the chapter's character offsets in the imported text.
package io.legado.app.data.entities

data class BookChapter(
    var url: String = "",
    var title: String = "",
    var bookUrl: String = "",
    var index: Int = 0,
    var start: Int = 0,
    var end: Int = 0
) {
    fun getDisplayTitle(): String = title
}
