// Stands in for the Chromium host's DirectoryOption.
package org.chromium.chrome.browser.download;

public class DirectoryOption {
}
