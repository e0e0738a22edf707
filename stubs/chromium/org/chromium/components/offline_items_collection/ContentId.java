// Stands in for the Chromium host's ContentId.
package org.chromium.components.offline_items_collection;

public class ContentId {
}
