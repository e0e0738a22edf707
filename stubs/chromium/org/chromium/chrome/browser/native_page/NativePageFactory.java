// Stand-in for Chromium's NativePageFactory: makes the page for a chrome-native:// URL. The host knows no page
// itself; the program registers a builder for each host name it serves (newtab, qrtext, ...).
package org.chromium.chrome.browser.native_page;

import android.net.Uri;
import java.util.HashMap;
import java.util.Map;
import org.chromium.chrome.browser.ChromeActivity;
import org.chromium.chrome.browser.tab.Tab;

public class NativePageFactory {
    public static final String CHROME_NATIVE_SCHEME = "chrome-native";

    /** Builds the native page for a URL in a tab. */
    public interface PageBuilder {
        NativePage build(ChromeActivity<?> activity, Tab tab, String url);
    }

    private static final Map<String, PageBuilder> sBuilders = new HashMap<>();

    public static void registerNativePage(String host, PageBuilder builder) {
        sBuilders.put(host, builder);
    }

    private static String hostOf(String url) {
        if (url == null) return null;
        Uri uri = Uri.parse(url);
        return CHROME_NATIVE_SCHEME.equals(uri.getScheme()) ? uri.getHost() : null;
    }

    public static boolean isNativePageUrl(String url, boolean isIncognito) {
        String host = hostOf(url);
        return host != null && sBuilders.containsKey(host);
    }

    /** The page for the URL: the candidate when it serves the same host, else a new one (null if none). */
    public static NativePage createNativePageForURL(String url, NativePage candidatePage, Tab tab,
            ChromeActivity<?> activity) {
        String host = hostOf(url);
        if (host == null || !sBuilders.containsKey(host)) return null;
        if (candidatePage != null && host.equals(candidatePage.getHost())) {
            candidatePage.updateForUrl(url);
            return candidatePage;
        }
        return sBuilders.get(host).build(activity, tab, url);
    }
}
