// Stands in for the Chromium host's DownloadInfo.
package org.chromium.chrome.browser.download;

public class DownloadInfo {
}
