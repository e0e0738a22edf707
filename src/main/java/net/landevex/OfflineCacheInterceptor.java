/*
 * OkHttp interceptor that tries the network with a short cache window and falls back to the HTTP
 * cache. With connectivity, a request that throws or gets a non-2xx response is retried once with
 * FORCE_CACHE. Without connectivity, FORCE_CACHE is used at once. When the final attempt threw, a
 * local 500 response with an empty JSON-typed body is returned instead of null.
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

public class OfflineCacheInterceptor implements Interceptor {

    private final Context context;

    public OfflineCacheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) {
        Request originalRequest = chain.request();
        Request request;
        Response response = null;
        if (NetworkUtil.isNetworkAvailable(context)){
            // A cached response up to five minutes old may be used, and one up to five minutes
            // past its expiry is still accepted.
            CacheControl cacheControl = new CacheControl.Builder().maxStale(5,TimeUnit.MINUTES).maxAge(5,TimeUnit.MINUTES).build();
            request = originalRequest.newBuilder()
                    .cacheControl(cacheControl)
                    .build();
            response = doRequest(chain, request);
            // Null means the call threw. A non-null failed response is closed first so its body
            // and connection are released before proceeding again.
            if (response == null || !response.isSuccessful()){
                if (response != null){
                    response.close();
                }
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
                response = doRequest(chain, request);
            }
        }else {
            request = originalRequest.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
            response = doRequest(chain, request);
        }


        // Reached only when the last doRequest threw; the synthetic response carries the last
        // request sent.
        if (response == null){
            response = new Response.Builder()
                    .code(500).message("intercept: service err,use cache, but cache is null")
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
     * Any exception from the chain is swallowed and turned into null, which intercept reads as a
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
