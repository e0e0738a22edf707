// Stands in for the Chromium host's ApplicationStatus.
package org.chromium.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;
import java.util.WeakHashMap;

/** Tracks the activities' states (the ActivityState numbers of the host). */
public class ApplicationStatus {
    public static final int CREATED = 1;
    public static final int STARTED = 2;
    public static final int RESUMED = 3;
    public static final int PAUSED = 4;
    public static final int STOPPED = 5;
    public static final int DESTROYED = 6;

    private static final Map<Activity, Integer> sStates = new WeakHashMap<>();
    private static Activity sLastFocused;

    public static void initialize(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { set(a, CREATED); }
            @Override public void onActivityStarted(Activity a) { set(a, STARTED); }
            // Here only resuming makes an activity the last focused one; Chromium's
            // ApplicationStatus also does so on create and start.
            @Override public void onActivityResumed(Activity a) { set(a, RESUMED); sLastFocused = a; }
            @Override public void onActivityPaused(Activity a) { set(a, PAUSED); }
            @Override public void onActivityStopped(Activity a) { set(a, STOPPED); }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {
                set(a, DESTROYED);
                if (sLastFocused == a) sLastFocused = null;
            }
        });
    }

    private static void set(Activity activity, int state) {
        sStates.put(activity, state);
    }

    public static Activity getLastTrackedFocusedActivity() {
        return sLastFocused;
    }

    public static int getStateForActivity(Activity activity) {
        Integer state = activity == null ? null : sStates.get(activity);
        return state == null ? DESTROYED : state;
    }
}
