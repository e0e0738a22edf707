// Stands in for the Chromium host's UrlUtilities.
package org.chromium.chrome.browser.util;

public class UrlUtilities {
}
