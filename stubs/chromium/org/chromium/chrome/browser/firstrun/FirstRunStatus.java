// Stands in for the Chromium host's FirstRunStatus.
package org.chromium.chrome.browser.firstrun;

public class FirstRunStatus {
}
