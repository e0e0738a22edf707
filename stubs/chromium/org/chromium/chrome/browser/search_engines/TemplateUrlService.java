// Stands in for the Chromium host's TemplateUrlService.
package org.chromium.chrome.browser.search_engines;

import android.net.Uri;

/** The default search engine: a keyword and its search URL template ({searchTerms}). */
public class TemplateUrlService {
    private static TemplateUrlService sInstance;
    private String mKeyword = "default";
    private String mSearchUrlTemplate = "http://search.example/s?q={searchTerms}";

    public static TemplateUrlService getInstance() {
        if (sInstance == null) sInstance = new TemplateUrlService();
        return sInstance;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean isDefaultSearchEngineGoogle() {
        return false;
    }

    public void setSearchEngine(String keyword) {
        mKeyword = keyword;
    }

    public String getDefaultSearchEngineKeyword() {
        return mKeyword;
    }

    public void setSearchUrlTemplate(String template) {
        mSearchUrlTemplate = template;
    }

    public String getUrlForSearchQuery(String query) {
        return mSearchUrlTemplate.replace("{searchTerms}", Uri.encode(query == null ? "" : query));
    }

    public String getUrlForVoiceSearchQuery(String query) {
        return getUrlForSearchQuery(query);
    }
}
