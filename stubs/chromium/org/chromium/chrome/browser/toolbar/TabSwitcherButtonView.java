// Stands in for the Chromium host's TabSwitcherButtonView.
package org.chromium.chrome.browser.toolbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import org.chromium.ui.widget.ChromeImageView;

/** The tab switcher button, showing the tab count. */
public class TabSwitcherButtonView extends ChromeImageView {
    private int mTabCount;

    public TabSwitcherButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True when a subclass draws the count itself. */
    protected boolean isOverride() {
        return false;
    }

    public void setTint(ColorStateList tint) {
        setImageTintList(tint);
    }

    public void updateTabCountVisuals(int tabCount) {
        mTabCount = tabCount;
        setContentDescription(String.valueOf(tabCount));
    }

    public int getTabCount() {
        return mTabCount;
    }
}
