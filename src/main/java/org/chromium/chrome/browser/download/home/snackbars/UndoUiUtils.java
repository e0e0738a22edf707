package org.chromium.chrome.browser.download.home.snackbars;

import android.content.Context;

import java.util.Collection;
import java.util.Locale;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.R;
import org.chromium.components.offline_items_collection.OfflineItem;

/**
 * Utilities for the main UI within the undo delete snackbar shown when the user deletes an item.
 * Example: Deleting '3 items', where 3 is returned by {@link #getTitleFor(Collection)}.
 */
final class UndoUiUtils {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private UndoUiUtils() {}

    /**
     * Returns the template text to display on the snackbar prior to populating it with templating
     * variables.  The template text is chosen based on the size of the items being deleted.
     * @param items The set of items being deleted.
     * @return The template text as a String.
     */
    public static String getTemplateTextFor(Collection<OfflineItem> items) {
        Context context = ContextUtils.getApplicationContext();
        // Only a batch of exactly one item gets the single-item template; an empty batch gets the
        // multiple-item template, like any larger one.
        return items.size() == 1
                ? context.getString(R.string.delete_message)
                : context.getString(R.string.undo_bar_multiple_downloads_delete_message);
    }

    /**
     * Parses out the appropriate title for the undo snackbar based on the current batch of items.
     * If only one item is selected, that item's name will be returned.  If multiple items are
     * selected, the number of items will be returned.
     * @param items The set of items being deleted.
     * @return The user visible text to use in the title of the snackbar.
     */
    public static String getTitleFor(Collection<OfflineItem> items) {
        // A single item yields its own title. Any other size yields the count in the default
        // locale, e.g. 3 items give "3" and an empty batch gives "0".
        return items.size() == 1
                ? items.iterator().next().title
                : String.format(Locale.getDefault(), "%d", items.size());
    }
}
