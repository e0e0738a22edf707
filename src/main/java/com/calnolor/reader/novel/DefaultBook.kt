/*
 * Implements BaseBook with every property defaulted to empty text, null or a new map, so a book
 * can be built with no arguments.
 */
package com.calnolor.reader.novel

import io.legado.app.data.entities.BaseBook

open class DefaultBook(
        override var author: String = "",
        override var bookUrl: String = "",
        override var infoHtml: String? = null,
        override var kind: String? = null,
        override var name: String = "",
        override var tocHtml: String? = null,
        override var wordCount: String? = null,
        override val variableMap: HashMap<String, String> = HashMap()
) : BaseBook {

    override fun putVariable(key: String, value: String?) {
    }
}
