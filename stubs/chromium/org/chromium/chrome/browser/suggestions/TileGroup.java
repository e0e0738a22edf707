// Stands in for the Chromium host's TileGroup.
package org.chromium.chrome.browser.suggestions;

public class TileGroup {
}
