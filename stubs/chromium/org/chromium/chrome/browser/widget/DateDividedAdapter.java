// Stands in for the Chromium host's DateDividedAdapter.
package org.chromium.chrome.browser.widget;

/** Holds the host's timed list item type (the program's history lists are its own adapters). */
public abstract class DateDividedAdapter {
    /** An item with a time. */
    public abstract static class TimedItem {
        public abstract long getTimestamp();
    }
}
