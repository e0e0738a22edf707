// Stands in for the Chromium host's ActivityLifecycleDispatcher.
package org.chromium.chrome.browser.init;

import android.content.Intent;

import org.chromium.chrome.browser.lifecycle.ActivityResultWithNativeObserver;
import org.chromium.chrome.browser.lifecycle.Destroyable;
import org.chromium.chrome.browser.lifecycle.LifecycleObserver;
import org.chromium.chrome.browser.lifecycle.NativeInitObserver;
import org.chromium.chrome.browser.lifecycle.PauseResumeWithNativeObserver;
import org.chromium.chrome.browser.lifecycle.StartStopWithNativeObserver;
import org.chromium.chrome.browser.lifecycle.WindowFocusChangedObserver;

import java.util.ArrayList;
import java.util.List;

/** Hands the activity's lifecycle events to each registered observer of the matching kind. */
public class ActivityLifecycleDispatcher {
    private final List<LifecycleObserver> mObservers = new ArrayList<>();
    private boolean mNativeInitialized;
    private boolean mDestroyed;

    public void register(LifecycleObserver observer) {
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    public void unregister(LifecycleObserver observer) {
        mObservers.remove(observer);
    }

    public boolean isNativeInitializationFinished() {
        return mNativeInitialized;
    }

    public boolean isActivityDestroyed() {
        return mDestroyed;
    }

    private List<LifecycleObserver> observers() {
        return new ArrayList<>(mObservers);
    }

    public void dispatchNativeInitializationFinished() {
        mNativeInitialized = true;
        for (LifecycleObserver o : observers()) {
            if (o instanceof NativeInitObserver) ((NativeInitObserver) o).onFinishNativeInitialization();
        }
    }

    public void dispatchOnResumeWithNative() {
        for (LifecycleObserver o : observers()) {
            if (o instanceof PauseResumeWithNativeObserver) ((PauseResumeWithNativeObserver) o).onResumeWithNative();
        }
    }

    public void dispatchOnPauseWithNative() {
        for (LifecycleObserver o : observers()) {
            if (o instanceof PauseResumeWithNativeObserver) ((PauseResumeWithNativeObserver) o).onPauseWithNative();
        }
    }

    public void dispatchOnStartWithNative() {
        for (LifecycleObserver o : observers()) {
            if (o instanceof StartStopWithNativeObserver) ((StartStopWithNativeObserver) o).onStartWithNative();
        }
    }

    public void dispatchOnStopWithNative() {
        for (LifecycleObserver o : observers()) {
            if (o instanceof StartStopWithNativeObserver) ((StartStopWithNativeObserver) o).onStopWithNative();
        }
    }

    public void dispatchOnWindowFocusChanged(boolean hasFocus) {
        for (LifecycleObserver o : observers()) {
            if (o instanceof WindowFocusChangedObserver) ((WindowFocusChangedObserver) o).onWindowFocusChanged(hasFocus);
        }
    }

    public void dispatchOnActivityResultWithNative(int requestCode, int resultCode, Intent data) {
        for (LifecycleObserver o : observers()) {
            if (o instanceof ActivityResultWithNativeObserver) {
                ((ActivityResultWithNativeObserver) o).onActivityResultWithNative(requestCode, resultCode, data);
            }
        }
    }

    public void dispatchOnDestroy() {
        mDestroyed = true;
        for (LifecycleObserver o : observers()) {
            if (o instanceof Destroyable) ((Destroyable) o).destroy();
        }
        mObservers.clear();
    }
}
