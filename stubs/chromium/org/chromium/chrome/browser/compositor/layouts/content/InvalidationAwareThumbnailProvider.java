// Stands in for the Chromium host's InvalidationAwareThumbnailProvider.
package org.chromium.chrome.browser.compositor.layouts.content;

import android.graphics.Canvas;

/** Draws a thumbnail of its content. */
public interface InvalidationAwareThumbnailProvider {
    boolean shouldCaptureThumbnail();

    void captureThumbnail(Canvas canvas);
}
