/*
 * Holds only a log tag; its constructor accepts the application and does nothing with it.
 */
package org.chromium.chrome.browser.v2;

import org.chromium.chrome.browser.ChromeApplication;

public class UmengReaderReporter {

    private static final String TAG = "UmengReaderReporter";

    public UmengReaderReporter(ChromeApplication application) {
    }
}
