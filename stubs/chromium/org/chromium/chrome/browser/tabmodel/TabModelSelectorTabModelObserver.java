// Stand-in for Chromium's TabModelSelectorTabModelObserver: a TabModelObserver added to every model of a selector.
package org.chromium.chrome.browser.tabmodel;

public class TabModelSelectorTabModelObserver implements TabModelObserver {
    private final TabModelSelector mSelector;

    public TabModelSelectorTabModelObserver(TabModelSelector selector) {
        mSelector = selector;
        for (TabModel model : selector.getModels()) model.addObserver(this);
    }

    public void destroy() {
        for (TabModel model : mSelector.getModels()) model.removeObserver(this);
    }
}
