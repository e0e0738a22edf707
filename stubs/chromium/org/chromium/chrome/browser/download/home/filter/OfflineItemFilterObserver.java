// Stands in for the Chromium host's OfflineItemFilterObserver.
package org.chromium.chrome.browser.download.home.filter;

public interface OfflineItemFilterObserver {
}
