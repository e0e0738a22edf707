// Stands in for the Chromium host's ToolbarControlContainer.
package org.chromium.chrome.browser.toolbar.top;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import org.chromium.ui.resources.dynamics.ViewResourceAdapter;

/** The top toolbar's container, and its snapshot for the compositor. */
public class ToolbarControlContainer extends FrameLayout {
    /** Draws the toolbar into the compositor's snapshot. */
    public static class ToolbarViewResourceAdapter extends ViewResourceAdapter {
        public ToolbarViewResourceAdapter(View toolbarContainer) {
            super(toolbarContainer);
        }

        @Override
        protected void capture(Canvas canvas) {
            super.capture(canvas);
        }
    }

    /** The layout that holds the toolbar, with its snapshot adapter. */
    public static class ToolbarViewResourceFrameLayout extends FrameLayout {
        private ViewResourceAdapter mResourceAdapter;

        public ToolbarViewResourceFrameLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        protected ViewResourceAdapter createResourceAdapter() {
            return new ToolbarViewResourceAdapter(this);
        }

        public ViewResourceAdapter getResourceAdapter() {
            if (mResourceAdapter == null) mResourceAdapter = createResourceAdapter();
            return mResourceAdapter;
        }
    }

    public ToolbarControlContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True when swiping on the toolbar switches tabs. */
    protected boolean isAllowSwapTabOnToolbar() {
        return true;
    }
}
