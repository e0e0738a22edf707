// Stands in for the Chromium host's TabSwitcherButtonCoordinator.
package org.chromium.chrome.browser.toolbar;

public class TabSwitcherButtonCoordinator {
}
