package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;

/** Platform calls of the app's services and channels. */
public final class ServiceStarter {
    /** The channel classes are platform classes, so nothing needs loading before they are used. */
    public static void ensureReady() {
    }

    /** An emergency shows in full on the lock screen. */
    public static void register(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
