// Stands in for the Chromium host's NativePageHost.
package org.chromium.chrome.browser.native_page;

import android.content.Context;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;

/** What a native page may ask of the tab that shows it. */
public interface NativePageHost {
    Context getContext();

    void loadUrl(LoadUrlParams urlParams, boolean incognito);

    boolean isVisible();

    Tab getActiveTab();

    int getParentId();
}
