// Stands in for the Chromium host's PauseResumeWithNativeObserver.
package org.chromium.chrome.browser.lifecycle;

/** Hears the activity's resume and pause (after native start-up). */
public interface PauseResumeWithNativeObserver extends LifecycleObserver {
    void onResumeWithNative();

    void onPauseWithNative();
}
