/*
 * Utility functions for URL strings. check wraps a blocking HTTP GET in a Single that reports
 * whether the URL answered. The other public functions parse the string with java.net.URI and
 * return the input itself, or a fixed value, when parsing throws. No mutable state is shared, so
 * calls can come in any order.
 */
package com.calvatec.activity.qr

import android.text.TextUtils
import android.util.Log
import io.reactivex.Single
import java.net.URI
import java.util.regex.Pattern
import okhttp3.OkHttpClient
import okhttp3.Request
import org.chromium.components.url_formatter.UrlFormatter

object UrlChecker {

    private const val TAG = "UrlChecker"
    private const val RETRY_COUNT = 3
    private const val HTTP_REGEX = "^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+\$"
    private val HTTP_PATTERN = Pattern.compile(HTTP_REGEX)
    private const val DOMAIN_REGEX = "^([mM]\\.|[wW]{3}\\.)"
    private val DOMAIN_PATTERN = Pattern.compile(DOMAIN_REGEX)

    fun getTopDomain(url: String): String {
        try {
            val uri = URI.create(url)
            var domain = uri.host ?: url
            val matcher = DOMAIN_PATTERN.matcher(domain)
            val find = if (matcher.find()) matcher.group() else ""
            if (find?.trim()?.isNotEmpty() == true) {
                domain = domain.replace(find, "")
            }
            return domain
        }catch (e: Throwable) {
            e.printStackTrace()
            return url
        }
    }

    fun check(url: String): Single<Boolean> {
        return checkV1(url)
    }

    private fun checkV1(url: String): Single<Boolean> {
        if(TextUtils.isEmpty(url)) return Single.just(false)
        // The request runs synchronously on whichever thread subscribes, so subscribers should
        // stay off the Android main thread. Any failure, including a malformed URL, is emitted as
        // false rather than as an error.
        return Single.create { emitter ->
            try {
                val client = OkHttpClient()
                val request = Request.Builder().url(UrlFormatter.fixupUrl(url)).get().build()
                client.newCall(request).execute().use { response ->
                    Log.e(TAG, "response code ${response.code}")
                    // Any status below 400 counts as reachable: 200 or 302 give true, while 404 or
                    // 500 give false.
                    emitter.onSuccess(response.code < 400)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                emitter.onSuccess(false)
            }
        }
    }

    private fun checkV2(url: String): Single<Boolean> {
        return Single.just(HTTP_PATTERN.matcher(url).matches())
    }

    fun parserScheme(url: String): String {
        try {
            val scheme = URI.create(url).scheme
            return scheme ?: url
        } catch (e: Throwable) {
            e.printStackTrace()
            return url
        }
    }

    fun hasPatch(url: String): Boolean {
        try {
            val path = URI.create(url).path
            if(path.trim().length <= 1 || !URI.create(url).query.trim().isEmpty()) return false
            return true
        } catch (e: Throwable) {
            e.printStackTrace()
            return true
        }
    }
}
