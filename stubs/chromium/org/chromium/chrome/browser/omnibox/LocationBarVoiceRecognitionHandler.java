// Stand-in for Chromium's LocationBarVoiceRecognitionHandler: voice search from the location bar.
package org.chromium.chrome.browser.omnibox;

public class LocationBarVoiceRecognitionHandler {
}
