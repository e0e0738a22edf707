// Stands in for the Chromium host's TileGroup.
package org.chromium.chrome.browser.suggestions;

/** Holds the host's tile group delegate type. */
public class TileGroup {
    /** Opens and removes the NTP's site tiles. */
    public interface Delegate {
        default void destroy() {}
    }
}
