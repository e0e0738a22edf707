// Stands in for the Chromium host's NavigationController.
package org.chromium.content_public.browser;

/** The back/forward list of a tab's contents. */
public interface NavigationController {
    boolean canGoBack();

    boolean canGoForward();

    void goBack();

    void goForward();

    void reload(boolean checkForRepost);

    void loadUrl(LoadUrlParams params);

    /** Asks pages for their desktop version from now on; reloads the page when that changes and reloadOnChange is set. */
    void setUseDesktopUserAgent(boolean override, boolean reloadOnChange);

    boolean getUseDesktopUserAgent();
}
