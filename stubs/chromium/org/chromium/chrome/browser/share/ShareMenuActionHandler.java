// Stands in for the Chromium host's ShareMenuActionHandler.
package org.chromium.chrome.browser.share;

public class ShareMenuActionHandler {
}
