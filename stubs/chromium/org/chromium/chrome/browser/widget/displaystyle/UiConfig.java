// Stands in for the Chromium host's UiConfig.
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
