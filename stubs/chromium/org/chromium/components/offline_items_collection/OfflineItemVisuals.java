// Stands in for the Chromium host's OfflineItemVisuals.
package org.chromium.components.offline_items_collection;

public class OfflineItemVisuals {
}
