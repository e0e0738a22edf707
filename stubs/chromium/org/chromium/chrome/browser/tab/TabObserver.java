// Stands in for the Chromium host's TabObserver.
package org.chromium.chrome.browser.tab;

import android.graphics.Bitmap;

import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.content_public.browser.LoadUrlParams;

/** Observes a {@link Tab}. */
public interface TabObserver {
    void onShown(Tab tab, int type);

    void onHidden(Tab tab, int type);

    void onDestroyed(Tab tab);

    void onContentChanged(Tab tab);

    void onLoadUrl(Tab tab, LoadUrlParams params, int loadType);

    void onPageLoadStarted(Tab tab, String url);

    void onPageLoadFinished(Tab tab, String url);

    void onPageLoadFailed(Tab tab, int errorCode);

    void onLoadStarted(Tab tab, boolean toDifferentDocument);

    void onLoadStopped(Tab tab, boolean toDifferentDocument);

    void onLoadProgressChanged(Tab tab, int progress);

    void onTitleUpdated(Tab tab);

    void onUrlUpdated(Tab tab);

    void onUpdateUrl(Tab tab, String url);

    void onFaviconUpdated(Tab tab, Bitmap icon);

    void onSSLStateUpdated(Tab tab);

    void onCrash(Tab tab);

    void onEnterFullscreenMode(Tab tab, FullscreenOptions options);

    void onExitFullscreenMode(Tab tab);

    void onBrowserControlsConstraintsUpdated(Tab tab, int constraints);

    void onInteractabilityChanged(boolean isInteractable);
}
