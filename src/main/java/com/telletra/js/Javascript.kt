package com.telletra.js

/**
 * A user script: what it is and does (content) and where it comes from and how it is stored
 * (external).
 */
class Javascript(
    val content: JavascriptContent = JavascriptContent(),
    val external: JavascriptExternal = JavascriptExternal()
) {
    fun toDescriptor(): JavascriptDescriptor = JavascriptDescriptor(
        external.id, external.url, content.affectScope, content.exceptionScope,
        content.enable, content.autoRun, content.name, external.summary
    )
}
