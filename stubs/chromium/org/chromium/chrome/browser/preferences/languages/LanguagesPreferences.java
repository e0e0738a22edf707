// Stands in for the Chromium host's LanguagesPreferences.
package org.chromium.chrome.browser.preferences.languages;

public class LanguagesPreferences {
}
