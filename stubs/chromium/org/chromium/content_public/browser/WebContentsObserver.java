// Stands in for the Chromium host's WebContentsObserver.
package org.chromium.content_public.browser;

/** Observes a {@link WebContents}. */
public abstract class WebContentsObserver {
    public WebContentsObserver() {}

    public WebContentsObserver(WebContents webContents) {
        if (webContents != null) webContents.addObserver(this);
    }

    public void hasEffectivelyFullscreenVideoChange(boolean isFullscreen) {}

    public void destroy() {}
}
