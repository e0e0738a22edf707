// Stand-in for Chromium's lifecycle.LifecycleObserver: marker of objects registered with the activity's dispatcher.
package org.chromium.chrome.browser.lifecycle;

public interface LifecycleObserver {
}
