// Stand-in for the Chromium host's ChromeTabbedActivity: the tabbed browser activity of the host.
package org.chromium.chrome.browser;

import org.chromium.chrome.browser.dependency_injection.ChromeActivityComponent;

public class ChromeTabbedActivity extends ChromeActivity<ChromeActivityComponent> {
    private boolean mRunningToBackground;

    /** True from the user leaving the browser (home, recents) until it resumes again. */
    public boolean isRunningToBackground() {
        return mRunningToBackground;
    }

    /** Whether the skin-change animation is showing; the project's launcher answers. */
    public boolean isSkinChangeAnimateRunning() {
        return false;
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        mRunningToBackground = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mRunningToBackground = false;
    }
}
