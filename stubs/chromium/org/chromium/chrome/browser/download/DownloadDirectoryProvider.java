// Stands in for the Chromium host's DownloadDirectoryProvider.
package org.chromium.chrome.browser.download;

public class DownloadDirectoryProvider {
}
