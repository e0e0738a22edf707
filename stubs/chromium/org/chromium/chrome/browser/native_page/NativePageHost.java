// Stand-in for Chromium's NativePageHost: what a native page may ask of the tab that shows it.
package org.chromium.chrome.browser.native_page;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;

public interface NativePageHost {
    Tab getActiveTab();

    default void loadUrl(LoadUrlParams params, boolean incognito) {
        getActiveTab().loadUrl(params);
    }

    default boolean isVisible() {
        return true;
    }
}
