// Stands in for the Chromium host's TabLaunchType.
package org.chromium.chrome.browser.tabmodel;

/** How a tab was opened. */
public final class TabLaunchType {
    public static final int FROM_LINK = 0;
    public static final int FROM_EXTERNAL_APP = 1;
    public static final int FROM_CHROME_UI = 2;
    public static final int FROM_RESTORE = 3;
    public static final int FROM_LONGPRESS_FOREGROUND = 4;
    public static final int FROM_LONGPRESS_BACKGROUND = 5;

    private TabLaunchType() {}
}
