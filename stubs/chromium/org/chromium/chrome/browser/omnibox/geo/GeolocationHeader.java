// Stands in for the Chromium host's GeolocationHeader.
package org.chromium.chrome.browser.omnibox.geo;

public class GeolocationHeader {
}
