/*
 * Gives lookup, creation, description and builder calls for one channel id, which the lookup, the
 * new channel and the builder all share.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** The notification channel calls of API 26 and later for the ongoing emergency notification. */
public final class NotificationApi26 {
    public static final String EMERGENCY = "emergency";

    /**
     * Returns null until a channel with this id has been created.
     */
    public static NotificationChannel getEmergencyChannel(NotificationManager manager) {
        return manager.getNotificationChannel(EMERGENCY);
    }

    public static NotificationChannel newEmergencyChannel() {
        // The new channel takes effect only once it is passed to createNotificationChannel.
        return new NotificationChannel(EMERGENCY, "Emergency", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.setDescription("Your ongoing emergency call for help");
    }

    public static Notification.Builder newBuilder(Context context) {
        return new Notification.Builder(context, EMERGENCY);
    }
}
