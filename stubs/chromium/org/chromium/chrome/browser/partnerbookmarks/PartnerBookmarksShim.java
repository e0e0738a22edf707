// Stands in for the Chromium host's PartnerBookmarksShim.
package org.chromium.chrome.browser.partnerbookmarks;

public class PartnerBookmarksShim {
}
