// Stands in for the Chromium host's DownloadLocationDialogBridge.
package org.chromium.chrome.browser.download;

public class DownloadLocationDialogBridge {
}
