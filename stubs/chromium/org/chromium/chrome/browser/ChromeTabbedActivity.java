// Stand-in for the Chromium host's ChromeTabbedActivity: the tabbed browser activity of the host.
package org.chromium.chrome.browser;

import org.chromium.chrome.browser.dependency_injection.ChromeActivityComponent;

public class ChromeTabbedActivity extends ChromeActivity<ChromeActivityComponent> {
}
