package com.telletra.js

/** What the script list and the matcher know of a script, without its text. */
class JavascriptDescriptor(
    val id: String,
    val url: String,
    val affectScope: List<String>,
    val exceptionScope: List<String>,
    var enable: Boolean,
    val autoRun: Boolean,
    val name: String,
    val summary: String,
    val lastModify: Long = System.currentTimeMillis()
) {
    fun toJavascriptExternal(): JavascriptExternal = JavascriptExternal(id, url, summary)

    fun buildContent(script: String): JavascriptContent =
        JavascriptContent(name, affectScope, exceptionScope, enable, autoRun, script)
}
