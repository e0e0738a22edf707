// Stand-in for Chromium's ViewUtils: view helpers.
package org.chromium.chrome.browser.util;

import android.graphics.Canvas;
import android.view.View;

public class ViewUtils {
    /** Draws the view into the canvas, scaled to the canvas size. */
    public static void captureBitmap(View view, Canvas canvas) {
        if (canvas == null || view.getWidth() == 0 || view.getHeight() == 0) return;
        canvas.save();
        canvas.scale((float) canvas.getWidth() / view.getWidth(), (float) canvas.getHeight() / view.getHeight());
        view.draw(canvas);
        canvas.restore();
    }
}
