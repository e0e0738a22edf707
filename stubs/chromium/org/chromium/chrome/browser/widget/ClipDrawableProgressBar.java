// Stands in for the Chromium host's ClipDrawableProgressBar.
package org.chromium.chrome.browser.widget;

public class ClipDrawableProgressBar {
}
