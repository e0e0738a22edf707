// Stand-in for Chromium's TileGroup: the most-visited tiles of the new tab page (only its Delegate is used).
package org.chromium.chrome.browser.suggestions;

public class TileGroup {
    /** Acts on the tiles. */
    public interface Delegate {}
}
