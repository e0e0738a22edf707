// Stands in for the Chromium host's OverviewListLayout.
package org.chromium.chrome.browser.widget;

import org.chromium.chrome.browser.compositor.layouts.Layout;

/** The tab switcher's list layout (accessibility). */
public class OverviewListLayout extends Layout {
}
