// Stands in for the Chromium host's FirstRunStatus.
package org.chromium.chrome.browser.firstrun;

import org.chromium.base.ContextUtils;

/** Whether the first-run flow has been completed, kept in the app's shared preferences. */
public class FirstRunStatus {
    private static final String FIRST_RUN_FLOW_COMPLETE = "first_run_flow";

    public static void setFirstRunFlowComplete(boolean isComplete) {
        ContextUtils.getAppSharedPreferences().edit().putBoolean(FIRST_RUN_FLOW_COMPLETE, isComplete).apply();
    }

    public static boolean getFirstRunFlowComplete() {
        return ContextUtils.getAppSharedPreferences().getBoolean(FIRST_RUN_FLOW_COMPLETE, false);
    }
}
