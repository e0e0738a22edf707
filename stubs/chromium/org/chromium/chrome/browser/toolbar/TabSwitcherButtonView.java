// Stands in for the Chromium host's TabSwitcherButtonView.
package org.chromium.chrome.browser.toolbar;

public class TabSwitcherButtonView {
}
