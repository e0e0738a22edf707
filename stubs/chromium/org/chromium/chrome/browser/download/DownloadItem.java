// Stands in for the Chromium host's DownloadItem.
package org.chromium.chrome.browser.download;

public class DownloadItem {
}
