// Stands in for the Chromium host's AutocompleteController.
package org.chromium.chrome.browser.omnibox.suggestions;

import org.chromium.components.url_formatter.UrlFormatter;

public class AutocompleteController {
    /** The URL that {@code query} stands for when it looks like one (has a dot and no space), else null. */
    public static String nativeQualifyPartialURLQuery(String query) {
        if (query == null) return null;
        String q = query.trim();
        if (q.isEmpty() || q.contains(" ")) return null;
        if (q.matches("(?i)^[a-z][a-z0-9+.-]*://.*")) return q;
        if (!q.contains(".") || q.startsWith(".") || q.endsWith(".")) return null;
        return UrlFormatter.fixupUrl(q);
    }
}
