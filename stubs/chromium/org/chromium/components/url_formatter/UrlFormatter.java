// Stands in for the Chromium host's UrlFormatter.
package org.chromium.components.url_formatter;

import java.net.URI;
import java.util.Locale;

public class UrlFormatter {
    /**
     * Makes a URL of what the user typed: adds http:// when no scheme is given, lower-cases the
     * host and gives an empty path "/". Returns null when no valid URL with a host results.
     */
    public static String fixupUrl(String uri) {
        if (uri == null) return null;
        String text = uri.trim();
        if (text.isEmpty()) return null;
        if (!text.matches("(?i)^[a-z][a-z0-9+.-]*://.*")) text = "http://" + text;
        try {
            URI parsed = new URI(text);
            if (parsed.getHost() == null) return null;
            String path = parsed.getRawPath() == null || parsed.getRawPath().isEmpty() ? "/" : parsed.getRawPath();
            return new URI(parsed.getScheme().toLowerCase(Locale.ROOT), parsed.getRawUserInfo(),
                    parsed.getHost().toLowerCase(Locale.ROOT), parsed.getPort(), null, null, null).toString()
                    + path + (parsed.getRawQuery() == null ? "" : "?" + parsed.getRawQuery())
                    + (parsed.getRawFragment() == null ? "" : "#" + parsed.getRawFragment());
        } catch (Exception e) {
            return null;
        }
    }
}
