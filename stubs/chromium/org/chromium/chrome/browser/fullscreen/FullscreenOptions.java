// Stands in for the Chromium host's FullscreenOptions.
package org.chromium.chrome.browser.fullscreen;

/** Options of a page's request to enter fullscreen. */
public class FullscreenOptions {
    public final boolean showNavigationBar;

    public FullscreenOptions(boolean showNavigationBar) {
        this.showNavigationBar = showNavigationBar;
    }
}
