// Stand-in for Chromium's UiConfig: the display style of native pages.
package org.chromium.chrome.browser.widget.displaystyle;

import android.view.View;

/** The display style of a view (narrow or regular). */
public class UiConfig {
    private final View mView;

    public UiConfig(View referenceView) {
        mView = referenceView;
    }

    public View getReferenceView() {
        return mView;
    }
}
