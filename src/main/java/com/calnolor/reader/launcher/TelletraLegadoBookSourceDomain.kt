/*
 * Reads book sources and the bookshelf from a content provider at a fixed authority, adds sources
 * imported from the configured URL, and publishes their URLs through a StateFlow. initDomain runs
 * realInit on an IO coroutine, and realInit works in four steps: it writes the theme flag, reads
 * and unwraps the provider's stored sources, writes back any imported source the provider lacks,
 * and posts the merged URL list. getBookshelf is a separate blocking query. Provider rows hold
 * JSON envelopes that unPack opens.
 */
package com.calnolor.reader.launcher

import android.content.ContentValues
import android.content.Context
import android.net.Uri

import com.google.gson.Gson
import com.calnolor.reader.common.utils.config.TelletraReaderConfig
import com.calnolor.reader.source.ImportBookSourceRepository

import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookSource
import io.legado.app.utils.GSON
import io.legado.app.utils.ParameterizedTypeImpl

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.json.JSONObject
import org.json.JSONTokener

import timber.log.Timber

class TelletraLegadoBookSourceDomain {

    /**
     * Starts empty, and each post replaces the whole array.
     */
    private val _bookSources: MutableStateFlow<Array<String>> = MutableStateFlow(emptyArray<String>())

    val bookSources: StateFlow<Array<String>> = _bookSources

    fun postBookSourceUrl(sources: List<BookSource>) {
       // Keeps only each source's URL, in list order, duplicates included.
       _bookSources.value = sources.map { it.bookSourceUrl }.toTypedArray()
    }

    /**
     * The provider calls and the network import both block, so this must run off the main thread.
     */
    private suspend fun realInit(context: Context, isNight: Boolean) {
        val resolver = context.contentResolver
        resolver.insert(Uri.parse(SET_THEME), ContentValues().apply {
            put("json", isNight)
        })
        val c = resolver.query(Uri.parse(BOOK_SOURCES_QUERY), null, null, null, null)
        val sources = mutableListOf<BookSource>()
        c?.let {
            // Walks every row and reads only column 0; one row may hold a JSON array of several
            // sources.
            it.moveToFirst()
            for (i in 0 until it.count) {
                val str = if (it.isNull(0)) null else it.getString(0)
                if (str != null) {
                    val data = unPack(str)
                    if (data != null) {
                        sources.addAll(BookSource.fromJsonArray(data))
                    }
                }
                it.moveToNext()
            }
            it.close()
        }
        withContext(Dispatchers.IO) {
            val webSource = ImportBookSourceRepository().importSource(TelletraReaderConfig.BOOK_SOURCE_URL)
            for (item in webSource.data) {
                // Provider sources are read first, so an imported item is skipped when it equals
                // one already listed; each new item is kept and also inserted into the provider.
                if (!sources.contains(item)) {
                    sources.add(item)
                    resolver.insert(Uri.parse(INSERT), ContentValues().apply {
                        put("json", Gson().toJson(item))
                    })
                }
            }
            // StateFlow takes the new value from any thread, so posting from the IO dispatcher is
            // allowed.
            postBookSourceUrl(sources)
        }
    }

    // Provider replies are wrapped as {"is_success": ..., "data": ...}
    private fun unPack(data: String): String? {
        // Gives the data field as text only when is_success is the Boolean true. For example,
        // {"is_success":true,"data":[1]} yields "[1]", while "true" as a string yields null; a
        // missing key throws here and is caught.
        try {
            val json = JSONObject(JSONTokener(data))
            val isSuccess = json.get("is_success")
            val dataValue = json.get("data")
            if (true == isSuccess) {
                return dataValue.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getBookshelf(context: Context): List<Book>? {
        val resolver = context.contentResolver
        val c = resolver.query(Uri.parse(BOOKS_QUERY), null, null, null, null)
        // Returns on the first row that unpacks, whether or not it parses. The result is null when
        // the parse fails or gives no List; it is also null when no row unpacks.
        c?.use {
            it.moveToFirst()
            for (i in 0 until it.count) {
                val str = if (it.isNull(0)) null else it.getString(0)
                if (str != null) {
                    val data = unPack(str)
                    if (data != null) {
                        return kotlin.runCatching {
                            @Suppress("UNCHECKED_CAST")
                            GSON.fromJson<Any>(data, ParameterizedTypeImpl(Book::class.java)) as? List<Book>
                        }.onFailure { error ->
                            Timber.d(error, data)
                        }.getOrNull()
                    }
                }
                it.moveToNext()
            }
        }
        c?.close()
        return null
    }

    fun initDomain(context: Context, isNight: Boolean) {
        // Any exception from realInit is only printed, and bookSources then keeps its previous
        // value.
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, error ->
            error.printStackTrace()
        }) {
            realInit(context, isNight)
        }
    }

    companion object {
        private const val TAG = "CLWelcomeHelper"
        private const val URI_PREFIX = "content://"
        private const val AUTHORITY = "io.wwg.reader.readerProvider"
        /**
         * Paths under the same authority: the theme write, two queries and the source insert.
         */
        private const val SET_THEME = "${URI_PREFIX}${AUTHORITY}/theme/set"
        private const val BOOK_SOURCES_QUERY = "${URI_PREFIX}${AUTHORITY}/bookSources/query"
        private const val BOOKS_QUERY = "${URI_PREFIX}${AUTHORITY}/books/query"
        private const val INSERT = "${URI_PREFIX}${AUTHORITY}/bookSource/insert"
    }
}
