// Stand-in for Chromium's NewTabPageLayout: the new tab page's content (search box, tiles).
package org.chromium.chrome.browser.ntp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NewTabPageLayout extends LinearLayout {
    /** Scrolling of the page that holds this layout. */
    public interface ScrollDelegate {}

    public NewTabPageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected boolean overrideLayout() { return false; }
    public void onPreCaptureThumbnail() {}
    public boolean shouldCaptureThumbnail() { return false; }
}
