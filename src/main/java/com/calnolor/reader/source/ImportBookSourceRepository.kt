/*
 * Turns pasted text or a URL into book sources wrapped in a WebSource. importSource trims the
 * input and branches on its shape. A JSON object becomes one source unless it carries a non-empty
 * sourceUrls list. A JSON array becomes many sources, and an absolute URL is downloaded through
 * importSourceUrl. Any other input gives a failed WebSource with a string-resource message.
 */
package com.calnolor.reader.source

import com.jayway.jsonpath.JsonPath
import com.calnolor.reader.R
import io.legado.app.data.entities.BookSource
import io.legado.app.help.http.newCallResponseBody
import io.legado.app.help.http.okHttpClient
import io.legado.app.help.http.text
import io.legado.app.model.NoStackTraceException
import io.legado.app.utils.isAbsUrl
import io.legado.app.utils.isJsonArray
import io.legado.app.utils.isJsonObject
import io.legado.app.utils.jsonPath

class ImportBookSourceRepository {

    private suspend fun importSourceUrl(url: String): Pair<String, List<BookSource>> {
        val json = okHttpClient.newCallResponseBody { url(url) }.text("utf-8")
        val list = mutableListOf<BookSource>()
        if (json.isJsonArray()) {
            jsonPath.parse(json).read<List<Map<String, Any>>>("$").forEach { item ->
                val jsonItem = jsonPath.parse(item).jsonString()
                BookSource.fromJson(jsonItem)?.let { bookSource ->
                    list.add(bookSource)
                }
            }
        } else if (json.isJsonObject()) {
            BookSource.fromJson(json)?.let { bookSource ->
                list.add(bookSource)
            }
        } else {
            // Downloaded text that is neither an array nor an object ends the import with an
            // exception, which importSource does not catch.
            throw NoStackTraceException("")
        }
        return Pair(json, list)
    }

    suspend fun importSource(text: String): WebSource {
        val formartText = text.trim()
        val list = mutableListOf<BookSource>()
        if (formartText.isJsonObject()) {
            val sourceUrls = jsonPath.parse(formartText).read<List<String>?>("$.sourceUrls")
            if (sourceUrls.isNullOrEmpty()) {
                BookSource.fromJson(formartText)?.let { bookSource ->
                    list.add(bookSource)
                }
            } else {
                //url with multi line book source
                sourceUrls.forEach {
                    list.addAll(importSourceUrl(it).second)
                }
            }
        } else if (formartText.isJsonArray()) {
            list.addAll(BookSource.fromJsonArray(formartText))
        } else if (formartText.isAbsUrl()) {
            val (json, imported) = importSourceUrl(formartText)
            return WebSource(true, json = json, data = imported)
        } else {
            return WebSource(false, R.string.wrong_format)
        }
        // For inline JSON, the trimmed input is returned as json even when the sources came from
        // sourceUrls downloads.
        return WebSource(true, json = formartText, data = list)
    }
}
