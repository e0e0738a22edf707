// Stands in for the Chromium host's BrowsingModeBottomToolbarCoordinator.
package org.chromium.chrome.browser.toolbar.bottom;

public class BrowsingModeBottomToolbarCoordinator {
}
