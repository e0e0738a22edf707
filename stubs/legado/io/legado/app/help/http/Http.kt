// Stand-in for the legado reader's HTTP helpers (io.legado.app.help.http, not served on Maven
// Central): one shared OkHttp client and a suspending call that returns the body.
package io.legado.app.help.http

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

val okHttpClient: OkHttpClient by lazy {
    OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build()
}

suspend fun OkHttpClient.newCallResponseBody(builder: Request.Builder.() -> Unit): ResponseBody =
    withContext(Dispatchers.IO) {
        val response = newCall(Request.Builder().apply(builder).build()).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP ${response.code()}")
        }
        response.body() ?: throw IOException("empty body")
    }

fun ResponseBody.text(encode: String? = null): String =
    use { String(it.bytes(), Charset.forName(encode ?: "utf-8")) }
