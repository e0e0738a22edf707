// Stands in for the Chromium host's BrowserControlsVisibilityDelegate.
package org.chromium.chrome.browser.tab;

/** Decides whether the browser controls may be shown or hidden for a tab. */
public interface BrowserControlsVisibilityDelegate {
    boolean canShowBrowserControls();

    boolean canAutoHideBrowserControls();
}
