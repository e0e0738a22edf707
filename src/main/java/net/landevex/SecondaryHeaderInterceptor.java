/*
 * OkHttp interceptor that appends every header from HeaderConfig.secondaryHeaders() to each
 * request and then proceeds down the chain.
 */
package net.landevex;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import net.header.HeaderConfig;

public class SecondaryHeaderInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        Request.Builder requestBuilder = original.newBuilder();
        
        Map<String, String> headers = HeaderConfig.secondaryHeaders();
        for (String key : headers.keySet()) {
            String value = headers.get(key);
            // Null values are sent as empty strings because OkHttp's addHeader does not take null.
            // Existing headers with the same name are kept, not replaced.
            if (value == null) {
                value = "";
            }
            requestBuilder.addHeader(key, value);
        }

        Request request = requestBuilder.build();
        Response response = chain.proceed(request);

        return response;

    }
}
