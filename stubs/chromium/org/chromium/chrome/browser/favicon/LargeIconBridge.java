// Stands in for the Chromium host's LargeIconBridge.
package org.chromium.chrome.browser.favicon;

import android.graphics.Bitmap;

import org.chromium.chrome.browser.profiles.Profile;

/** Fetches sites' large icons (no favicon service here: every answer is "no icon"). */
public class LargeIconBridge {
    /** Receives an icon, or a fallback colour when there is none. */
    public interface LargeIconCallback {
        void onLargeIconAvailable(Bitmap icon, int fallbackColor, boolean isFallbackColorDefault, int iconType);
    }

    public static final int DEFAULT_FALLBACK_COLOR = 0xff787878;

    public LargeIconBridge(Profile profile) {}

    public void createCache(int cacheSizeBytes) {}

    public boolean getLargeIconForUrl(String pageUrl, int desiredSizePx, LargeIconCallback callback) {
        callback.onLargeIconAvailable(null, DEFAULT_FALLBACK_COLOR, true, 0);
        return true;
    }

    public void destroy() {}
}
