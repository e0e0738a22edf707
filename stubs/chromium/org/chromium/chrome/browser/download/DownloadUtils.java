// Stands in for the Chromium host's DownloadUtils.
package org.chromium.chrome.browser.download;

public class DownloadUtils {
}
