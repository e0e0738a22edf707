// Stands in for the Chromium host's CertificateChainHelper.
package org.chromium.chrome.browser.page_info;

public class CertificateChainHelper {
}
