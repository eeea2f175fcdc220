package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Finds the messages channel that ServiceStarter.newChannel makes (API 26+). */
public final class ChannelLookup {
    public static NotificationChannel find(NotificationManager manager) {
        return manager.getNotificationChannel(ServiceStarter.MESSAGES_CHANNEL);
    }
}
