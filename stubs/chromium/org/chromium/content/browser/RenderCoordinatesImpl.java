// Stands in for the Chromium host's RenderCoordinatesImpl.
package org.chromium.content.browser;

import org.chromium.content_public.browser.WebContents;

/** Page scale of a {@link WebContents}: never zoomed here. */
public class RenderCoordinatesImpl {
    private static final RenderCoordinatesImpl sInstance = new RenderCoordinatesImpl();

    public static RenderCoordinatesImpl fromWebContents(WebContents webContents) {
        return sInstance;
    }

    public boolean isPageEnlarged() {
        return false;
    }

    public float getPageScaleFactor() {
        return 1f;
    }
}
