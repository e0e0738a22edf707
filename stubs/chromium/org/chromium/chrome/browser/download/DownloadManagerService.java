// Stands in for the Chromium host's DownloadManagerService.
package org.chromium.chrome.browser.download;

public class DownloadManagerService {
}
