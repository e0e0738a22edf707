// Stands in for the Chromium host's ChromeBrowserInitializer.
package org.chromium.chrome.browser.init;

/** The stand-in host has no native library to load: native initialization counts as done. */
public class ChromeBrowserInitializer {
    private static final ChromeBrowserInitializer sInstance = new ChromeBrowserInitializer();

    public static ChromeBrowserInitializer getInstance() {
        return sInstance;
    }

    public void runNowOrAfterNativeInitialization(Runnable task) {
        task.run();
    }
}
