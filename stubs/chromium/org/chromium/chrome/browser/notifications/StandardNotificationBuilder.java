// Stands in for the Chromium host's StandardNotificationBuilder.
package org.chromium.chrome.browser.notifications;

import android.content.Context;

/** The standard notification layout. */
public class StandardNotificationBuilder extends NotificationBuilderBase {
    public StandardNotificationBuilder(Context context) {
        super(context);
    }
}
