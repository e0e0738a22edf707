// Stands in for the Chromium host's ActivityLifecycleDispatcher.
package org.chromium.chrome.browser.init;

import org.chromium.chrome.browser.lifecycle.LifecycleObserver;
import org.chromium.chrome.browser.lifecycle.PauseResumeWithNativeObserver;

import java.util.ArrayList;
import java.util.List;

/** Hands an activity's resume and pause on to the registered observers. */
public class ActivityLifecycleDispatcher {
    private final List<LifecycleObserver> mObservers = new ArrayList<>();

    public void register(LifecycleObserver observer) {
        mObservers.add(observer);
    }

    public void unregister(LifecycleObserver observer) {
        mObservers.remove(observer);
    }

    public void dispatchResumeWithNative() {
        for (LifecycleObserver o : new ArrayList<>(mObservers)) {
            if (o instanceof PauseResumeWithNativeObserver) ((PauseResumeWithNativeObserver) o).onResumeWithNative();
        }
    }

    public void dispatchPauseWithNative() {
        for (LifecycleObserver o : new ArrayList<>(mObservers)) {
            if (o instanceof PauseResumeWithNativeObserver) ((PauseResumeWithNativeObserver) o).onPauseWithNative();
        }
    }
}
