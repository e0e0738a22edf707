// Stands in for the Chromium host's UrlUtilities.
package org.chromium.chrome.browser.util;

import java.net.URI;

public class UrlUtilities {
    /** chrome:, chrome-native: and about: URLs are the browser's own. */
    public static boolean isInternalScheme(URI uri) {
        String scheme = uri == null ? null : uri.getScheme();
        return "chrome".equals(scheme) || "chrome-native".equals(scheme) || "about".equals(scheme);
    }
}
