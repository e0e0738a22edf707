// Stand-in for Chromium's TabSwitcherButtonCoordinator: binds the tab switcher button to the tab count.
package org.chromium.chrome.browser.toolbar;

import android.view.View;
import org.chromium.chrome.browser.ThemeColorProvider;

public class TabSwitcherButtonCoordinator {
    /** The host's binder of the button's model; the program's coordinator drops it. */
    public static class Processor {
        public void destroy() {}
    }

    protected Processor mProcessor = new Processor();

    public TabSwitcherButtonCoordinator(View root) {}

    public void setThemeColorProvider(ThemeColorProvider provider) {}
    public void setTabCountProvider(TabCountProvider tabCountProvider) {}
    public void setTabSwitcherListener(View.OnClickListener listener) {}
    public void destroy() {}
}
