// Stands in for the Chromium host's UrlFormatter.
package org.chromium.components.url_formatter;

import java.util.Locale;

public class UrlFormatter {
    /**
     * Makes a URL of what a user typed: trims it and adds "http://" when there is no scheme.
     * Returns null for empty input.
     */
    public static String fixupUrl(String uri) {
        if (uri == null) return null;
        String url = uri.trim();
        if (url.isEmpty()) return null;
        if (!url.matches("(?i)^[a-z][a-z0-9+.-]*:.*")) url = "http://" + url;
        int schemeEnd = url.indexOf(':');
        return url.substring(0, schemeEnd).toLowerCase(Locale.ROOT) + url.substring(schemeEnd);
    }
}
