/*
 * Builds Retrofit service proxies on OkHttp clients for several backend hosts. Every client adds a
 * header interceptor and then a logging interceptor. Connect and read timeouts are 10 seconds,
 * except 30 seconds in the long-timeout variant. Five getters build their Retrofit once, keep it
 * in a static field and reuse it on later calls. createLongTimeoutService and createXzService
 * build a new client and Retrofit on every call. Converters and RxJava2 support differ per host,
 * and that determines which return types each service interface may declare.
 */
package app.network;

import com.calvatec.net.api.SearchSuggestionApi;
import service.SourcePosition;

import net.landevex.DefaultHeaderInterceptor;
import net.landevex.SecondaryHeaderInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiFactory {
    /**
     * Each field stays null until its getter's first call, then holds the built Retrofit for the
     * rest of the process.
     */
    private static Retrofit browserRetrofit;
    private static Retrofit suggestionRetrofit;
    private static Retrofit mainRetrofit;
    private static Retrofit chromeRetrofit;
    private static Retrofit sosoRetrofit;

    public static <T> T createLongTimeoutService(Class<T> serviceClass) {

        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        // The HEADERS level logs request and response lines with their headers but no bodies,
        // unlike the BODY level used elsewhere.
        logger.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        // DefaultHeaderInterceptor is added before the logger, so the logger sees the request as
        // that interceptor passes it on.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new DefaultHeaderInterceptor())
                .addInterceptor(logger)
                .build();

        // Nothing is cached here, so each call pays for a new client with its own connection pool.
        return new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("http://b.vendor.example/")
                .build().create(serviceClass);
    }

    public static <T> T createSosoService(Class<T> serviceClass) {
        // Only the first call builds and stores the Retrofit; later calls just create a proxy from
        // it.
        if (sosoRetrofit == null) {
            initSosoRetrofit();
        }
        return sosoRetrofit.create(serviceClass);
    }

    private static void initSosoRetrofit() {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new DefaultHeaderInterceptor())
                .addInterceptor(logger)
                .build();

        // No call adapter is added, so interfaces built from this instance can return only
        // Retrofit's built-in types, such as Call.
        sosoRetrofit = new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("http://search-api.vendor.example/")
                .build();
    }

    public static <T> T createChromeService(Class<T> serviceClass) {
        if (chromeRetrofit == null) {
            initChromeRetrofit();
        }
        return chromeRetrofit.create(serviceClass);
    }

    private static void initChromeRetrofit() {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new DefaultHeaderInterceptor())
                .addInterceptor(logger)
                .build();

        // Like the soso instance, this one has the Gson converter without RxJava2, so its service
        // methods return Call types.
        chromeRetrofit = new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("http://browser.vendor.example/")
                .build();
    }

    public static SearchSuggestionApi getSuggestionService() {
        if (suggestionRetrofit == null) {
            HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
            logger.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(new DefaultHeaderInterceptor())
                    .addInterceptor(logger)
                    .build();

            // ScalarsConverterFactory converts only strings, primitives and boxed types, so
            // SearchSuggestionApi receives the response body as raw text, not parsed JSON.
            suggestionRetrofit = new Retrofit.Builder()
                    .client(httpClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .baseUrl("http://suggestion.baidu.com/")
                    .build();
        }

        // Unlike the generic getters, this one is fixed to SearchSuggestionApi and creates a new
        // proxy per call from the cached Retrofit.
        return suggestionRetrofit.create(SearchSuggestionApi.class);
    }

    public static <T> T createMainService(Class<T> serviceClass) {
        if (mainRetrofit == null) {
            initMainRetrofit();
        }

        return mainRetrofit.create(serviceClass);
    }

    private static void initMainRetrofit() {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new DefaultHeaderInterceptor())
                .addInterceptor(logger)
                .build();

        // Same host and adapters as createLongTimeoutService, but with 10-second timeouts, BODY
        // logging and a cached instance.
        mainRetrofit = new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("http://b.vendor.example/")
                .build();
    }

    public static <T> T createXzService(Class<T> serviceClass) {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);

        // The only client here that uses SecondaryHeaderInterceptor instead of
        // DefaultHeaderInterceptor.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new SecondaryHeaderInterceptor())
                .addInterceptor(logger)
                .build();

        return new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("http://android.vendor.example/")
                .build()
                .create(serviceClass);
    }

    /**
     * Both the RxJava2 adapter and the Gson converter are registered, so SourcePosition methods
     * may return RxJava2 types or Call.
     */
    public static SourcePosition getBrowserService() {
        if (browserRetrofit == null) {
            HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
            logger.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(new DefaultHeaderInterceptor())
                    .addInterceptor(logger)
                    .build();

            // The base URL carries a path segment, which Retrofit accepts only with the trailing
            // slash; relative endpoint paths resolve under it.
            browserRetrofit = new Retrofit.Builder()
                    .client(httpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl("http://android.vendor.example/browser/")
                    .build();
        }

        return browserRetrofit.create(SourcePosition.class);
    }
}
