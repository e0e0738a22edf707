// Stand-in for Chromium's WebContents: the engine side of a plain page. No engine here; it only knows its tab.
package org.chromium.content_public.browser;

import org.chromium.chrome.browser.tab.Tab;

public class WebContents {
    private final Tab mTab;
    private final SelectionPopupController mSelectionPopupController = new SelectionPopupController();

    public WebContents(Tab tab) {
        mTab = tab;
    }

    public String getVisibleUrl() {
        return mTab.getUrl();
    }

    public String getTitle() {
        return mTab.getTitle();
    }

    public SelectionPopupController getSelectionPopupController() {
        return mSelectionPopupController;
    }
}
