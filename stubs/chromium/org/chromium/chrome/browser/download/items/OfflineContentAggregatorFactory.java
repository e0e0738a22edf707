// Stands in for the Chromium host's OfflineContentAggregatorFactory.
package org.chromium.chrome.browser.download.items;

public class OfflineContentAggregatorFactory {
}
