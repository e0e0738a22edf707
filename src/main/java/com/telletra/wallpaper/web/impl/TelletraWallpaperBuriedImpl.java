/*
 * Sends wallpaper event counts to a statistics server. Each event method posts the image id with
 * its own fixed type code through a Retrofit service that the constructor builds once. Retrofit's
 * RxJava2 observables are cold, so a request goes out only when a caller subscribes to the
 * returned observable.
 */
package com.telletra.wallpaper.web.impl;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.telletra.wallpaper.web.Buried;
import com.telletra.wallpaper.web.ResponseModel;

import device.DeviceFeature;

import net.landevex.DefaultHeaderInterceptor;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

public class TelletraWallpaperBuriedImpl {

    private static final String TAG = "TelletraWallpaperBuriedImpl";

    /**
     * 应用壁纸
     */
    private static final String TYPE_APPLY   = "43";
    /**
     * 下载壁纸
     */
    private static final String TYPE_SAVE    = "44";
    /**
     * 预览壁纸
     */
    private static final String TYPE_PREVIEW = "46";

    private static final String BASE_URL = "https://stats.example";
    private static final String BASE_URL_DEBUG = "https://stats-test.example";

    private static final long CONNECT_TIME_OUT = 10;
    private static final long READ_TIME_OUT = 10;

    /**
     * 获取当前请求的baseUrl
     */
    @SuppressLint("LongLogTag")
    public static String getBaseUrl() {
        // The flag is read only when the constructor builds the service, so an instance keeps the
        // host chosen at creation even if the flag changes later.
        if (DeviceFeature.isTestEnvironment()) {
            return BASE_URL_DEBUG;
        } else {
            return BASE_URL;
        }
    }

    private final TelletraWallpaperWebService webService;

    TelletraWallpaperBuriedImpl() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // The header interceptor is added before the logger, so the logged request already carries
        // the headers it adds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new DefaultHeaderInterceptor())
                .addInterceptor(interceptor)
                .build();
        // The service interface is the same one used for image requests, but only its buriedInfo
        // call is used here.
        webService = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .baseUrl(getBaseUrl())
                .build().create(TelletraWallpaperWebService.class);
    }

    /**
     * 应用壁纸
     *
     * @param imageId 图片id
     */
    Observable<ResponseModel<Buried>> applyWallpaper(@NonNull final String imageId) {
        // The type code is what the server uses to tell apply, preview and save events apart for
        // the same image id.
        return webService.buriedInfo(imageId, TYPE_APPLY);
    }

    /**
     * 预览壁纸
     *
     * @param imageId 图片id
     */
    Observable<ResponseModel<Buried>> previewWallpaper(@NonNull final String imageId) {
        return webService.buriedInfo(imageId, TYPE_PREVIEW);
    }

    /**
     * 下载壁纸
     *
     * @param imageId 图片id
     */
    Observable<ResponseModel<Buried>> saveWallpaper(@NonNull final String imageId) {
        return webService.buriedInfo(imageId, TYPE_SAVE);
    }

}
