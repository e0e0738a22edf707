// Stands in for the Chromium host's DownloadNotificationFactory.
package org.chromium.chrome.browser.download;

import android.content.Context;
import android.content.Intent;

import org.chromium.components.offline_items_collection.ContentId;

/** Intents for the download notification's actions. */
public class DownloadNotificationFactory {
    public static final String EXTRA_DOWNLOAD_CONTENTID_ID = "org.chromium.chrome.browser.download.DownloadContentId_Id";
    public static final String EXTRA_DOWNLOAD_CONTENTID_NAMESPACE = "org.chromium.chrome.browser.download.DownloadContentId_Namespace";
    public static final String EXTRA_IS_OFF_THE_RECORD = "org.chromium.chrome.browser.download.IS_OFF_THE_RECORD";

    public static Intent buildActionIntent(Context context, String action, ContentId id, boolean isOffTheRecord) {
        // The intent is aimed only by action and app package, so any receiver in the app that
        // filters for the action can take it, unlike Chromium, which names its download broadcast
        // receiver as the intent's component.
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_DOWNLOAD_CONTENTID_ID, id.id);
        intent.putExtra(EXTRA_DOWNLOAD_CONTENTID_NAMESPACE, id.namespace);
        intent.putExtra(EXTRA_IS_OFF_THE_RECORD, isOffTheRecord);
        return intent;
    }
}
