/*
 * Fetches a URL with a blocking GET and returns its text as script content with an empty title and
 * no match patterns. It never asks to override a request.
 */
package com.telletra.js.domain.script_source

import com.telletra.js.JavascriptContent
import java.io.LineNumberReader
import java.io.Reader
import okhttp3.Request

class DefaultStrategy : AbsStrategy() {

    override fun getJavascript(url: String): JavascriptContent {
        val request = Request.Builder()
            .url(url)
            .method("GET", null)
            .build()
        val response = client.newCall(request).execute()
        // A missing body yields getDefaultJS(); otherwise use closes the reader once it has been
        // read.
        val body = response.body()?.charStream() ?: return getDefaultJS()
        return body.use { fromNet(it) }
    }

    private fun fromNet(reader: Reader): JavascriptContent {
        val lnr = LineNumberReader(reader)
        val match = arrayListOf<String>()
        var line: String?
        val sb = StringBuilder()
        // Lines are joined with \n, but a newline is added only after non-empty text, so leading
        // blank lines are dropped.
        while (lnr.readLine().also { line = it } != null) {
            if (sb.isNotEmpty()) {
                sb.append("\n")
            }
            sb.append(line)
        }
        return JavascriptContent("", match, content = sb.toString())
    }

    override fun shouldOverrideRequest(
        url: String,
        method: String?,
        requestHeaders: Map<String, String>?
    ): Boolean = false
}
