// Stands in for the Chromium host's ToolbarProgressBar.
package org.chromium.chrome.browser.widget;

public class ToolbarProgressBar {
}
