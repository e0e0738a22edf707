// Stand-in for Chromium's ActivityLifecycleDispatcher: hands the activity's resume, pause and destroy to observers.
package org.chromium.chrome.browser.init;

import java.util.ArrayList;
import java.util.List;
import org.chromium.chrome.browser.lifecycle.Destroyable;
import org.chromium.chrome.browser.lifecycle.LifecycleObserver;
import org.chromium.chrome.browser.lifecycle.PauseResumeWithNativeObserver;

public class ActivityLifecycleDispatcher {
    private final List<LifecycleObserver> mObservers = new ArrayList<>();

    public void register(LifecycleObserver observer) {
        mObservers.add(observer);
    }

    public void unregister(LifecycleObserver observer) {
        mObservers.remove(observer);
    }

    public void dispatchResume() {
        for (LifecycleObserver o : new ArrayList<>(mObservers)) {
            if (o instanceof PauseResumeWithNativeObserver) ((PauseResumeWithNativeObserver) o).onResumeWithNative();
        }
    }

    public void dispatchPause() {
        for (LifecycleObserver o : new ArrayList<>(mObservers)) {
            if (o instanceof PauseResumeWithNativeObserver) ((PauseResumeWithNativeObserver) o).onPauseWithNative();
        }
    }

    public void dispatchDestroy() {
        for (LifecycleObserver o : new ArrayList<>(mObservers)) {
            if (o instanceof Destroyable) ((Destroyable) o).destroy();
        }
        mObservers.clear();
    }
}
