// Stands in for the Chromium host's TabModel.
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.tab.Tab;

/** An ordered list of tabs with one selected (normal or incognito). */
public interface TabModel {
    boolean isIncognito();

    int getCount();

    Tab getTabAt(int index);

    int index();

    int indexOf(Tab tab);

    void setIndex(int index, int type);

    void moveTab(int id, int newIndex);

    void addTab(Tab tab, int index, int type);

    boolean closeTab(Tab tab);

    void addObserver(TabModelObserver observer);

    void removeObserver(TabModelObserver observer);
}
