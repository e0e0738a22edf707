// Stand-in for Chromium's Destroyable: told when the activity is destroyed.
package org.chromium.chrome.browser.lifecycle;

public interface Destroyable extends LifecycleObserver {
    void destroy();
}
