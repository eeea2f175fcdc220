/*
 * Builds the ongoing status notifications, each on the low-importance links channel from API 26
 * on. Every public method goes through one shared builder helper and differs only in icon, title
 * and text.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** The ongoing notifications of the radio link, of the phone mesh and of talk. */
public final class NotificationFactory {
    public static final String CHANNEL = "links";

    /**
     * Below API 26 there are no channels, so the plain builder is used. From 26 on, the channel is
     * created on every call before building. Re-creating an existing channel with the same values
     * changes nothing.
     */
    private static Notification.Builder builder(Context context) {
        if (Build.VERSION.SDK_INT < 26) return new Notification.Builder(context);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Links", NotificationManager.IMPORTANCE_LOW));
        return new Notification.Builder(context, CHANNEL);
    }

    /** The radio link's status: the radio's name, linked or looking for it. */
    public static Notification build(Context context, String label, boolean connected) {
        // A null label falls back to a generic name. For example, a null label with connected
        // false gives the title Looking for the radio.
        String name = label != null ? label : "the radio";
        return builder(context)
                .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                .setContentTitle(connected ? "Linked to " + name : "Looking for " + name)
                .setOngoing(true)
                .build();
    }

    /**
     * Uses a fixed title and takes no label or state.
     */
    public static Notification phones(Context context) {
        return builder(context)
                .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                .setContentTitle("Linked to phones nearby")
                .setOngoing(true)
                .build();
    }

    /** Talk's, with the title and text the app gives. */
    public static Notification talk(Context context, String title, String text) {
        // The title and text are passed through unchanged. Like the others, the notification is
        // marked ongoing so the user cannot swipe it away.
        return builder(context)
                .setSmallIcon(android.R.drawable.ic_btn_speak_now)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(true)
                .build();
    }
}
