/*
 * Gives every call a cache fallback. When online it asks the network under a cache policy. If that
 * call throws or returns a non-2xx status, it closes the failed reply and retries the chain with
 * FORCE_CACHE. When offline it goes straight to FORCE_CACHE. doRequest turns exceptions into null,
 * so intercept tests one value, and a null result becomes a synthetic 500 instead of an exception.
 */
package com.calvatec.net.interceptor;

import android.content.Context;
import android.util.Log;

import com.calvatec.utils.NetWorkUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 网络缓存拦截器
 *
 */
public class CacheInterceptor implements Interceptor {

    private static final String TAG = "okhttp.OkHttpClient";

    private final Context mContext;

    public CacheInterceptor(Context context) {
        this.mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request request;
        Response response = null;

        if (NetWorkUtil.isConnected(mContext)) {
            // maxAge lets a cached response up to one day old be used without contacting the
            // server. maxStale also accepts one up to 10 minutes past its expiry.
            CacheControl cacheControl = new CacheControl.Builder()
                    .maxStale(10, TimeUnit.MINUTES)
                    .maxAge(1, TimeUnit.DAYS)
                    .build();
            request = originalRequest.newBuilder()
                    .cacheControl(cacheControl)
                    .build();
            response = doRequest(chain, request);
            boolean needExtCache = false;
            if (response != null) {
                if (!response.isSuccessful()) {
                    needExtCache = true;
                    // The failed response is closed before proceed is called again; otherwise its
                    // connection would stay held.
                    response.close();
                }
            } else {
                needExtCache = true;
            }
            if (needExtCache) {
                Log.d(TAG, "intercept: service err,use cache");
                // Builds on request, not originalRequest, replacing only its cache control. With
                // FORCE_CACHE and no stored copy, OkHttp answers 504 rather than null.
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
                response = doRequest(chain, request);
            }
        } else {
            request = originalRequest.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
            response = doRequest(chain, request);
        }

        // Reached only when the last proceed threw. A 500 with an empty JSON-typed body lets
        // callers handle the failure as an HTTP error.
        if (response == null) {
            return new Response.Builder()
                    .code(500)
                    .message("intercept: service err,use cache, but cache is null")
                    .request(request)
                    .protocol(Protocol.HTTP_1_0)
                    .body(new ResponseBody() {
                        @Override
                        public MediaType contentType() {
                            return MediaType.parse("application/json; charset=UTF-8");
                        }

                        @Override
                        public long contentLength() {
                            return 0;
                        }

                        @Override
                        public BufferedSource source() {
                            return new Buffer();
                        }
                    })
                    .build();
        }
        return response;
    }

    /**
     * Catches any Exception, such as an IOException from a timeout or no route, logs its message
     * and returns null, so intercept can fall back to the cache instead of propagating.
     */
    private Response doRequest(Chain chain, Request request) {
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            Log.e(TAG, "doRequest: " + e.getMessage());
            response = null;
        }
        return response;
    }
}
