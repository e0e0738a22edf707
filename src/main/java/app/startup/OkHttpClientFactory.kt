package app.startup

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** The HTTP client that file downloads use on Android 6 and older. */
object OkHttpClientFactory {
    @JvmStatic
    fun create(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()
}
