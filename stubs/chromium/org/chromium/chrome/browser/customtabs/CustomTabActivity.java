// Stands in for the Chromium host's CustomTabActivity.
package org.chromium.chrome.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens an info page (a URL) in a browser activity. */
public class CustomTabActivity {
    public static void showInfoPage(Context context, String url) {
        if (context == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(context.getPackageName());
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // no browser activity takes the URL
        }
    }
}
