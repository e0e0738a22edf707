// Stands in for the Chromium host's NotificationBuilderBase.
package org.chromium.chrome.browser.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/** Builds a notification. */
public abstract class NotificationBuilderBase {
    protected final Context mContext;
    protected final NotificationCompat.Builder mBuilder;

    protected NotificationBuilderBase(Context context) {
        mContext = context;
        mBuilder = new NotificationCompat.Builder(context, "browser");
    }

    public NotificationBuilderBase setTitle(CharSequence title) {
        mBuilder.setContentTitle(title);
        return this;
    }

    public NotificationBuilderBase setBody(CharSequence body) {
        mBuilder.setContentText(body);
        return this;
    }

    public NotificationBuilderBase setSmallIconId(int iconId) {
        mBuilder.setSmallIcon(iconId);
        return this;
    }

    public NotificationBuilderBase setAutoCancel(boolean autoCancel) {
        mBuilder.setAutoCancel(autoCancel);
        return this;
    }

    public NotificationBuilderBase setContentIntent(PendingIntent intent) {
        mBuilder.setContentIntent(intent);
        return this;
    }

    public NotificationBuilderBase setChannelId(String channelId) {
        mBuilder.setChannelId(channelId);
        return this;
    }

    public Notification build() {
        return mBuilder.build();
    }
}
