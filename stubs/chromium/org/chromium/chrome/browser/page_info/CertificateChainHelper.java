// Stands in for the Chromium host's CertificateChainHelper.
package org.chromium.chrome.browser.page_info;

import org.chromium.content_public.browser.WebContents;

/** No network stack here: pages have no certificate chain. */
public class CertificateChainHelper {
    public static byte[][] getCertificateChain(WebContents webContents) {
        return null;
    }
}
