// Stands in for the Chromium host's SecurityStateModel.
package org.chromium.chrome.browser.ssl;

import org.chromium.content_public.browser.WebContents;

/** The page's security level (the host's ConnectionSecurityLevel numbers). */
public class SecurityStateModel {
    public static final int NONE = 0;
    public static final int SECURE = 3;

    /** SECURE for https pages, NONE otherwise (no certificates are checked here). */
    public static int getSecurityLevelForWebContents(WebContents webContents) {
        if (webContents == null || webContents.getVisibleUrl() == null) return NONE;
        return webContents.getVisibleUrl().startsWith("https://") ? SECURE : NONE;
    }
}
