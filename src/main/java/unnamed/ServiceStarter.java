package unnamed;

import android.content.IntentFilter;
import android.content.Intent;
import android.content.BroadcastReceiver;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** Platform calls of API 26 and up, each called only behind the caller's own SDK check. */
public final class ServiceStarter {
    /** The channel that message notifications are posted to. */
    public static final String MESSAGES_CHANNEL = "messages";

    /** Nothing needs setting up before the messages channel is made; the step stays for its callers. */
    public static void prepare() {
    }

    public static NotificationChannel newChannel() {
        return new NotificationChannel(MESSAGES_CHANNEL, "Messages", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void applyDescription(NotificationChannel channel) {
        channel.setDescription("Messages from the mesh");
    }

    /** Silent, as the notifications before API 26 are. */
    public static void applySound(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    public static void applyLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void applyVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void applyBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static Notification.Builder newBuilder(Context context) {
        return new Notification.Builder(context, MESSAGES_CHANNEL);
    }

    /** The channel classes are platform classes, so nothing needs loading before they are used. */
    public static void ensureReady() {
    }

    /** An emergency shows in full on the lock screen. */
    public static void register(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
