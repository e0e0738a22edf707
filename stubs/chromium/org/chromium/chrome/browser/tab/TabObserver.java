// Stand-in for Chromium's TabObserver: what a Tab tells its observers.
package org.chromium.chrome.browser.tab;

import org.chromium.chrome.browser.fullscreen.FullscreenOptions;

public interface TabObserver {
    default void onShown(Tab tab, int type) {}
    default void onHidden(Tab tab, int type) {}
    default void onDestroyed(Tab tab) {}
    default void onContentChanged(Tab tab) {}
    default void onPageLoadStarted(Tab tab, String url) {}
    default void onPageLoadFinished(Tab tab, String url) {}
    default void onLoadStarted(Tab tab, boolean toDifferentDocument) {}
    default void onLoadStopped(Tab tab, boolean toDifferentDocument) {}
    default void onLoadProgressChanged(Tab tab, float progress) {}
    default void onUpdateUrl(Tab tab, String url) {}
    default void onUrlUpdated(Tab tab) {}
    default void onTitleUpdated(Tab tab) {}
    default void onBrowserControlsConstraintsUpdated(Tab tab, int constraints) {}
    default void onEnterFullscreenMode(Tab tab, FullscreenOptions options) {}
    default void onExitFullscreenMode(Tab tab) {}
}
