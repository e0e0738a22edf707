// Stands in for the Chromium host's PartnerBookmarksShim.
package org.chromium.chrome.browser.partnerbookmarks;

import android.content.Context;

/** There are no partner bookmarks. */
public class PartnerBookmarksShim {
    public static void kickOffReading(Context context) {}
}
