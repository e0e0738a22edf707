/*
 * Sends an update report, as a map of string parameters, to an HTTP service through Retrofit with
 * Gson and RxJava 2. The service is built on the first reportUpdate call and reused afterward. Its
 * OkHttp client times out connects and reads after 10 seconds, retries failed connections and logs
 * full request and response bodies.
 */
package com.calvatec.net.model.update.impl;

import android.content.Context;

import com.calvatec.bean.BaseResponse;

import com.calvatec.net.model.update.IReportUpdateService;
import com.calvatec.net.model.update.IReportUpdateSource;

import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ReportApiClient implements IReportUpdateSource {
    private IReportUpdateService service = null;

    private OkHttpClient createHttpClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs the headers and bodies of each request and response.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(interceptor)
                .build();
    }

    @Override
    public Observable<BaseResponse<String>> reportUpdate(Context context, Map<String, String> params) {
        // The context argument is not used; only params reach the service.
        if (service == null) {
            service = new Retrofit.Builder()
                    .client(createHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl("http://update.example/")
                    .build().create(IReportUpdateService.class);
        }

        return service.reportUpdate(params);
    }
}
