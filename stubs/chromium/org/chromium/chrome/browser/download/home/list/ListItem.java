// Stands in for the Chromium host's ListItem.
package org.chromium.chrome.browser.download.home.list;

import android.view.View;

import org.chromium.components.offline_items_collection.OfflineItem;

import java.util.Date;

/** A row of the download list. */
public abstract class ListItem {
    public final long stableId;
    public boolean selected;
    public long lastTime;
    public long lastReceivedBytes;

    public ListItem(long stableId) {
        this.stableId = stableId;
    }

    /** A row showing a view. */
    public static class ViewListItem extends ListItem {
        public final View customView;

        public ViewListItem(long stableId, View customView) {
            super(stableId);
            this.customView = customView;
        }
    }

    /** The title row of a day's items. */
    public static class SectionHeaderListItem extends ListItem {
        public final Date date;

        public SectionHeaderListItem(Date date) {
            super(date.getTime());
            this.date = date;
        }
    }

    /** A row of one item, under the date it was made. */
    public static class OfflineItemListItem extends ListItem {
        public OfflineItem item;
        public final Date date;

        public OfflineItemListItem(OfflineItem item) {
            this(item, false);
        }

        public OfflineItemListItem(OfflineItem item, boolean selected) {
            super(item.id.hashCode());
            this.item = item;
            this.date = new Date(item.creationTimeMs);
            this.selected = selected;
        }
    }
}
