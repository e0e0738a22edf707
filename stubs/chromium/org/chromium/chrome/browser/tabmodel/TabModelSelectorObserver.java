// Stand-in for Chromium's TabModelSelectorObserver: told when the selected tab or the tab set changes.
package org.chromium.chrome.browser.tabmodel;

public interface TabModelSelectorObserver {
    void onChange();
}
