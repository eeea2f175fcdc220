/*
 * Runs one of three update jobs from a single Function1, chosen by kind. Kind 0 saves a status
 * snapshot and redraws the status widgets. Kind 1 saves area JSON, refreshes the stored map image
 * and redraws the area widgets. Any other kind shows or cancels the emergency notification. Each
 * job reads its strings from an Object[] argument and works through the React context of host.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.broadmesh.widgets.AreaWidget;
import app.broadmesh.widgets.StatusWidget;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;
import kotlin.io.ConstantsKt;

import org.json.JSONObject;

public final class WidgetUpdater implements Function1 {
    public final int kind;
    public final WidgetsModule host;

    public WidgetUpdater(WidgetsModule host, int id) {
        this.kind = id;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // obj must be an Object[] whose first element is the snapshot string; any other
                // shape fails with ClassCastException or an index error.
                Object[] args = (Object[]) obj;
                String snapshot = (String) args[0];
                Context context = WidgetsModule.reactContextOf(this.host);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the new snapshot is in place before the widgets are rebuilt.
                context.getSharedPreferences("broadmesh.widgets", Context.MODE_PRIVATE).edit().putString("snapshot", snapshot).apply();
                ReactApplicationContext reactContext = WidgetsModule.reactContextOf(this.host);
                AppWidgetManager widgetManager = AppWidgetManager.getInstance(reactContext);
                if (widgetManager != null) {
                    int[] widgetIds = widgetManager.getAppWidgetIds(new ComponentName(reactContext, StatusWidget.class));
                    // Views are built only when at least one status widget exists, and that one
                    // set of views then updates all of them.
                    if (widgetIds.length != 0) {
                        widgetManager.updateAppWidget(widgetIds, WidgetHelper.buildViews(reactContext));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object[] args = (Object[]) obj;
                String areaJson = (String) args[0];
                String imageUri = (String) args[1];
                Context context = WidgetsModule.reactContextOf(this.host);
                File widgetsDir = new File(context.getFilesDir(), "widgets");
                widgetsDir.mkdirs();
                File png = new File(widgetsDir, "area.png");
                MapState mapState = MapUtils.parseMapState(areaJson);
                // An area that cannot be parsed, or has no bounds, removes the old image. Bounds
                // with a null imageUri keep the existing file.
                if ((mapState != null ? mapState.bounds : null) == null) {
                    png.delete();
                } else if (imageUri != null) {
                    File source = new File(StringsKt.removePrefix(imageUri, "file://"));
                    // Copying to a temporary file and then renaming it swaps area.png in one step.
                    // If the rename fails, the temporary copy is copied over and then deleted. Any
                    // error is swallowed, so the preferences write and the widget refresh below
                    // still run.
                    File tmp = new File(png.getParentFile(), "area.next.png");
                    try {
                        FilesKt.copyTo(source, tmp, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
                        if (!tmp.renameTo(png)) {
                            FilesKt.copyTo(tmp, png, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
                            tmp.delete();
                        }
                    } catch (Throwable th) {
                    }
                }
                context.getSharedPreferences("broadmesh.widgets", Context.MODE_PRIVATE).edit().putString("area", areaJson).apply();
                ReactApplicationContext reactContext = WidgetsModule.reactContextOf(this.host);
                AppWidgetManager widgetManager = AppWidgetManager.getInstance(reactContext);
                if (widgetManager != null) {
                    int[] widgetIds = widgetManager.getAppWidgetIds(new ComponentName(reactContext, AreaWidget.class));
                    // Each area widget is rebuilt with its own options, unlike the status branch,
                    // which shares one set of views.
                    for (int i = 0; i < widgetIds.length; i++) {
                        int widgetId = widgetIds[i];
                        widgetManager.updateAppWidget(widgetId, AreaWidgetBuilder.buildAreaWidget(reactContext, widgetManager.getAppWidgetOptions(widgetId)));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Object[] args = (Object[]) obj;
                String channel = (String) args[0];
                String payload = (String) args[1];
                // Only the "emergency" channel is handled; any other channel returns Unit with no
                // effect.
                if (Intrinsics.areEqual(channel, "emergency")) {
                    Context context = WidgetsModule.reactContextOf(this.host);
                    // A null payload clears the notification posted under the same id 1285 below.
                    if (payload == null) {
                        Object systemService = context.getSystemService("notification");
                        ((NotificationManager) systemService).cancel(1285);
                    } else if (Build.VERSION.SDK_INT < 33 || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                        // Reached below API 33 or when POST_NOTIFICATIONS is granted; otherwise
                        // nothing is posted.
                        Object parsed;
                        try {
                            parsed = new JSONObject(payload);
                        } catch (Throwable e) {
                            // A parse failure is wrapped, so emergency becomes null and nothing is
                            // posted, which leaves any current notification as it is.
                            parsed = new ParseFailure(e);
                        }
                        JSONObject emergency = (JSONObject) (parsed instanceof ParseFailure ? null : parsed);
                        if (emergency != null) {
                            Object systemService2 = context.getSystemService("notification");
                            NotificationManager nm = (NotificationManager) systemService2;
                            // On API 26 and later, the emergency channel is created only when the
                            // manager does not have it yet.
                            if (Build.VERSION.SDK_INT >= 26 && NotificationApi26.getEmergencyChannel(nm) == null) {
                                ServiceStarter.ensureReady();
                                NotificationChannel emergencyChannel = NotificationApi26.newEmergencyChannel();
                                NotificationApi26.configureChannel(emergencyChannel);
                                ServiceStarter.register(emergencyChannel);
                                nm.createNotificationChannel(emergencyChannel);
                            }
                            // A "held" phase picks the ok color and a fixed time; any other phase
                            // picks warn and a running chronometer.
                            boolean held = Intrinsics.areEqual(emergency.optString("phase"), "held");
                            double sinceSeconds = emergency.optDouble("since", 0.0d);
                            int fallbackColor = held ? -8400501 : -30116;
                            int color = WidgetHelper.resolveColor(fallbackColor, context, held ? "ok" : "warn");
                            int resolveResource = WidgetHelper.resolveDrawable(context, "bm_lifebuoy_fill");
                            Integer iconId = null;
                            // A 0 resource id falls back to the application's icon.
                            if (resolveResource != 0) {
                                iconId = resolveResource;
                            }
                            int smallIcon = iconId != null ? iconId.intValue() : context.getApplicationInfo().icon;
                            // since is in seconds, so 1.5 becomes 1500 ms; a missing since gives
                            // 0.
                            long whenEpochMs = (long) (sinceSeconds * 1000.0d);
                            // Ongoing and alert-once let repeated posts update the notification
                            // without alerting again, and the chronometer counts from when.
                            Notification.Builder builder = (Build.VERSION.SDK_INT >= 26 ? NotificationApi26.newBuilder(context) : new Notification.Builder(context)).setSmallIcon(smallIcon).setColor(color).setContentTitle(emergency.optString("title")).setContentText(emergency.optString("line")).setStyle(new Notification.BigTextStyle().bigText(emergency.optString("line"))).setOngoing(true).setOnlyAlertOnce(true).setShowWhen(true).setWhen(whenEpochMs).setUsesChronometer(!held).setCategory("status").setVisibility(Notification.VISIBILITY_PUBLIC);
                            PendingIntent launchIntent = WidgetHelper.buildLaunchIntent(context, "open/emergency");
                            if (launchIntent != null) {
                                builder.setContentIntent(launchIntent);
                            }
                            // Posting under the fixed id 1285 replaces any earlier emergency
                            // notification.
                            nm.notify(1285, builder.build());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
