// Stand-in for Chromium's NativePage: a page drawn by Android views instead of the engine (chrome-native://).
package org.chromium.chrome.browser.native_page;

import android.view.View;

public interface NativePage {
    View getView();

    String getTitle();

    String getUrl();

    String getHost();

    int getBackgroundColor();

    default boolean needsToolbarShadow() {
        return true;
    }

    default void updateForUrl(String url) {}

    void destroy();
}
