// Stands in for the Chromium host's TabModelSelectorTabModelObserver.
package org.chromium.chrome.browser.tabmodel;

/** A {@link TabModelObserver} on every model of a selector, until {@link #destroy()}. */
public abstract class TabModelSelectorTabModelObserver implements TabModelObserver {
    private final TabModelSelector mSelector;

    public TabModelSelectorTabModelObserver(TabModelSelector selector) {
        mSelector = selector;
        for (TabModel model : selector.getModels()) model.addObserver(this);
    }

    public void destroy() {
        for (TabModel model : mSelector.getModels()) model.removeObserver(this);
    }
}
