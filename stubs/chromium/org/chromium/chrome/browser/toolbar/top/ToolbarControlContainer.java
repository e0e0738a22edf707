// Stands in for the Chromium host's ToolbarControlContainer.
package org.chromium.chrome.browser.toolbar.top;

public class ToolbarControlContainer {
}
