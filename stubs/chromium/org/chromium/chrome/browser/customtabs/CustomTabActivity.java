// Stands in for the Chromium host's CustomTabActivity.
package org.chromium.chrome.browser.customtabs;

public class CustomTabActivity {
}
