// Stands in for the Chromium host's TabSelectionType.
package org.chromium.chrome.browser.tabmodel;

/** Why a tab was selected. */
public final class TabSelectionType {
    public static final int FROM_CLOSE = 0;
    public static final int FROM_EXIT = 1;
    public static final int FROM_NEW = 2;
    public static final int FROM_USER = 3;

    private TabSelectionType() {}
}
