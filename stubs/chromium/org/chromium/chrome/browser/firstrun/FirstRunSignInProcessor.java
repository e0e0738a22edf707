// Stands in for the Chromium host's FirstRunSignInProcessor.
package org.chromium.chrome.browser.firstrun;

import android.app.Activity;

/** No sign-in here: finishing the first run only marks it complete. */
public class FirstRunSignInProcessor {
    public static void finalizeFirstRunFlowState(Activity activity, boolean showSignInSettings) {
        FirstRunStatus.setFirstRunFlowComplete(true);
    }
}
