// Stands in for the Chromium host's ListProperties.
package org.chromium.chrome.browser.download.home.list;

import org.chromium.base.Callback;
import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.components.offline_items_collection.OfflineItemVisuals;
import org.chromium.ui.modelutil.PropertyModel;

/** The keys of the download list's model. */
public class ListProperties {
    /** Fetches an item's thumbnail; returns a Runnable that cancels the request. */
    public interface VisualsProvider {
        Runnable getVisuals(OfflineItem item, int iconWidthPx, int iconHeightPx, VisualsCallback callback);
    }

    /** Receives an item's thumbnail. */
    public interface VisualsCallback {
        void onVisualsAvailable(org.chromium.components.offline_items_collection.ContentId id, OfflineItemVisuals visuals);
    }

    /** The search keys of the list's search box. */
    public interface SearchKeysProvider {
        char[][] getKeyChr();
    }

    /**
     * The keys are only declared here: no ALL_KEYS array gathers them, unlike Chromium's
     * ListProperties, which lists them for building the list's PropertyModel.
     */
    public static final PropertyModel.WritableBooleanPropertyKey ENABLE_ITEM_ANIMATIONS = new PropertyModel.WritableBooleanPropertyKey();
    public static final PropertyModel.WritableObjectPropertyKey<Callback<OfflineItem>> CALLBACK_OPEN = new PropertyModel.WritableObjectPropertyKey<>();
    public static final PropertyModel.WritableObjectPropertyKey<Callback<OfflineItem>> CALLBACK_PAUSE = new PropertyModel.WritableObjectPropertyKey<>();
    public static final PropertyModel.WritableObjectPropertyKey<Callback<OfflineItem>> CALLBACK_RESUME = new PropertyModel.WritableObjectPropertyKey<>();
    public static final PropertyModel.WritableObjectPropertyKey<Callback<OfflineItem>> CALLBACK_CANCEL = new PropertyModel.WritableObjectPropertyKey<>();
    public static final PropertyModel.WritableObjectPropertyKey<Callback<OfflineItem>> CALLBACK_SHARE = new PropertyModel.WritableObjectPropertyKey<>();
    public static final PropertyModel.WritableObjectPropertyKey<Callback<OfflineItem>> CALLBACK_REMOVE = new PropertyModel.WritableObjectPropertyKey<>();
    public static final PropertyModel.WritableObjectPropertyKey<VisualsProvider> PROVIDER_VISUALS = new PropertyModel.WritableObjectPropertyKey<>();
    public static final PropertyModel.WritableObjectPropertyKey<Callback<ListItem>> CALLBACK_SELECTION = new PropertyModel.WritableObjectPropertyKey<>();
    public static final PropertyModel.WritableBooleanPropertyKey SELECTION_MODE_ACTIVE = new PropertyModel.WritableBooleanPropertyKey();
    public static final PropertyModel.WritableObjectPropertyKey<SearchKeysProvider> CALLBACK_GETSEARCHKEYS = new PropertyModel.WritableObjectPropertyKey<>();
}
