package com.telletra.js

/** The script text and its run settings. The scopes are kept as editable copies. */
class JavascriptContent(
    var name: String = "",
    affectScope: List<String> = emptyList(),
    exceptionScope: List<String> = emptyList(),
    var enable: Boolean = true,
    var autoRun: Boolean = true,
    var content: String = ""
) {
    val affectScope: MutableList<String> = affectScope.toMutableList()

    val exceptionScope: MutableList<String> = exceptionScope.toMutableList()
}
