// Stands in for the Chromium host's LifecycleObserver.
package org.chromium.chrome.browser.lifecycle;

/** Marker of the observers an {@link org.chromium.chrome.browser.init.ActivityLifecycleDispatcher} takes. */
public interface LifecycleObserver {
}
