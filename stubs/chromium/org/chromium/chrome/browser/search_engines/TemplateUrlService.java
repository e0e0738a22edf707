// Stand-in for Chromium's TemplateUrlService: the host's search engines. The program keeps its own engine list,
// so the host's default engine here is a plain web search URL.
package org.chromium.chrome.browser.search_engines;

import android.net.Uri;

public class TemplateUrlService {
    private static final TemplateUrlService sInstance = new TemplateUrlService();
    private String mSearchEngineDomain;

    public static TemplateUrlService getInstance() {
        return sInstance;
    }

    public boolean isDefaultSearchEngineGoogle() {
        return false;
    }

    public String getUrlForSearchQuery(String query) {
        return "https://search.example/s?wd=" + Uri.encode(query);
    }

    public String getUrlForVoiceSearchQuery(String query) {
        return getUrlForSearchQuery(query);
    }

    /** The app tells the host which engine (by domain) its searches go to. */
    public void setSearchEngine(String domain) {
        mSearchEngineDomain = domain;
    }
}
