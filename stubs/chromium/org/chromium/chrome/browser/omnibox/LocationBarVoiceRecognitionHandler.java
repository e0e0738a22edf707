// Stand-in for Chromium's LocationBarVoiceRecognitionHandler: voice search from the location bar.
package org.chromium.chrome.browser.omnibox;

/** Starts voice search from the location bar (no voice search in the host here). */
public class LocationBarVoiceRecognitionHandler {
    public boolean isVoiceSearchEnabled() {
        return false;
    }
}
