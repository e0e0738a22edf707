package com.calvatec.homepage.web;

import android.content.Context;

import com.calvatec.bean.BaseResponse;

import h4.l_2;

import net.landevex.DefaultHeaderInterceptor;
import net.landevex.OfflineCacheInterceptor;

import java.util.concurrent.TimeUnit;

import app.network.HttpCacheFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.u_2;

import y6.h_2;

import z6.a_2;

public class HomeNavWebSourceImpl implements IHomeNavWebSource {

    private static final int DEFAULT_TIME_OUT_SECOND = 10;

    private IHomeNavWebService mWebService = null;

    private OkHttpClient getOkHttpClient(Context context) {
        //新建log拦截器
        HttpLoggingInterceptor loggingInterceptor=new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OfflineCacheInterceptor offlineCacheInterceptor = new OfflineCacheInterceptor(context);
        OkHttpClient.Builder client = new OkHttpClient.Builder();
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
    public l_2<BaseResponse<HomeNavWebEntity>> getHomePageItems(Context context) {
        if (mWebService == null) {
            mWebService = new u_2.b_2()
                    .g(getOkHttpClient(context.getApplicationContext()))
                    .a(h_2.d())
                    .b(a_2.f())
                    .c(IHomeNavWebSource.BASE_URL)
                    .e()
                    .b(IHomeNavWebService.class);
        }
        return mWebService.getHomePageItems();
    }
}
