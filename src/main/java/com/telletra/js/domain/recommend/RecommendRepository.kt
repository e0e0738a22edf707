/*
 * Loads recommended scripts page by page from a remote service and turns recommended items into
 * Recommend results marked as installed or not. The Retrofit service is built once per repository
 * instance. Both methods run their work on the io scheduler and deliver on the Android main
 * thread, so subscribers can update views directly.
 */
package com.telletra.js.domain.recommend

import android.content.Context
import android.text.TextUtils
import com.telletra.js.Recommend
import com.telletra.js.RecommendItem
import com.telletra.js.RecommendJavascript
import com.telletra.js.domain.ITelletraJavascriptDelegate
import com.telletra.js.domain.JavascriptToolbox
import com.calvatec.bean.BaseResponse
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecommendRepository {

    /**
     * Read on every getRecommend call, so a change applies to the next page requested; defaults to
     * PAGE_SIZE (20).
     */
    var pageSize = PAGE_SIZE

    private val webService: IRecommendRepository = run {
        val client = OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor().apply {
                    // BODY level logs the headers and full bodies of every request and response.
                    level = HttpLoggingInterceptor.Level.BODY
                })
                .retryOnConnectionFailure(true)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build()
        // The RxJava2 adapter lets the service methods return Observable, and the Gson converter
        // parses the JSON responses into the declared types.
        Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .baseUrl(BASE_URL)
                .build()
                .create<IRecommendRepository>(IRecommendRepository::class.java)
    }

    // Pairs every recommended item with the script delegate and marks scripts that are already installed.
    fun getJavascript(context: Context,
                      source: List<RecommendItem>): Observable<Recommend> {
        // join pairs every delegate the subject emits with every item whose 20-second window
        // overlaps it. fromIterable emits all items at once, so one delegate within 20 seconds
        // yields one Recommend per item, two such delegates yield each item twice, and a later
        // delegate pairs with nothing.
        return JavascriptToolbox.instance
                .getSubject(context)
                .join(Observable.fromIterable(source),
                        { Observable.timer(20, TimeUnit.SECONDS) },
                        { Observable.timer(20, TimeUnit.SECONDS) },
                        { subject: ITelletraJavascriptDelegate, recommendItem: RecommendItem ->
                            val javascriptWrapper = subject.getJavascript(recommendItem.url, context)
                            val javascriptBeans = subject.allJavascriptConfigs
                            var isInstall = false
                            // The recommendation's own name is the default; a config with the same
                            // summary overrides it, and if several match, the last in the list
                            // wins. TextUtils.equals also counts two null summaries as a match.
                            javascriptWrapper.content.name = recommendItem.name
                            javascriptBeans.forEach {
                                if (TextUtils.equals(it.summary, javascriptWrapper.external.summary)) {
                                    isInstall = true
                                    javascriptWrapper.content.name = it.name
                                }
                            }
                            Recommend(javascriptWrapper, isInstall)
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getRecommend(pageIndex: Int): Observable<BaseResponse<RecommendJavascript>> {
        return webService.getRecommendJavascript(pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        private const val BASE_URL = "https://recommend.example"
        private const val PAGE_SIZE = 20
    }
}
