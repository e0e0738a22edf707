// Stands in for the Chromium host's StartStopWithNativeObserver.
package org.chromium.chrome.browser.lifecycle;

/** Hears the activity's start and stop. */
public interface StartStopWithNativeObserver extends LifecycleObserver {
    void onStartWithNative();

    void onStopWithNative();
}
