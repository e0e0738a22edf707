// Stand-in for Chromium's TemplateUrlService: the host's search engines. The program keeps its own engine list
// and builds its search URLs itself; it only tells the host which engine it uses.
package org.chromium.chrome.browser.search_engines;

public class TemplateUrlService {
    private static final TemplateUrlService sInstance = new TemplateUrlService();
    private String mSearchEngineDomain;

    public static TemplateUrlService getInstance() {
        return sInstance;
    }

    public boolean isDefaultSearchEngineGoogle() {
        return false;
    }

    /** The app tells the host which engine (by domain) its searches go to. */
    public void setSearchEngine(String domain) {
        mSearchEngineDomain = domain;
    }
}
