// Stands in for the Chromium host's ViewUtils.
package org.chromium.chrome.browser.util;

import android.graphics.Canvas;
import android.view.View;

public class ViewUtils {
    /** Draws {@code view} into {@code canvas}, scaled to the canvas' size. */
    public static void captureBitmap(View view, Canvas canvas) {
        if (canvas == null || view.getWidth() <= 0 || view.getHeight() <= 0) return;
        canvas.save();
        canvas.scale(canvas.getWidth() / (float) view.getWidth(), canvas.getHeight() / (float) view.getHeight());
        view.draw(canvas);
        canvas.restore();
    }
}
