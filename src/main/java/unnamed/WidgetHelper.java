/*
 * Builds the remote views of a home-screen widget from a JSON snapshot kept in private
 * SharedPreferences under the key snapshot. buildViews parses the snapshot, picks colors through
 * resolveColor and icons through setIcon, then fills a link chip and a status card. The card's
 * text, icon and click route follow the snapshot's state. Both click targets come from
 * buildLaunchIntent, which turns a route such as open/feed into a deep-link PendingIntent aimed at
 * the launcher activity. Resources are looked up by name at run time, so a missing color falls
 * back to a literal value and a missing icon is hidden.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import app.broadmesh.R;
import app.broadmesh.widgets.StatusWidget;

import java.text.DateFormat;
import java.util.Date;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public abstract class WidgetHelper {

    public static RemoteViews buildViews(Context context) {
        SharedPreferences storage =
                context.getSharedPreferences("broadmesh.widgets", Context.MODE_PRIVATE);
        // A missing key gives null here, which leads to the not-started card below.
        String stored = storage.getString("snapshot", null);

        // Parse the stored snapshot; unreadable data counts as no snapshot.
        WidgetSnapshot snapshot;
        if (stored == null) {
            snapshot = null;
        } else {
            Object parsed;
            try {
                JSONObject root = new JSONObject(stored);
                // link is the only required object: getJSONObject throws when it is absent, and
                // the catch treats that like malformed JSON.
                JSONObject link = root.getJSONObject("link");
                JSONObject postsJson = root.optJSONObject("posts");
                JSONObject alertJson = root.optJSONObject("alert");
                // Missing scalars take the org.json defaults: at becomes 0, the booleans false,
                // and optString an empty string, so label is empty rather than null.
                long at = root.optLong("at");
                boolean locked = root.optBoolean("locked");
                String linkLabel = link.optString("label");
                String tone = link.optString("tone", "dim");
                boolean receiveOnly = root.optBoolean("receiveOnly");
                boolean linked = root.optBoolean("linked");
                // count is null only when posts is absent; a posts object without count yields 0,
                // which still selects the post-count card.
                Integer count = postsJson != null ? Integer.valueOf(postsJson.optInt("count")) : null;
                JSONObject latestJson = postsJson != null ? postsJson.optJSONObject("latest") : null;
                String latestText = latestJson != null ? latestJson.optString("text") : null;
                String kind = alertJson != null ? alertJson.optString("kind") : null;
                // When an alert object is present, title is never null, so an alert lacking a
                // title still takes the alert branch, with an empty heading.
                String title = alertJson != null ? alertJson.optString("title") : null;
                String detailText = alertJson != null ? alertJson.optString("detail") : null;
                boolean severe = alertJson != null && alertJson.optBoolean("severe");
                parsed = new WidgetSnapshot(at, locked, linkLabel, tone, receiveOnly, linked, count, latestText,
                        kind, title, detailText, severe);
            } catch (Throwable e) {
                parsed = new ParseFailure(e);
            }
            snapshot = (WidgetSnapshot) (parsed instanceof ParseFailure ? null : parsed);
        }

        String packageName = context.getPackageName();
        RemoteViews views = new RemoteViews(packageName, R.layout.broadmesh_widget);

        // Each color first looks for a resource named bm_widget_ plus the kind, such as
        // bm_widget_ground, and uses the literal ARGB value only when that resource is missing.
        int ground = resolveColor(0xFF120E0A, context, "ground");
        int paper = resolveColor(0xFFF3E9DC, context, "paper");
        int dim = resolveColor(0xFFA8988A, context, "dim");
        int ok = resolveColor(0xFF7FD18B, context, "ok");
        int warn = resolveColor(0xFFFF8A5C, context, "warn");

        views.setInt(android.R.id.background, "setBackgroundColor", ground);

        // The link chip: a tone-colored cell that is its own click target.
        String mark = (snapshot != null) ? snapshot.tone : null;
        int tint;
        // Tone ok picks the ok color and tone warn the warn color; any other tone, or no snapshot
        // at all, gets dim.
        if (Intrinsics.areEqual(mark, "ok")) {
            tint = ok;
        } else {
            if (Intrinsics.areEqual(mark, "warn")) {
                tint = warn;
            } else {
                tint = dim;
            }
        }
        if (snapshot != null && snapshot.receiveOnly) {
            setIcon(context, views, R.id.bm_link_icon, "bm_stealth_fill", warn);
        } else {
            setIcon(context, views, R.id.bm_link_icon, "bm_cell", tint);
        }
        String label = "Broadmesh";
        if (snapshot != null) {
            label = snapshot.label;
        }
        views.setTextViewText(R.id.bm_link_label, label);
        views.setTextColor(R.id.bm_link_label, paper);
        // With no snapshot, the spoken description reads "Radio: not started yet", while the
        // visible label keeps its literal default.
        views.setContentDescription(R.id.bm_link, "Radio: ".concat((snapshot != null) ? snapshot.label : "not started yet"));
        // The chip has its own route, so tapping it opens open/radio rather than the card route
        // set at the end.
        PendingIntent linkIntent = buildLaunchIntent(context, "open/radio");
        if (linkIntent != null) {
            views.setOnClickPendingIntent(R.id.bm_link, linkIntent);
        }

        // The rest of the card opens a route chosen by the current state.
        views.setTextColor(R.id.bm_title, paper);
        views.setTextColor(R.id.bm_detail, dim);

        String extra;
        if (snapshot == null) {
            // Nothing stored or readable yet.
            setIcon(context, views, R.id.bm_icon, "bm_broadcast", dim);
            views.setTextViewText(R.id.bm_title, "Open Broadmesh");
            views.setTextViewText(R.id.bm_detail, "It shows here once it has started.");
            extra = "open/feed";
        } else {
            boolean receiveOnly = snapshot.receiveOnly;
            String latest = snapshot.latestText;
            Integer posts = snapshot.count;
            String alert = snapshot.title;
            // Branches are checked in order: locked, then an alert, then a missing post count,
            // then the post count. A locked snapshot that also carries an alert therefore still
            // shows Locked.
            if (snapshot.locked) {
                setIcon(context, views, R.id.bm_icon, "bm_lock_simple", dim);
                views.setTextViewText(R.id.bm_title, "Locked");
                views.setTextViewText(R.id.bm_detail, "Open Broadmesh to read");
                extra = "open/feed";
            } else if (alert != null) {
                // An emergency alert gets the lifebuoy icon and routes to open/feed. Other alerts
                // pick the filled warning icon when severe, otherwise the outline one, and route
                // to open/map.
                boolean emergency = Intrinsics.areEqual(snapshot.kind, "emergency");
                String iconName;
                if (emergency) {
                    iconName = "bm_lifebuoy_fill";
                } else {
                    if (snapshot.severe) {
                        iconName = "bm_warning_fill";
                    } else {
                        iconName = "bm_warning";
                    }
                }
                setIcon(context, views, R.id.bm_icon, iconName, warn);
                views.setTextViewText(R.id.bm_title, alert);
                String detail = snapshot.detail;
                if (detail == null) {
                    detail = "";
                }
                views.setTextViewText(R.id.bm_detail, detail);
                views.setTextColor(R.id.bm_detail, warn);
                if (emergency) {
                    extra = "open/feed";
                } else {
                    extra = "open/map";
                }
            } else if (posts == null) {
                setIcon(context, views, R.id.bm_icon, receiveOnly ? "bm_stealth_fill" : "bm_broadcast", receiveOnly ? warn : dim);
                // linked is consulted only when not receive-only. Receive-only shows "Listening
                // only"; otherwise linked chooses between the two radio titles.
                views.setTextViewText(R.id.bm_title, receiveOnly ? "Listening only" : snapshot.linked ? "Your radio may send" : "No radio linked");
                views.setTextViewText(R.id.bm_detail, "");
                extra = "open/radio";
            } else {
                setIcon(context, views, R.id.bm_icon, "bm_chat_circle_text", dim);
                int n = posts;
                String unit = "posts";
                // Example: a count of 1 reads "1 post in 24 h", while 0 or 3 read "0 posts" or "3
                // posts".
                if (n == 1) {
                    unit = "post";
                }
                views.setTextViewText(R.id.bm_title, n + " " + unit + " in 24 h");
                String line2 = latest;
                // latestText is null only when posts has no latest object. An empty latest text
                // skips this fallback and shows an empty line in the paper color.
                if (latest == null) {
                    java.text.DateFormat fmt = android.text.format.DateFormat.getTimeFormat(context);
                    // at counts seconds, so at = 90 becomes new Date(90000), formatted as a time
                    // in the device's 12- or 24-hour style.
                    line2 = "As of " + fmt.format(new Date(snapshot.at * 1000L));
                }
                views.setTextViewText(R.id.bm_detail, line2);
                if (latest != null) {
                    views.setTextColor(R.id.bm_detail, paper);
                }
                extra = "open/feed";
            }
        }

        PendingIntent intent = buildLaunchIntent(context, extra);
        if (intent != null) {
            views.setOnClickPendingIntent(android.R.id.background, intent);
        }
        return views;
    }

    /**
     * Returns null when the package has no launch intent. Otherwise the route is appended to the
     * app's URI scheme and the intent targets the launcher activity's component. The route's
     * hashCode serves as the request code, so a given route always maps to the same code, and
     * FLAG_UPDATE_CURRENT refreshes that PendingIntent in place.
     */
    public static PendingIntent buildLaunchIntent(Context context, String extra) {
        PackageManager pm = context.getPackageManager();
        Intent open = pm.getLaunchIntentForPackage(context.getPackageName());
        if (open == null) {
            return null;
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("app.broadmesh://".concat(extra)))
                .setComponent(open.getComponent())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(context, extra.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static int resolveColor(int defaultColor, Context context, String kind) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when no color of that name exists, which leaves defaultColor in
        // place.
        int id = res.getIdentifier("bm_widget_".concat(kind), "color", context.getPackageName());
        if (id != 0) {
            defaultColor = context.getColor(id);
        }
        return defaultColor;
    }

    public static int resolveDrawable(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static final void setIcon(Context context, RemoteViews views, int viewId, String name, int color) {
        int unused = StatusWidget.flags;
        int drawable = resolveDrawable(context, name);
        // When no drawable has that name, the view is set GONE so it takes no space; the path
        // below sets VISIBLE explicitly to undo that.
        if (drawable == 0) {
            views.setViewVisibility(viewId, View.GONE);
            return;
        }
        views.setViewVisibility(viewId, View.VISIBLE);
        views.setImageViewResource(viewId, drawable);
        views.setInt(viewId, "setColorFilter", color);
    }
}
