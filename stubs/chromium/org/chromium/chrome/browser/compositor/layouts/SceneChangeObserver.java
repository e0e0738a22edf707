// Stands in for the Chromium host's SceneChangeObserver.
package org.chromium.chrome.browser.compositor.layouts;

/** Hears the compositor's scene change. */
public interface SceneChangeObserver {
    void onTabSelectionHinted(int tabId);

    void onSceneChange(Layout layout);

    default void onSceneStartShowing(Layout layout) {}
}
