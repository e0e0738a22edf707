/*
 * Downloads a userscript and reads its // header lines while keeping the whole text: @name sets
 * the title and each @match adds a host pattern. shouldOverrideRequest picks the URLs this
 * strategy handles, which are those under greasyfork.org/scripts/ that match the anchored
 * pattern's ending.
 */
package com.telletra.js.domain.script_source

import com.telletra.js.JavascriptContent
import java.io.LineNumberReader
import java.io.Reader
import java.util.regex.Pattern
import okhttp3.Request

class GreasyForkStrategy : AbsStrategy() {

    override fun getJavascript(url: String): JavascriptContent {
        val request = Request.Builder()
            .url(url)
            .method("GET", null)
            .build()
        val response = client.newCall(request).execute()
        // With no body getDefaultJS() is returned; otherwise the reader is closed even when
        // parsing throws.
        val body = response.body()?.charStream() ?: return getDefaultJS()
        val content = try {
            fromNet(body)
        } finally {
            body.close()
        }
        return content
    }

    private fun getComment(comment: String): String = comment.trim().trimStart().toString()

    private fun fromNet(reader: Reader): JavascriptContent {
        val lnr = LineNumberReader(reader)
        val match = arrayListOf<String>()
        var line: String?
        val sb = StringBuilder()
        var title = ""
        // Every line goes into the content, header or not; only the title and the match list
        // depend on the comment lines.
        while (lnr.readLine().also { line = it } != null) {
            if (sb.isNotEmpty()) {
                sb.append("\n")
            }
            val currentLine = line ?: ""
            if (currentLine.startsWith("//")) {
                // Only the leading "//" marker is removed, so a scheme's slashes are kept for
                // the @match handling below.
                val comment = currentLine.removePrefix("//").trim()
                when {
                    // The space after the tag is required, so a bare @name line is ignored. The
                    // title is the trimmed text that follows, and a later @name overwrites an
                    // earlier one.
                    comment.startsWith("@name ") -> {
                        title = getComment(comment.replace("@name", ""))
                    }
                    comment.startsWith("@match ") -> {
                        val matchUrl = getComment(comment.replace("@match", ""))
                        // This builder shadows the content builder and collects only the pattern;
                        // characters before the first ASCII letter are skipped.
                        val sb = StringBuilder()
                        for (ch in matchUrl.toCharArray()) {
                            if (sb.isEmpty()) {
                                if (isLetter(ch)) {
                                    sb.append(ch)
                                }
                            } else {
                                sb.append(ch)
                            }
                        }
                        while (sb.isNotEmpty()) {
                            if (isLetter(sb[sb.length - 1])) break
                            sb.deleteCharAt(sb.length - 1)
                        }
                        match.add(
                            sb.toString()
                                .replace("http://", "", true)
                                .replace("https://", "", true)
                        )
                    }
                }
            }
            sb.append(line)
        }
        return JavascriptContent(title, match, content = sb.toString())
    }

    override fun shouldOverrideRequest(
        url: String,
        method: String?,
        requestHeaders: Map<String, String>?
    ): Boolean {
        // find with an anchored pattern must match the whole URL: http or https in any case, then
        // greasyfork.org/scripts/ with one or more slashes, then any text ending in the (.user.js)
        // group.
        return PATTERN.matcher(url).find()
    }

    // ASCII letters only
    private fun isLetter(ch: Char): Boolean = ch in 'a'..'z' || ch in 'A'..'Z'

    companion object {

        private const val GREASY_FORK =
            "^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://)greasyfork.org/scripts/+[\\s\\S]+(.user.js)$"
        private const val TAG = "GreasyForkStrategy"
        private val PATTERN = Pattern.compile(GREASY_FORK)
    }
}
