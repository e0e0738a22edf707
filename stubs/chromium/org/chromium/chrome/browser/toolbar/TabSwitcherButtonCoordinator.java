// Stands in for the Chromium host's TabSwitcherButtonCoordinator.
package org.chromium.chrome.browser.toolbar;

import android.view.View;
import android.view.ViewGroup;

import org.chromium.chrome.browser.ThemeColorProvider;

/** Drives the tab switcher button found in {@code root} (id tab_switcher_button). */
public class TabSwitcherButtonCoordinator {
    /** Puts the tab count on the button. */
    public static class Processor implements TabCountProvider.TabCountObserver {
        private final TabSwitcherButtonView mView;
        private TabCountProvider mProvider;

        Processor(TabSwitcherButtonView view) {
            mView = view;
        }

        void setTabCountProvider(TabCountProvider provider) {
            if (mProvider != null) mProvider.removeObserver(this);
            mProvider = provider;
            if (provider != null) provider.addObserverAndTrigger(this);
        }

        @Override
        public void onTabCountChanged(int tabCount, boolean isIncognito) {
            if (mView != null) mView.updateTabCountVisuals(tabCount);
        }

        public void destroy() {
            if (mProvider != null) mProvider.removeObserver(this);
            mProvider = null;
        }
    }

    protected final TabSwitcherButtonView mTabSwitcherButtonView;
    protected Processor mProcessor;

    public TabSwitcherButtonCoordinator(ViewGroup root) {
        int id = root.getResources().getIdentifier("tab_switcher_button", "id", root.getContext().getPackageName());
        View view = id == 0 ? null : root.findViewById(id);
        mTabSwitcherButtonView = view instanceof TabSwitcherButtonView ? (TabSwitcherButtonView) view : null;
        mProcessor = new Processor(mTabSwitcherButtonView);
    }

    public void setThemeColorProvider(ThemeColorProvider themeColorProvider) {}

    public void setTabCountProvider(TabCountProvider tabCountProvider) {
        if (mProcessor != null) mProcessor.setTabCountProvider(tabCountProvider);
    }

    public void setTabSwitcherListener(View.OnClickListener onClickListener) {
        if (mTabSwitcherButtonView != null) mTabSwitcherButtonView.setOnClickListener(onClickListener);
    }

    public void destroy() {
        if (mProcessor != null) mProcessor.destroy();
    }
}
