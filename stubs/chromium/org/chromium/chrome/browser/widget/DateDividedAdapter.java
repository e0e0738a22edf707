// Stands in for the Chromium host's DateDividedAdapter.
package org.chromium.chrome.browser.widget;

public class DateDividedAdapter {
}
