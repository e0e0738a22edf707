/*
 * Creates an OkHttp disk cache capped at 0xa00000 bytes under the app's cache directory.
 */
package app.network;

import android.content.Context;

import java.io.File;

import okhttp3.Cache;

public class HttpCacheFactory {
    public static Cache createHttpCache(Context context) {
        // 10 MB
        return new Cache(new File(context.getCacheDir(), "response"), 0xa00000);
    }
}
