// Stands in for the Chromium host's OfflineContentProvider.
package org.chromium.components.offline_items_collection;

public interface OfflineContentProvider {
}
