// Stands in for the Chromium host's OfflineItem.
package org.chromium.components.offline_items_collection;

public class OfflineItem {
}
