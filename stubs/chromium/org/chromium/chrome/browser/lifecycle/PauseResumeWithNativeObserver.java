// Stands in for the Chromium host's PauseResumeWithNativeObserver.
package org.chromium.chrome.browser.lifecycle;

/** Told when the activity resumes or pauses (the stand-in host's native side is always ready). */
public interface PauseResumeWithNativeObserver extends LifecycleObserver {
    void onResumeWithNative();

    void onPauseWithNative();
}
