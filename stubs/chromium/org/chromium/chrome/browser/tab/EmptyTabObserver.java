// Stands in for the Chromium host's EmptyTabObserver.
package org.chromium.chrome.browser.tab;

import android.graphics.Bitmap;

import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.content_public.browser.LoadUrlParams;

/** A {@link TabObserver} that does nothing. */
public class EmptyTabObserver implements TabObserver {
    @Override public void onShown(Tab tab, int type) {}
    @Override public void onHidden(Tab tab, int type) {}
    @Override public void onDestroyed(Tab tab) {}
    @Override public void onContentChanged(Tab tab) {}
    @Override public void onLoadUrl(Tab tab, LoadUrlParams params, int loadType) {}
    @Override public void onPageLoadStarted(Tab tab, String url) {}
    @Override public void onPageLoadFinished(Tab tab, String url) {}
    @Override public void onPageLoadFailed(Tab tab, int errorCode) {}
    @Override public void onLoadStarted(Tab tab, boolean toDifferentDocument) {}
    @Override public void onLoadStopped(Tab tab, boolean toDifferentDocument) {}
    @Override public void onLoadProgressChanged(Tab tab, int progress) {}
    @Override public void onTitleUpdated(Tab tab) {}
    @Override public void onUrlUpdated(Tab tab) {}
    @Override public void onUpdateUrl(Tab tab, String url) {}
    @Override public void onFaviconUpdated(Tab tab, Bitmap icon) {}
    @Override public void onSSLStateUpdated(Tab tab) {}
    @Override public void onCrash(Tab tab) {}
    @Override public void onEnterFullscreenMode(Tab tab, FullscreenOptions options) {}
    @Override public void onExitFullscreenMode(Tab tab) {}
    @Override public void onBrowserControlsConstraintsUpdated(Tab tab, int constraints) {}
    @Override public void onInteractabilityChanged(boolean isInteractable) {}
}
