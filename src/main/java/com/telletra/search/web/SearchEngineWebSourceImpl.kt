package com.telletra.search.web

import android.content.Context

import com.calvatec.bean.BaseResponse

import h4.l_2

import net.landevex.CacheFallbackInterceptor
import net.landevex.DefaultHeaderInterceptor

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.u_2

import y6.h_2

import z6.a_2

class SearchEngineWebSourceImpl : ISearchEngineWebSource {

    private var mService: ISearchEngineWebService? = null

    /**
     * 返回与服务器交互的 OkHttpClient
     * @return an instance of OkHttpClient
     */
    private fun getOKHttpClient(context: Context): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val file = File(context.cacheDir, "response")
        // 10L * 1024 * 1024 = 10,485,760 bytes (10 MiB) of HTTP response cache, kept under
        // cacheDir/response.
        val cache = Cache(file, 10L * 1024 * 1024)
        val interceptor = CacheFallbackInterceptor(context)

        // Application interceptors run in the order added, so the logger sees the default headers.
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(DefaultHeaderInterceptor())
            .addInterceptor(logging)
            .addInterceptor(interceptor)
            .cache(cache)
            .build()
    }

    override fun getSearchEngineList(context: Context): l_2<BaseResponse<SearchWebList>> {
        // Built once on the first call; later calls reuse it and ignore their context.
        if (mService == null) {
            mService = u_2.b_2()
                .g(getOKHttpClient(context))
                .a(h_2.d())
                .b(a_2.f())
                .c("http://api.example/").e().b(ISearchEngineWebService::class.java)
        }
        return mService!!.searchList()
    }
}
