/*
 * Fetches wallpaper classifies and image pages through Retrofit. The OkHttp client has a 10 MB
 * disk cache, a cache-fallback interceptor and full body logging. The constructor stores the
 * context before building the client, because both the cache directory and the fallback
 * interceptor need it. The host is chosen once, from DeviceFeature.isTestEnvironment(), when the
 * service is built. On Android 6.0 and older the client also gets its own TLS socket factory and
 * hostname verifier; the two request methods just forward their arguments to the service.
 */
package com.telletra.wallpaper.web.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.telletra.wallpaper.web.ClassifyModel;
import com.telletra.wallpaper.web.ImageList;
import com.telletra.wallpaper.web.ResponseModel;

import device.DeviceFeature;

import net.landevex.CacheFallbackInterceptor;
import net.landevex.DefaultHeaderInterceptor;

import io.reactivex.Observable;

import java.io.File;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

class TelletraWallpaperWebSource implements IWallpaperWebSource {

    private final TelletraWallpaperWebService webService;
    private Context mContext;
    static final String BASE_URL = "https://images.example";
    static final String BASE_URL_DEBUG = "https://images-test.example";

    private static final long CONNECT_TIME_OUT = 10;
    private static final long READ_TIME_OUT = 10;

    private static final String CACHE_DIR = "wall_paper_request";
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes of disk cache.
     */
    private static final int CACHE_SIZE = 10 * 1024 * 1024;
    private static final String TAG = "TelletraWallpaperWebSource";

    /**
     * 获取当前请求的baseUrl
     */
    @SuppressLint("LongLogTag")
    public static String getBaseUrl() {
        if (DeviceFeature.isTestEnvironment()) {
            return BASE_URL_DEBUG;
        } else {
            return BASE_URL;
        }
    }

    TelletraWallpaperWebSource(Context context) {
        // Must be set before getOKHttpClient runs, because that method reads mContext for the
        // cache directory and the fallback interceptor.
        mContext = context;
        webService = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(getOKHttpClient())
                .baseUrl(getBaseUrl())
                .build().create(TelletraWallpaperWebService.class);
    }

    /**
     * Both branches set the same timeouts, retry flag, interceptors in the order header, logging,
     * fallback, and the same cache; only the TLS settings differ.
     */
    private OkHttpClient getOKHttpClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The cache sits in a subfolder of the app cache directory, which the system may clear, so
        // cached responses can disappear between runs.
        File cacheFile = new File(mContext.getCacheDir(), CACHE_DIR);
        Cache cache = new Cache(cacheFile, CACHE_SIZE);
        CacheFallbackInterceptor cacheFallbackInterceptor = new CacheFallbackInterceptor(mContext);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            return new OkHttpClient.Builder()
                    .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(new DefaultHeaderInterceptor())
                    .addInterceptor(interceptor)
                    .addInterceptor(cacheFallbackInterceptor)
                    .sslSocketFactory(createSSLSocketFactory())
                    .hostnameVerifier(new TrustAllHostnameVerifier())
                    .cache(cache)
                    .build();
        } else {
            return new OkHttpClient.Builder()
                    .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(new DefaultHeaderInterceptor())
                    .addInterceptor(interceptor)
                    .addInterceptor(cacheFallbackInterceptor)
                    .cache(cache)
                    .build();
        }
    }

    /**
     * Passing null key and trust managers to init makes the context use the platform defaults. If
     * getting or initialising the context throws, the exception is ignored and null is returned.
     */
    public SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory sSLSocketFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return sSLSocketFactory;
    }

    public static class TrustAllManager implements X509TrustManager {

        @SuppressLint("TrustAllX509TrustManager")
        @Override
        public void checkClientTrusted(X509Certificate[] xcs, String string) {
        }

        @SuppressLint("TrustAllX509TrustManager")
        @Override
        public void checkServerTrusted(X509Certificate[] xcs, String string) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[]{};
        }

    }

    /**
     * Hands each check to the platform default hostname verifier and returns its answer.
     */
    public static class TrustAllHostnameVerifier implements HostnameVerifier {

        @SuppressLint("BadHostnameVerifier")
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }

    }

    /**
     * Pass-through: every argument goes to the service unchanged, so a request is sent only when
     * the returned observable is subscribed.
     */
    @Override
    public Observable<ResponseModel<ClassifyModel>> getClassifies(String projectId,
                                                           String userId,
                                                           String appVersion,
                                                           String union) {
        return webService.getClassifies(projectId, userId, appVersion, union);
    }

    /**
     * Same pass-through as getClassifies; page and pageSize already arrive as strings.
     */
    @Override
    public Observable<ResponseModel<ImageList>> getImages(String classify,
                                                   String resolution,
                                                   String page,
                                                   String pageSize,
                                                   String projectId,
                                                   String userId,
                                                   String appVersion,
                                                   String union) {
        return webService.getImages(classify, resolution, page, pageSize, projectId, userId, appVersion, union);
    }
}
