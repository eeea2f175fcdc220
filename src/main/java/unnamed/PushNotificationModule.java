/*
 * Runs one of seven notification operations for a NotifyModule, picked by mode. Every mode except
 * the last takes an Object array. Modes 0 and 1 get or delete the Firebase messaging token and
 * settle the promise through task listeners. Mode 2 reports the permission state. Mode 3 posts a
 * message notification tagged with a fixed prefix, and mode 4 cancels the active ones carrying
 * that prefix. The last mode takes an Intent, stores a tapped URL and emits onTap. Mode 5 returns
 * that URL, or one from the launch intent, and clears it.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import app.broadmesh.R;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import expo.modules.kotlin.Promise;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PushNotificationModule implements Function1 {
    /**
     * Fixed at construction; it selects which branch of invoke runs.
     */
    public final int mode;
    public final NotifyModule module;

    public PushNotificationModule(NotifyModule notifyModule, int mode) {
        this.mode = mode;
        this.module = notifyModule;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Object[] args = (Object[]) obj;
                args.getClass();
                Promise promiseLike = (Promise) args[0];
                ReactContext reactContext = NotifyModule.getReactApplicationContext(this.module);
                Object result;
                // With no Firebase app present the promise resolves to null and Unit is returned
                // instead of a task, so FirebaseMessaging.getInstance is reached only when an app
                // exists.
                if (FirebaseApp.getApps(reactContext).isEmpty()) {
                    promiseLike.resolve((Object) null);
                    result = Unit.INSTANCE;
                } else {
                    Object systemService = reactContext.getSystemService("notification");
                    systemService.getClass();
                    NotificationManager notificationManager = (NotificationManager) systemService;
                    // On API 26+ the channel is created only when ChannelLookup finds none, so
                    // repeated calls don't recreate it; mode 3 repeats the same steps.
                    if (Build.VERSION.SDK_INT >= 26 && ChannelLookup.find(notificationManager) == null) {
                        ServiceStarter.prepare();
                        NotificationChannel channel = ServiceStarter.newChannel();
                        ServiceStarter.applyDescription(channel);
                        ServiceStarter.applySound(channel);
                        ServiceStarter.applyLights(channel);
                        ServiceStarter.applyVibration(channel);
                        ServiceStarter.applyBadge(channel);
                        notificationManager.createNotificationChannel(channel);
                    }
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    messaging.getClass();
                    // The listener settles the promise, and the task is returned.
                    TokenListener listener = new TokenListener(promiseLike);
                    Task task = messaging.getToken();
                    task.addOnCompleteListener(listener);
                    result = task;
                }
                return result;
            }
            case 1: {
                Object[] args = (Object[]) obj;
                args.getClass();
                Promise promiseLike = (Promise) args[0];
                ReactContext reactContext = NotifyModule.getReactApplicationContext(this.module);
                Object result;
                if (FirebaseApp.getApps(reactContext).isEmpty()) {
                    promiseLike.resolve((Object) null);
                    result = Unit.INSTANCE;
                } else {
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    Task deletion = messaging.deleteToken();
                    result = deletion;
                    // The listener is attached after the task is stored; Task listeners added to a
                    // task that has already finished still run, so the promise is settled either
                    // way.
                    deletion.addOnCompleteListener(new TokenDeletionListener(promiseLike));
                }
                return result;
            }
            case 2: {
                ((Object[]) obj).getClass();
                ReactApplicationContext reactContext = NotifyModule.getReactApplicationContext(this.module);
                Object systemService = reactContext.getSystemService("notification");
                systemService.getClass();
                NotificationManager notificationManager = (NotificationManager) systemService;
                int sdkInt = Build.VERSION.SDK_INT;
                // Below API 33 there is no runtime notification permission, so only the app-level
                // toggle decides. On 33+ a POST_NOTIFICATIONS permission that is not granted gives
                // "undetermined" rather than "denied".
                if (sdkInt < 33 || reactContext.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                    if (!notificationManager.areNotificationsEnabled()) {
                        return "denied";
                    }
                    // Before API 26 there are no channels, so the enabled check alone decides the
                    // result.
                    if (sdkInt < 26) {
                        return "granted";
                    }
                    NotificationChannel channel = ChannelLookup.find(notificationManager);
                    // A missing channel counts as granted; only a found channel with
                    // IMPORTANCE_NONE reports "denied".
                    return (channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE) ? "granted" : "denied";
                }
                return "undetermined";
            }
            case 3: {
                Object[] args = (Object[]) obj;
                args.getClass();
                Object idArg = args[0];
                Object titleArg = args[1];
                Object textArg = args[2];
                Object publicTitleArg = args[3];
                Object publicTextArg = args[4];
                // The arguments are the id, title, text, public title, public text and URL, in
                // that order. Each is cast to String and null-checked, so a missing one throws
                // before anything is posted.
                String url = (String) args[5];
                String publicText = (String) publicTextArg;
                String publicTitle = (String) publicTitleArg;
                String text = (String) textArg;
                String title = (String) titleArg;
                String id = (String) idArg;
                ReactApplicationContext reactContext = NotifyModule.getReactApplicationContext(this.module);
                id.getClass();
                title.getClass();
                text.getClass();
                publicTitle.getClass();
                publicText.getClass();
                url.getClass();
                Object systemService = reactContext.getSystemService("notification");
                systemService.getClass();
                NotificationManager notificationManager = (NotificationManager) systemService;
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 26 && ChannelLookup.find(notificationManager) == null) {
                    ServiceStarter.prepare();
                    NotificationChannel channel3 = ServiceStarter.newChannel();
                    ServiceStarter.applyDescription(channel3);
                    ServiceStarter.applySound(channel3);
                    ServiceStarter.applyLights(channel3);
                    ServiceStarter.applyVibration(channel3);
                    ServiceStarter.applyBadge(channel3);
                    notificationManager.createNotificationChannel(channel3);
                }
                // The VIEW intent is pinned to this app's package, so the URL opens here. NEW_TASK
                // allows starting it from a non-activity context, and CLEAR_TOP brings back an
                // existing instance.
                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url)).setPackage(reactContext.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                viewIntent.getClass();
                // Using id.hashCode() as the request code gives each message id its own
                // PendingIntent, while UPDATE_CURRENT refreshes it when the same id is posted
                // again. Ids whose hashes collide share one PendingIntent.
                PendingIntent activity = PendingIntent.getActivity(reactContext, id.hashCode(), viewIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                Icon icon = Icon.createWithResource(reactContext, R.drawable.broadmesh_message);
                icon.getClass();
                // This public version shows only publicTitle and publicText. Because the main
                // notification is VISIBILITY_PRIVATE, this version stands in for the private
                // content on the lock screen.
                Notification notification = (sdkInt >= 26 ? ServiceStarter.newBuilder(reactContext) : new Notification.Builder(reactContext)).setSmallIcon(icon).setContentTitle(publicTitle).setContentText(publicText).build();
                notification.getClass();
                Notification.Builder builder = (sdkInt >= 26 ? ServiceStarter.newBuilder(reactContext) : new Notification.Builder(reactContext)).setSmallIcon(icon).setContentTitle(title).setContentText(text).setContentIntent(activity).setAutoCancel(true).setOnlyAlertOnce(true).setVisibility(Notification.VISIBILITY_PRIVATE).setPublicVersion(notification).setCategory("msg");
                builder.getClass();
                // Pre-26 builders have no channel, so the priority and a null sound are set
                // directly on the builder.
                if (sdkInt < 26) {
                    builder.setPriority(Notification.PRIORITY_DEFAULT).setSound(null);
                }
                try {
                    // The tag "bm-msg:" plus the id, with fixed id 0, means posting the same
                    // message id again replaces its notification, and mode 4 finds messages by
                    // this prefix. Any failure while posting is swallowed and Unit is still
                    // returned.
                    notificationManager.notify("bm-msg:".concat(id), 0, builder.build());
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((Object[]) obj).getClass();
                Object systemService = NotifyModule.getReactApplicationContext(this.module).getSystemService("notification");
                systemService.getClass();
                NotificationManager notificationManager = (NotificationManager) systemService;
                try {
                    Iterator iterator = Arrays.asList(notificationManager.getActiveNotifications()).iterator();
                    while (iterator.hasNext()) {
                        StatusBarNotification statusBarNotification = (StatusBarNotification) iterator.next();
                        String tag = statusBarNotification.getTag();
                        // Only tags starting with the exact, case-sensitive prefix are cancelled,
                        // so other notifications from the app stay. Any error during the walk ends
                        // it silently.
                        if (tag != null && StringUtilsKt.startsWith(tag, "bm-msg:", false)) {
                            notificationManager.cancel(statusBarNotification.getTag(), statusBarNotification.getId());
                        }
                    }
                } catch (Throwable unused2) {
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ((Object[]) obj).getClass();
                // A URL stored by the tap handler takes priority over the current activity's
                // launch intent.
                String url = this.module.pendingUrl;
                if (url == null) {
                    Activity currentActivity = this.module.getAppContext().getCurrentActivity();
                    Intent intent = currentActivity != null ? currentActivity.getIntent() : null;
                    if (intent != null) {
                        url = intent.getStringExtra("url");
                        // Only URLs with the notify prefix are accepted. The extra is removed so
                        // the same launch intent is not reported twice. Any other value, or no
                        // extra at all, yields null.
                        if (url != null && StringUtilsKt.startsWith(url, "com.example.client://notify/", false)) {
                            intent.removeExtra("url");
                        } else {
                            url = null;
                        }
                    }
                }
                // Cleared on every path, so each stored tap URL is returned at most once.
                this.module.pendingUrl = null;
                return url;
            }
            default: {
                Intent intent = (Intent) obj;
                intent.getClass();
                String tappedUrl = null;
                String urlExtra = intent.getStringExtra("url");
                // The same prefix rule as mode 5, and the extra is removed for the same reason.
                if (urlExtra != null && StringUtilsKt.startsWith(urlExtra, "com.example.client://notify/", false)) {
                    intent.removeExtra("url");
                    tappedUrl = urlExtra;
                }
                if (tappedUrl != null) {
                    // The URL is stored before onTap is sent, so a listener reacting to the event
                    // can fetch it through mode 5.
                    this.module.pendingUrl = tappedUrl;
                    this.module.sendEvent("onTap", EmptyEventBody.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
