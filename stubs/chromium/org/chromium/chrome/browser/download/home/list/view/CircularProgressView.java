// Stands in for the Chromium host's CircularProgressView.
package org.chromium.chrome.browser.download.home.list.view;

public class CircularProgressView {
}
