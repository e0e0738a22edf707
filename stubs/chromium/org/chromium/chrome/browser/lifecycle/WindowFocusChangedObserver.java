// Stands in for the Chromium host's WindowFocusChangedObserver.
package org.chromium.chrome.browser.lifecycle;

/** Hears the window's focus changes. */
public interface WindowFocusChangedObserver extends LifecycleObserver {
    void onWindowFocusChanged(boolean hasFocus);
}
