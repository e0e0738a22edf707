// Stands in for the Chromium host's DownloadNotificationFactory.
package org.chromium.chrome.browser.download;

public class DownloadNotificationFactory {
}
