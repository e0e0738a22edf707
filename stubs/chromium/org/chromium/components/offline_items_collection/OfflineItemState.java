// Stands in for the Chromium host's OfflineItemState.
package org.chromium.components.offline_items_collection;

/** The states of an offline item (OfflineItem.state). */
public interface OfflineItemState {
    int IN_PROGRESS = 0;
    int PENDING = 1;
    int COMPLETE = 2;
    int CANCELLED = 3;
    int INTERRUPTED = 4;
    int FAILED = 5;
    int PAUSED = 6;
}
