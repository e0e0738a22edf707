// Stands in for the Chromium host's LocationBarVoiceRecognitionHandler.
package org.chromium.chrome.browser.omnibox;

/** Starts voice search from the location bar (no voice search in the host here). */
public class LocationBarVoiceRecognitionHandler {
    public boolean isVoiceSearchEnabled() {
        return false;
    }
}
