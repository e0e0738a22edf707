// Stands in for the Chromium host's WindowAndroid.
package org.chromium.ui.base;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The window of an activity. */
public class WindowAndroid {
    private final WeakReference<Activity> mActivity;

    public WindowAndroid(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public WeakReference<Activity> getActivity() {
        return mActivity;
    }
}
