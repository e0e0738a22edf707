// Stands in for the Chromium host's CompositorView.
package org.chromium.chrome.browser.compositor;

import android.content.Context;
import android.widget.FrameLayout;

/** The compositor's surface (no compositor: an empty view behind the tab content). */
public class CompositorView extends FrameLayout {
    public CompositorView(Context context) {
        super(context);
    }
}
