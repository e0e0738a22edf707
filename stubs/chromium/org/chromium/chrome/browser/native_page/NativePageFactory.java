// Stands in for the Chromium host's NativePageFactory.
package org.chromium.chrome.browser.native_page;

import android.net.Uri;

import org.chromium.chrome.browser.ChromeActivity;
import org.chromium.chrome.browser.tab.Tab;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the native page for a chrome-native:// URL. The app registers one builder per host
 * (newtab, qrtext, ...); a host with no builder gets no native page.
 */
public class NativePageFactory {
    public static final String CHROME_NATIVE_SCHEME = "chrome-native";

    /** Builds the native page of one host. */
    public interface NativePageBuilder {
        NativePage buildNativePage(ChromeActivity<?> activity, NativePageHost host, Tab tab, String url);
    }

    private static final Map<String, NativePageBuilder> sBuilders = new HashMap<>();

    public static void registerBuilder(String host, NativePageBuilder builder) {
        sBuilders.put(host, builder);
    }

    public static void unregisterBuilder(String host) {
        sBuilders.remove(host);
    }

    static String nativeHost(String url) {
        if (url == null) return null;
        Uri uri = Uri.parse(url);
        if (!CHROME_NATIVE_SCHEME.equals(uri.getScheme())) return null;
        return uri.getHost();
    }

    public static boolean isNativePageUrl(String url, boolean isIncognito) {
        return nativeHost(url) != null;
    }

    /**
     * The page for {@code url}: {@code candidatePage} when it already shows that host, a new page
     * from the host's builder otherwise, or null when no builder is registered.
     */
    public static NativePage createNativePageForURL(String url, NativePage candidatePage, Tab tab,
            ChromeActivity<?> activity, NativePageHost host) {
        String pageHost = nativeHost(url);
        if (pageHost == null) return null;
        if (candidatePage != null && pageHost.equals(candidatePage.getHost())) {
            candidatePage.updateForUrl(url);
            return candidatePage;
        }
        NativePageBuilder builder = sBuilders.get(pageHost);
        return builder == null ? null : builder.buildNativePage(activity, host, tab, url);
    }
}
