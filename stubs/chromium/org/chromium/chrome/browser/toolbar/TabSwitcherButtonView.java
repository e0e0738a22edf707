// Stand-in for Chromium's TabSwitcherButtonView: the tab switcher button.
package org.chromium.chrome.browser.toolbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import org.chromium.ui.widget.ChromeImageView;

public class TabSwitcherButtonView extends ChromeImageView {
    public TabSwitcherButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected boolean isOverride() { return false; }
    /**
     * Does nothing in this stub; Chromium's button passes the tint to the drawable that shows the
     * tab count.
     */
    public void setTint(ColorStateList tint) {}
}
