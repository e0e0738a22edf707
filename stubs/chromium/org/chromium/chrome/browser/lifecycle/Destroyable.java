// Stands in for the Chromium host's Destroyable.
package org.chromium.chrome.browser.lifecycle;

/** Hears the activity's destruction. */
public interface Destroyable extends LifecycleObserver {
    void destroy();
}
