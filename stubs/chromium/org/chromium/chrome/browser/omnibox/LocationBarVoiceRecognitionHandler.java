// Stands in for the Chromium host's LocationBarVoiceRecognitionHandler.
package org.chromium.chrome.browser.omnibox;

public class LocationBarVoiceRecognitionHandler {
}
