/*
 * OkHttp interceptor that prefers the network and falls back to the HTTP cache. With connectivity
 * it sends the request with a cache policy; if that call throws or returns a non-2xx response, it
 * retries once with FORCE_CACHE. Without connectivity it goes straight to FORCE_CACHE. If the last
 * attempt still threw, it builds a local 500 response with an empty JSON-typed body, so intercept
 * never returns null.
 */
package net.landevex;

import android.content.Context;

import androidx.annotation.Nullable;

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

import app.bookmark.NetworkUtil;

public class CacheFallbackInterceptor implements Interceptor {

    private final Context context;

    public CacheFallbackInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) {
        Request originalRequest = chain.request();
        Request request;
        Response response = null;

        boolean requestError =false;
        if (NetworkUtil.isNetworkAvailable(context)) {
            // 有网络，先尝试网络
            CacheControl networkCacheControl = new CacheControl.Builder()
                    .maxStale(10, TimeUnit.MINUTES)
                    .maxAge(1, TimeUnit.DAYS)
                    .build();
            // A cached response up to one day old may be served, and max-stale still accepts one
            // up to ten minutes past its expiry, such as one that went stale five minutes ago.
            request = originalRequest.newBuilder()
                    .cacheControl(networkCacheControl)
                    .build();

            response= doRequest(chain, request);

            if (response != null){
                //请求失败，采用缓存数据
                if (!response.isSuccessful()){
                    requestError = true;
                    // The failed response is closed before the second proceed so its body and
                    // connection are released.
                    response.close();
                }else {
                    requestError = false;
                }


            }else {
                //有异常导致请求错误
                requestError = true;
            }

            if (requestError) {
                //使用缓存
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
                response= doRequest(chain, request);
            }
        } else {
            // 无网络，尝试使用缓存
            request = originalRequest.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
            response= doRequest(chain, request);
        }


        // Null here means the final doRequest threw. request holds the last one sent, so the
        // synthetic response points at it.
        if (response == null){
            response = new Response.Builder()
                    .code(500)
                    .message("intercept: service err,use cache, but cache is null")
                    .request(request)
                    .protocol(Protocol.HTTP_1_0)
                    .body(new ResponseBody() {
                        @Nullable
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
                    }).build();
        }

        return response;
    }

    /**
     * Catches every exception from the chain and reports it as null; callers treat null as a
     * failed attempt.
     */
    private Response doRequest(Chain chain, Request request) {
        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
        }
        return response;
    }
}
