// Stands in for the Chromium host's NativePage.
package org.chromium.chrome.browser.native_page;

import android.view.View;

/** A page drawn by the app itself (chrome-native:// URLs) instead of web contents. */
public interface NativePage {
    View getView();

    String getTitle();

    String getUrl();

    String getHost();

    int getBackgroundColor();

    boolean needsToolbarShadow();

    void updateForUrl(String url);

    void destroy();
}
