// Stands in for the Chromium host's NewTabPageView.
package org.chromium.chrome.browser.ntp;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The new-tab page's root view, around its {@link NewTabPageLayout}. */
public class NewTabPageView extends FrameLayout {
    /** What the page may ask of the browser. */
    public interface NewTabPageManager {
        default boolean isLocationBarShownInNTP() {
            return false;
        }

        default boolean isCurrentPage() {
            return true;
        }
    }

    private NewTabPageLayout mNewTabPageLayout;

    public NewTabPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True when a subclass builds its own content. */
    protected boolean isOverride() {
        return false;
    }

    public NewTabPageLayout getNewTabPageLayout() {
        return mNewTabPageLayout;
    }

    public boolean shouldCaptureThumbnail() {
        return getWidth() != 0 && getHeight() != 0;
    }

    public void captureThumbnail(Canvas canvas) {
        draw(canvas);
    }
}
