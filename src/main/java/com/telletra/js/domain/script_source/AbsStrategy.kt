/*
 * Base for the script-fetching strategies. Each subclass instance gets its own OkHttpClient with
 * full body logging, 10-second connect and read timeouts, and connection retry. All instances
 * share one 10 MiB disk cache. Subclasses fetch through client and fall back to getDefaultJS when
 * a response has no body.
 */
package com.telletra.js.domain.script_source

import com.telletra.js.JavascriptContent
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.chromium.base.ContextUtils

abstract class AbsStrategy : IScriptStrategy {
    /**
     * Building this client reads sharedCache, so the ContextUtils application context must be set
     * before the first strategy is constructed.
     */
    protected val client = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        })
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .cache(sharedCache).build()

    protected fun getDefaultJS(): JavascriptContent = JavascriptContent()

    override fun isJavascript(url: String): Boolean {
        val request = Request.Builder()
            .url(url)
            .method("GET", null)
            .build()
        // This is a blocking call. It returns true only when the response Content-Type contains
        // javascript, and false when the body or its type is absent.
        return client.newCall(request).execute().use { response ->
            response.body()?.contentType()?.toString()?.contains("javascript") ?: false
        }
    }


    companion object {
        private const val CACHE_SIZE = 10 * 1024 * 1024
        private const val CACHE_DIR = "javascript_default_strategy"

        private val sharedCache by lazy {
            Cache(
                File(ContextUtils.getApplicationContext().cacheDir, CACHE_DIR),
                CACHE_SIZE.toLong()
            )
        }
    }
}
