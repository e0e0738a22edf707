// Stands in for the Chromium host's GeolocationHeader.
package org.chromium.chrome.browser.omnibox.geo;

/** No location is sent. */
public class GeolocationHeader {
    public static String getGeoHeader(String url, org.chromium.chrome.browser.tab.Tab tab) {
        return null;
    }
}
