// Stands in for the Chromium host's CertificateViewer.
package org.chromium.chrome.browser.page_info;

public class CertificateViewer {
}
