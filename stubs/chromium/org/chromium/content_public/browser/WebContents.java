// Stands in for the Chromium host's WebContents.
package org.chromium.content_public.browser;

import android.graphics.Rect;

/** A tab's page contents (no renderer here). */
public interface WebContents {
    NavigationController getNavigationController();

    String getVisibleUrl();

    String getTitle();

    boolean isIncognito();

    boolean hasActiveEffectivelyFullscreenVideo();

    Rect getFullscreenVideoSize();

    void evaluateJavaScript(String script, JavaScriptCallback callback);

    void addObserver(WebContentsObserver observer);

    void removeObserver(WebContentsObserver observer);

    boolean isDestroyed();
}
