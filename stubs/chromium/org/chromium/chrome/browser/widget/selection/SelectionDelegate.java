// Stands in for the Chromium host's SelectionDelegate.
package org.chromium.chrome.browser.widget.selection;

public class SelectionDelegate {
}
