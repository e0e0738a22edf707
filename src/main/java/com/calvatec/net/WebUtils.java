/*
 * Builds the OkHttp disk cache in a "response" folder under the app's cache directory, capped at
 * 1024*1024*10 = 10,485,760 bytes.
 */
package com.calvatec.net;

import android.content.Context;

import java.io.File;

import okhttp3.Cache;

/**
 * OK Http 的Cache管理类
 *
 */
public class WebUtils {

    /**
     * 网络缓存子目录
     */
    private static final String CACHE_CHILD_DIR = "response";

    /**
     * 网络请求缓存大小为10MB
     */
    private static final long DEFAULT_MAX_CACHE_SIZE = 1024 * 1024 * 10;

    public static Cache getCache(Context context) {
        File cacheFile = new File(context.getCacheDir(), CACHE_CHILD_DIR);
        return new Cache(cacheFile, DEFAULT_MAX_CACHE_SIZE);
    }
}
