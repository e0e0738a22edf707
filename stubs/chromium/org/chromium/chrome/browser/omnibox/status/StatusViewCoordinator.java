// Stands in for the Chromium host's StatusViewCoordinator.
package org.chromium.chrome.browser.omnibox.status;

public class StatusViewCoordinator {
}
