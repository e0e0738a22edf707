/*
 * Holds one process-wide LargeIconBridge for loading site icons, built lazily with a memory cache
 * sized from the device's memory class. The instance registers itself as a theme observer when it
 * is built, and fetchFavicon forwards requests to the bridge.
 */
package app.bookmark;

import android.app.ActivityManager;
import android.content.Context;

import com.telletra.browser.R;

import app.theme.ThemeObserver;
import app.theme.ThemeObserverRegistry;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.favicon.LargeIconBridge;
import org.chromium.chrome.browser.profiles.Profile;

public class FaviconFetcher implements ThemeObserver {
    private final LargeIconBridge iconBridge;

    private FaviconFetcher() {
        iconBridge = new LargeIconBridge(Profile.getLastUsedProfile().getOriginalProfile());
        ActivityManager manager = (ActivityManager) ContextUtils.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        int memClass = manager.getMemoryClass();
        // Memory class is in megabytes, so 256 gives 256 / 4 = 64 MiB, which the 10 << 20 cap
        // below lowers to 10 MiB.
        int maxSize = memClass / 4 * 1024 * 1024;
        iconBridge.createCache(Math.min(maxSize, (10 << 20)));
        ThemeObserverRegistry.getInstance().addObserver(this);
    }

    public void fetchFavicon(Context context, String pageName, int dp, LargeIconBridge.LargeIconCallback callback) {
        // The size sent is the pixel value of default_favicon_min_size, truncated to int; the
        // result arrives through the callback.
        iconBridge.getLargeIconForUrl(pageName, (int) context.getResources().getDimension(R.dimen.default_favicon_min_size), callback);
    }

    public static FaviconFetcher getInstance() {
        return FaviconFetcher.InstanceHolder.get();
    }

    /**
     * The holder class is initialized on the first getInstance call, so the profile lookup and
     * cache setup run then, and only once.
     */
    private static class InstanceHolder {
        private static FaviconFetcher instance = new FaviconFetcher();
        static FaviconFetcher get() {
            return instance;
        }
    }
}
