// Stands in for the Chromium host's NewTabPageLayout.
package org.chromium.chrome.browser.ntp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The new-tab page's content: search box, logo and tiles. */
public class NewTabPageLayout extends LinearLayout {
    /** Scrolls the page. */
    public interface ScrollDelegate {
        boolean isScrollViewInitialized();

        int getVerticalScrollOffset();
    }

    public NewTabPageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True when a subclass lays itself out instead of the host's layout. */
    protected boolean overrideLayout() {
        return false;
    }

    /** Called before the page is drawn into a thumbnail. */
    public void onPreCaptureThumbnail() {}

    public boolean shouldCaptureThumbnail() {
        return false;
    }
}
