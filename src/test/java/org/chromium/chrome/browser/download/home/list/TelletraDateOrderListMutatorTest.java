/*
 * Checks how TelletraDateOrderListMutator places downloads in a ListItemModel by creation time. A
 * fixed source supplies one item from yesterday and one from today. The test then adds a second
 * item from today and removes one, and after each change it compares the model's id order. ids
 * reads the content ids in order and assumes every entry is an offline-item row.
 */
package org.chromium.chrome.browser.download.home.list;

import static org.junit.Assert.assertEquals;

import org.chromium.chrome.browser.download.home.filter.OfflineItemFilterObserver;
import org.chromium.chrome.browser.download.home.filter.OfflineItemFilterSource;
import org.chromium.chrome.browser.widget.selection.SelectionDelegate;
import org.chromium.components.offline_items_collection.ContentId;
import org.chromium.components.offline_items_collection.OfflineItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TelletraDateOrderListMutatorTest {
    /**
     * Milliseconds in a day: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    private static OfflineItem item(String id, long time) {
        OfflineItem item = new OfflineItem();
        item.id = new ContentId("download", id);
        item.creationTimeMs = time;
        return item;
    }

    private static String ids(ListItemModel model) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < model.size(); i++) {
            out.append(((ListItem.OfflineItemListItem) model.get(i)).item.id.id).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void everyDownloadOfADayStaysNewestDayFirst() {
        // Midnight at the start of today. Offsets of 60,000 and 120,000 ms place items one and two
        // minutes after it, and subtracting DAY moves item a into yesterday.
        long today = CalendarUtils.getStartOfDay(System.currentTimeMillis()).getTimeInMillis();
        OfflineItemFilterSource source = new OfflineItemFilterSource() {
            public Collection<OfflineItem> getItems() {
                return Arrays.asList(item("a", today - DAY + 60_000), item("b", today + 60_000));
            }
            public boolean areItemsAvailable() { return true; }
            public void addObserver(OfflineItemFilterObserver observer) {}
            public void removeObserver(OfflineItemFilterObserver observer) {}
        };
        ListItemModel model = new ListItemModel();
        // Building the mutator fills the model from the source's two items before any change
        // arrives.
        TelletraDateOrderListMutator mutator = new TelletraDateOrderListMutator(source, model, new SelectionDelegate<>());
        mutator.onItemsAdded(new ArrayList<>(Collections.singletonList(item("c", today + 120_000))));
        // Today's b and c come before yesterday's a. Within today, b stays ahead of c even though
        // c was created a minute later.
        assertEquals("b c a", ids(model));

        mutator.onItemsRemoved(Collections.singletonList(item("b", today + 60_000)));
        // Removing b leaves the other two in their order.
        assertEquals("c a", ids(model));
    }
}
