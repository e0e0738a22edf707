// Stand-in for the legado reader's book base type (io.legado.app, not served on Maven Central):
// only the members the project's reader code overrides and reads.
package io.legado.app.data.entities

interface BaseBook {
    var author: String
    var bookUrl: String
    var name: String
    var infoHtml: String?
    var kind: String?
    var tocHtml: String?
    var wordCount: String?
    val variableMap: HashMap<String, String>
    fun putVariable(key: String, value: String?)
}
