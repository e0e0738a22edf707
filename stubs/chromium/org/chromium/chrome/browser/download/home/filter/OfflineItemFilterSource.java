// Stands in for the Chromium host's OfflineItemFilterSource.
package org.chromium.chrome.browser.download.home.filter;

public interface OfflineItemFilterSource {
}
