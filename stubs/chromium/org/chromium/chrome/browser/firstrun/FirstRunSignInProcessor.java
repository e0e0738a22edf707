// Stands in for the Chromium host's FirstRunSignInProcessor.
package org.chromium.chrome.browser.firstrun;

public class FirstRunSignInProcessor {
}
