// Stands in for the Chromium host's ToolbarDataProvider.
package org.chromium.chrome.browser.toolbar;

public interface ToolbarDataProvider {
}
