// Stand-in for Chromium's NewTabPageView: the frame that holds the new tab page's layout.
package org.chromium.chrome.browser.ntp;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NewTabPageView extends FrameLayout {
    /** What the page's view may ask of the page. */
    public interface NewTabPageManager {}

    public NewTabPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected boolean isOverride() { return false; }
    public boolean shouldCaptureThumbnail() { return false; }
    public void captureThumbnail(Canvas canvas) {}
    public NewTabPageLayout getNewTabPageLayout() { return null; }
}
