// Stands in for the Chromium host's AsyncImageView.
package org.chromium.chrome.browser.download.home.list.view;

public class AsyncImageView {
}
