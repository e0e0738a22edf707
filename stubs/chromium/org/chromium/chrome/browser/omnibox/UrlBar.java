// Stands in for the Chromium host's UrlBar.
package org.chromium.chrome.browser.omnibox;

public class UrlBar {
}
