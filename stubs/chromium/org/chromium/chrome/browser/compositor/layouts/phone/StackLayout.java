// Stands in for the Chromium host's StackLayout.
package org.chromium.chrome.browser.compositor.layouts.phone;

import org.chromium.chrome.browser.compositor.layouts.Layout;

/** The tab switcher's stack layout. */
public class StackLayout extends Layout {
}
