/*
 * Fetches the search engine list through a Retrofit service that is built on the first call and
 * reused afterwards. The OkHttp client behind it adds default headers, logs full bodies, applies a
 * fallback interceptor and keeps a disk cache under the app cache directory.
 */
package com.telletra.search.web

import android.content.Context

import com.calvatec.bean.BaseResponse

import io.reactivex.Observable

import net.landevex.CacheFallbackInterceptor
import net.landevex.DefaultHeaderInterceptor

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class SearchEngineWebSourceImpl : ISearchEngineWebSource {

    /**
     * Null until the first getSearchEngineList call. The context passed then fixes the client's
     * cache directory for every later call, which ignores its own context.
     */
    private var mService: ISearchEngineWebService? = null

    /**
     * 返回与服务器交互的 OkHttpClient
     * @return an instance of OkHttpClient
     */
    private fun getOKHttpClient(context: Context): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val file = File(context.cacheDir, "response")
        // 10L * 1024 * 1024 gives a 10,485,760-byte size limit for the response cache.
        val cache = Cache(file, 10L * 1024 * 1024)
        val interceptor = CacheFallbackInterceptor(context)

        // Interceptors run in the order they are added, so each later one sees the request as the
        // earlier ones leave it.
        return OkHttpClient.Builder()
            .connectTimeout(ISearchEngineWebSource.DEFAULT_TIME_OUT_SECOND, TimeUnit.SECONDS)
            .readTimeout(ISearchEngineWebSource.DEFAULT_TIME_OUT_SECOND, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(DefaultHeaderInterceptor())
            .addInterceptor(logging)
            .addInterceptor(interceptor)
            .cache(cache)
            .build()
    }

    override fun getSearchEngineList(context: Context): Observable<BaseResponse<SearchWebList>> {
        if (mService == null) {
            mService = Retrofit.Builder()
                .client(getOKHttpClient(context))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ISearchEngineWebSource.BASE_URL).build().create(ISearchEngineWebService::class.java)
        }
        return mService!!.searchList()
    }
}
