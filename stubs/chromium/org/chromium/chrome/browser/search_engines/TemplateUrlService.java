// Stands in for the Chromium host's TemplateUrlService.
package org.chromium.chrome.browser.search_engines;

public class TemplateUrlService {
}
