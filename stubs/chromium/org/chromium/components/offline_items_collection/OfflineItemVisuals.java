// Stands in for the Chromium host's OfflineItemVisuals.
package org.chromium.components.offline_items_collection;

import android.graphics.Bitmap;

/** An offline item's thumbnail. */
public class OfflineItemVisuals {
    public Bitmap icon;

    public OfflineItemVisuals() {}

    public OfflineItemVisuals(Bitmap icon) {
        this.icon = icon;
    }
}
