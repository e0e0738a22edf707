/*
 * Same fallback pattern with a shorter five-minute cache window. Online calls go to the network
 * first. A thrown exception or a non-2xx status closes the failed body and retries with
 * FORCE_CACHE. Offline calls use FORCE_CACHE directly. doRequest maps exceptions to null, and a
 * final null becomes a synthetic 500 with an empty body.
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
 * 当快速失败时，允许缓存拦截器
 *
 */
public class FailFastCacheInterceptor implements Interceptor {

    private static final String TAG = "okhttp.OkHttpClient";

    private final Context mContext;

    public FailFastCacheInterceptor(Context context) {
        this.mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request request;
        Response response = null;

        if (NetWorkUtil.isConnected(mContext)) {
            // Both limits are 5 minutes: a cached copy up to 5 minutes old counts as fresh, and
            // one up to 5 minutes past expiry is still accepted.
            CacheControl cacheControl = new CacheControl.Builder()
                    .maxStale(5, TimeUnit.MINUTES)
                    .maxAge(5, TimeUnit.MINUTES)
                    .build();
            request = originalRequest.newBuilder()
                    .cacheControl(cacheControl)
                    .build();
            response = doRequest(chain, request);
            // One test covers both a thrown exception (null) and any non-2xx status, for example
            // 404 or 503, sending both to the cache.
            if (response == null || !response.isSuccessful()) {
                Log.d(TAG, "intercept: service err,use cache");
                // Only the body is closed, and only if present, which frees the connection before
                // the chain is asked a second time.
                if (response != null && response.body() != null) {
                    response.body().close();
                }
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

        // Non-null unless the last proceed threw, since a FORCE_CACHE miss comes back as a 504
        // response, not null.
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
     * Swallows every Exception and returns null after logging it, so intercept can choose the
     * cache instead of failing the call.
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
