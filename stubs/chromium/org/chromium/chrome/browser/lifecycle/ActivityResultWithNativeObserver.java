// Stands in for the Chromium host's ActivityResultWithNativeObserver.
package org.chromium.chrome.browser.lifecycle;

import android.content.Intent;

/** Hears the activity results. */
public interface ActivityResultWithNativeObserver extends LifecycleObserver {
    void onActivityResultWithNative(int requestCode, int resultCode, Intent data);
}
