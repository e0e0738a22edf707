// Stands in for the Chromium host's TabModelObserver.
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.tab.Tab;

/** Observes a {@link TabModel}. */
public interface TabModelObserver {
    default void didSelectTab(Tab tab, int type, int lastId) {}

    default void willCloseTab(Tab tab, boolean animate) {}

    default void didCloseTab(int tabId, boolean incognito) {}

    default void didAddTab(Tab tab, int type) {}

    default void didMoveTab(Tab tab, int newIndex, int curIndex) {}
}
