// Stands in for the Chromium host's MediaViewerUtils.
package org.chromium.chrome.browser.media;

public class MediaViewerUtils {
}
