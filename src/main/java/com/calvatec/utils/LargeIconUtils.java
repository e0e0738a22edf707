/*
 * Lazily created singleton that fetches site icons through a LargeIconBridge bound to the last
 * used profile's original profile. Constructing it also injects it into the support layer's loader
 * proxy, so callers there reach the same bridge through the ILargeIconLoader interface.
 */
package com.calvatec.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.telletra.browser.R;
import com.calnolor.supportlayer.ILargeIconLoader;
import com.calnolor.supportlayer.LargeIconLoaderProxy;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.favicon.LargeIconBridge;
import org.chromium.chrome.browser.profiles.Profile;

public class LargeIconUtils implements ILargeIconLoader {

    private static final int FAVICON_MAX_CACHE_SIZE_BYTES = 10 * 1024 * 1024;
    private final LargeIconBridge mLargeIconBridge = new LargeIconBridge(Profile.getLastUsedProfile().getOriginalProfile());

    private LargeIconUtils() {
        // Cache size is a quarter of the memory class in megabytes, as bytes, capped at 10 MiB: a
        // 256 MB class gives 64 MiB and is capped, while 32 MB gives 8 MiB.
        mLargeIconBridge.createCache(Math.min(((ActivityManager) ContextUtils.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() / 4 * 1024 * 1024, FAVICON_MAX_CACHE_SIZE_BYTES));
        LargeIconLoaderProxy.getInstance().inject(this);
    }

    /**
     * Holder idiom: the instance is built on the first getInstance call under the JVM's
     * class-initialization lock, so a profile must already be loaded by then.
     */
    private static class LargeIconUtilsHolder{
        private static LargeIconUtils INSTANCE = new LargeIconUtils();
    }

    public static LargeIconUtils getInstance() {
        return LargeIconUtilsHolder.INSTANCE;
    }

    public void getLargeIconForUrl(Context context, String pageUrl, LargeIconBridge.LargeIconCallback callback){
        // Uses the default minimum favicon dimension, truncated to whole pixels, as the requested
        // size.
        mLargeIconBridge.getLargeIconForUrl(pageUrl, (int) context.getResources().getDimension(R.dimen.default_favicon_min_size), callback);
    }
    public void getLargeIconForUrl(Context context, String pageUrl, int faviconSizePx, final LargeIconBridge.LargeIconCallback callback){
        mLargeIconBridge.getLargeIconForUrl(pageUrl, faviconSizePx, callback);
    }

    @Override
    public void getLargeIconForUrl(Context context, String s, final ILargeIconLoader.Callback callback) {
        // Adapts the bridge callback to the interface's callback, passing every argument through
        // unchanged.
        mLargeIconBridge.getLargeIconForUrl(s, (int) context.getResources().getDimension(R.dimen.default_favicon_min_size), new LargeIconBridge.LargeIconCallback() {
            @Override
            public void onLargeIconAvailable(Bitmap icon, int fallbackColor, boolean isFallbackColorDefault, int iconType) {
                callback.onLargeIconAvailable(icon, fallbackColor, isFallbackColorDefault, iconType);
            }
        });
    }
}
