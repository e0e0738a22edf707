// Stands in for the Chromium host's StaticLayout.
package org.chromium.chrome.browser.compositor.layouts;

/** The layout that shows the current tab. */
public class StaticLayout extends Layout {
}
