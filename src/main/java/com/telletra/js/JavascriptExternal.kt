package com.telletra.js

/** The stored identity of a script: its id, the url it came from ("" when written here) and the summary of its text. */
class JavascriptExternal(
    val id: String = "",
    val url: String = "",
    var summary: String = ""
)
