// Stands in for the Chromium host's TemplateUrlService.
package org.chromium.chrome.browser.search_engines;

public class TemplateUrlService {
    private static final TemplateUrlService sInstance = new TemplateUrlService();
    private String mSearchEngineDomain;

    public static TemplateUrlService getInstance() {
        return sInstance;
    }

    /** The app tells the host which engine (by domain) its searches go to. */
    public void setSearchEngine(String domain) {
        mSearchEngineDomain = domain;
    }
}
