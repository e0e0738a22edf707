// Stand-in for Chromium's TabModelObserver: what a tab model tells its observers.
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.tab.Tab;

public interface TabModelObserver {
    default void didSelectTab(Tab tab, int type, int lastId) {}
    default void didAddTab(Tab tab, int type) {}
    default void didCloseTab(int tabId, boolean incognito) {}
    default void didMoveTab(Tab tab, int newIndex, int curIndex) {}
}
