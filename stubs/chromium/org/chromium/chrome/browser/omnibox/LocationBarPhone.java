// Stands in for the Chromium host's LocationBarPhone.
package org.chromium.chrome.browser.omnibox;

public class LocationBarPhone {
}
