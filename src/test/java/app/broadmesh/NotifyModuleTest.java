/*
 * Drives the notification module through JavaScript-style host calls on a Robolectric-built
 * MainActivity, then checks the shadow NotificationManager and the recorded module events. start()
 * builds a fresh activity for every test and begins recording before any step, so the events list
 * holds everything the module emitted during that test. The tests cover posting and cancelling
 * message notifications, handing a tapped notification's URL back to script once, the permission
 * status string, and the push token calls.
 */
package app.broadmesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class NotifyModuleTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private NotificationManager notifications;
    private List<String> events;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        events = JsHost.recordEvents(activity.appContext);
        // The manager is taken from the React context, so it is the same one the module posts to.
        notifications = (NotificationManager) activity.appContext.getReactContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Results come back as text, so a resolved null reads as "null" and errors as "error CODE:
     * message" strings.
     */
    private String call(String line) {
        return JsHost.call(activity.appContext, line);
    }

    @Test
    public void postThenCancelAllClearsOnlyMessages() {
        // A notification the module did not post, under tag "other", shows later that cancelAll
        // leaves it alone.
        notifications.notify("other", 0, new Notification.Builder(activity, "other").build());
        assertEquals("null", call("BroadcoilNotify.post(\"m1\", \"Ann\", \"Hello\", \"Broadmesh\", \"New message\","
                + " \"com.example.client://notify/m1\")"));

        // The module posts under tag "bm-msg:" plus the message id, with id 0. The title shows the
        // sender, while the public version carries only the generic body.
        Notification posted = shadowOf(notifications).getNotification("bm-msg:m1", 0);
        assertEquals("Ann", shadowOf(posted).getContentTitle());
        assertEquals("New message", shadowOf(posted.publicVersion).getContentText());
        assertEquals("messages", posted.getChannelId());
        // Two are active: the foreign one and m1.
        assertEquals(2, notifications.getActiveNotifications().length);

        call("BroadcoilNotify.cancelAll()");
        StatusBarNotification[] left = notifications.getActiveNotifications();
        // Only the "other" tag survives, so cancelAll clears the module's notifications rather
        // than everything in the manager.
        assertEquals(1, left.length);
        assertEquals("other", left[0].getTag());
    }

    @Test
    public void aTapIntentGivesOnTapAndItsUrlOnce() {
        // An intent with a url but no google.message_id is not taken as a notification tap and
        // emits nothing.
        controller.newIntent(new Intent().putExtra("url", "com.example.client://notify/m1"));
        controller.newIntent(new Intent().putExtra("google.message_id", "1").putExtra("url", "https://elsewhere/"));
        assertEquals(List.of(), events);

        controller.newIntent(new Intent().putExtra("google.message_id", "2").putExtra("url", "com.example.client://notify/m2"));
        // onTap carries an empty body. The URL is fetched with takeTapped, which returns it once
        // and null afterwards.
        assertEquals(List.of("BroadcoilNotify.onTap {}"), events);
        assertEquals(JsHost.json("com.example.client://notify/m2"), call("BroadcoilNotify.takeTapped()"));
        assertEquals("null", call("BroadcoilNotify.takeTapped()"));
    }

    @Test
    public void statusFollowsPermissionSwitchAndChannel() {
        assertEquals("\"undetermined\"", call("BroadcoilNotify.status()"));
        // Before any grant the status is "undetermined", and granting POST_NOTIFICATIONS turns it
        // to "granted".
        shadowOf((Application) activity.getApplicationContext()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertEquals("\"granted\"", call("BroadcoilNotify.status()"));

        // Even with the permission granted, a "messages" channel at IMPORTANCE_NONE gives
        // "denied". So do app-wide disabled notifications once that channel is deleted.
        notifications.createNotificationChannel(new NotificationChannel("messages", "Messages", NotificationManager.IMPORTANCE_NONE));
        assertEquals("\"denied\"", call("BroadcoilNotify.status()"));
        notifications.deleteNotificationChannel("messages");
        shadowOf(notifications).setNotificationsEnabled(false);
        assertEquals("\"denied\"", call("BroadcoilNotify.status()"));
    }

    @Test
    public void tokensResolveNullWithoutFirebase() {
        // Both token calls resolve to null rather than to an error string.
        assertEquals("null", call("BroadcoilNotify.pushToken()"));
        assertEquals("null", call("BroadcoilNotify.dropToken()"));
    }
}
