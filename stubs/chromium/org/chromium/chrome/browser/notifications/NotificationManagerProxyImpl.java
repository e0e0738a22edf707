// Stands in for the Chromium host's NotificationManagerProxyImpl.
package org.chromium.chrome.browser.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** The system notification manager. */
public class NotificationManagerProxyImpl {
    private final Context mContext;
    private final NotificationManager mManager;

    public NotificationManagerProxyImpl(Context context) {
        mContext = context;
        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(mContext).areNotificationsEnabled();
    }

    /** The channel {@code channelId}, made with default importance if there is none. */
    public NotificationChannel getNotificationChannel(String channelId) {
        // Unlike this stub, which makes a missing channel with default importance, Chromium's
        // proxy returns what Android's NotificationManager gives, which is null for an unknown
        // channel.
        NotificationChannel channel = mManager.getNotificationChannel(channelId);
        if (channel == null) {
            channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
            mManager.createNotificationChannel(channel);
        }
        return channel;
    }

    public void notify(int id, Notification notification) {
        mManager.notify(id, notification);
    }

    public void cancel(int id) {
        mManager.cancel(id);
    }
}
