// Stands in for the Chromium host's MediaViewerUtils.
package org.chromium.chrome.browser.media;

import android.content.Intent;
import android.net.Uri;

public class MediaViewerUtils {
    public static Intent createViewIntentForUri(Uri contentUri, String mimeType, String originalUrl, String referrer) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(contentUri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (originalUrl != null) intent.putExtra(Intent.EXTRA_ORIGINATING_URI, Uri.parse(originalUrl));
        if (referrer != null) intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse(referrer));
        return intent;
    }
}
