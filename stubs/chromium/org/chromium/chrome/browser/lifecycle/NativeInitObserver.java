// Stands in for the Chromium host's NativeInitObserver.
package org.chromium.chrome.browser.lifecycle;

/** Hears the end of native start-up. */
public interface NativeInitObserver extends LifecycleObserver {
    void onFinishNativeInitialization();
}
