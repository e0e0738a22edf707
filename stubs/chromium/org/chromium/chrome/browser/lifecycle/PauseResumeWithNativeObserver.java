// Stand-in for Chromium's PauseResumeWithNativeObserver: told when the activity resumes and pauses.
package org.chromium.chrome.browser.lifecycle;

public interface PauseResumeWithNativeObserver extends LifecycleObserver {
    void onResumeWithNative();

    void onPauseWithNative();
}
