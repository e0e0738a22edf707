// Stand-in for Chromium's FullscreenOptions: how a page asked for fullscreen.
package org.chromium.chrome.browser.fullscreen;

public class FullscreenOptions {
    public final boolean showNavigationBar;

    public FullscreenOptions(boolean showNavigationBar) {
        this.showNavigationBar = showNavigationBar;
    }
}
