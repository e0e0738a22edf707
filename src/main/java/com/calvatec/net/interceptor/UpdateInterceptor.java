/*
 * Adds every entry from CommonHeader.getVersionRequestHeader to each outgoing request, then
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

public class UpdateInterceptor implements Interceptor {

    private static final String TAG = "UpdateInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        Map<String, String> headerMap = CommonHeader.getVersionRequestHeader();
        for(String key : headerMap.keySet()) {
            String value = headerMap.get(key);
            // Null values become empty strings because addHeader rejects null. Existing headers
            // with the same name are kept alongside the added ones.
            if(value == null) {
                value = "";
            }
            requestBuilder.addHeader(key, value);
        }
        Response response = chain.proceed(requestBuilder.build());
        // Prints the body object's toString only, leaving the stream unread for downstream
        // parsing.
        Log.i(TAG, "response body : " + response.body());
        return response;
    }
}
