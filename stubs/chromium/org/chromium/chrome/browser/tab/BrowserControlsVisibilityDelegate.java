// Stand-in for Chromium's BrowserControlsVisibilityDelegate: may a tab show or hide the browser controls.
package org.chromium.chrome.browser.tab;

public interface BrowserControlsVisibilityDelegate {
    boolean canShowBrowserControls();

    boolean canAutoHideBrowserControls();
}
