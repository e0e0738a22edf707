/*
 * Fetches the home navigation items over HTTP with Retrofit and returns them as an RxJava
 * Observable of BaseResponse<HomeNavWebEntity>. The first getHomePageItems call builds the
 * Retrofit service once, using an OkHttpClient from getOkHttpClient with fixed timeouts, retry on
 * connection failure, three interceptors and an HTTP cache. Later calls reuse the cached
 * mWebService, so the Context given on those calls is not used.
 */
package com.calvatec.homepage.web;

import android.content.Context;

import com.calvatec.bean.BaseResponse;

import io.reactivex.Observable;

import net.landevex.DefaultHeaderInterceptor;
import net.landevex.OfflineCacheInterceptor;

import java.util.concurrent.TimeUnit;

import app.network.HttpCacheFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

public class HomeNavWebSourceImpl implements IHomeNavWebSource {

    /**
     * Used for both the connect and the read timeout, so each phase may wait up to 10 seconds.
     */
    private static final int DEFAULT_TIME_OUT_SECOND = 10;

    /**
     * Stays null until the first getHomePageItems call, then holds the one service instance for
     * the life of this object.
     */
    private IHomeNavWebService mWebService = null;

    private OkHttpClient getOkHttpClient(Context context) {
        //新建log拦截器
        HttpLoggingInterceptor loggingInterceptor=new HttpLoggingInterceptor();
        // BODY level logs the request and response lines, headers and bodies of every call.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OfflineCacheInterceptor offlineCacheInterceptor = new OfflineCacheInterceptor(context);
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order added: the default-header interceptor
        // first, then the offline cache one, then logging, so the log shows the request after both
        // earlier interceptors have handled it.
        return client.connectTimeout(DEFAULT_TIME_OUT_SECOND, TimeUnit.SECONDS)
                     //读取超时
                     .readTimeout(DEFAULT_TIME_OUT_SECOND, TimeUnit.SECONDS)
                     //连接失败后是否重新连接
                     .retryOnConnectionFailure(true)
                     .addInterceptor(new DefaultHeaderInterceptor())
                     .addInterceptor(offlineCacheInterceptor)
                     .addInterceptor(loggingInterceptor)
                     .cache(HttpCacheFactory.createHttpCache(context))
                     .build();
    }

    @Override
    public Observable<BaseResponse<HomeNavWebEntity>> getHomePageItems(Context context) {
        if (mWebService == null) {
            // The application context goes to the client and cache, so the long-lived service does
            // not keep a short-lived context such as an Activity.
            mWebService = new Retrofit.Builder()
                    .client(getOkHttpClient(context.getApplicationContext()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(IHomeNavWebSource.BASE_URL)
                    .build()
                    .create(IHomeNavWebService.class);
        }
        // With the RxJava2 call adapter each call returns a new Observable, and the HTTP request
        // runs when it is subscribed.
        return mWebService.getHomePageItems();
    }
}
