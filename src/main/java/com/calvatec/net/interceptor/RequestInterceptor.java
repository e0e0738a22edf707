/*
 * Adds every entry from CommonHeader.getCommonRequestHeader to each outgoing request, then
 * proceeds and logs the response.
 */
package com.calvatec.net.interceptor;

import android.util.Log;

import com.calvatec.net.header.CommonHeader;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {

    private static final String TAG = "RequestInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        Map<String, String> headerMap = CommonHeader.getCommonRequestHeader();
        for(String key : headerMap.keySet()) {
            String value = headerMap.get(key);
            // OkHttp's addHeader rejects null values, so null becomes an empty string. addHeader
            // also keeps any existing header with the same name rather than replacing it.
            if(value == null) {
                value = "";
            }
            requestBuilder.addHeader(key, value);
        }
        Response response = chain.proceed(requestBuilder.build());
        // Logs the ResponseBody object's toString, not its content, so the body is left unread for
        // the caller.
        Log.i(TAG, "response body : " + response.body());
        return response;
    }
}
