/*
 * Turns the area map state, read as a string from the "broadmesh.widgets" preferences under
 * "area", into RemoteViews for a home-screen widget. MapUtils parses that string, and the state's
 * fields choose a heading, a subtitle and a title colour. The widget's size options set the size
 * of a bitmap. When the state is "ok" with bounds and a map time, and widgets/area.png decodes,
 * that image is cropped into the bitmap and zones, markers and the centre are drawn on it through
 * MapState helpers. Otherwise an empty panel with an icon and text is shown, and both paths then
 * get the same content description and tap intent.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import app.broadmesh.R;
import app.broadmesh.widgets.StatusWidget;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Builds the area widget: the stored map image with the reported areas and markers drawn
 * onto it and a bottom summary band, or an empty state when there is no map to show.
 */
public abstract class AreaWidgetBuilder {
    /**
     * Options come from the app widget manager and may be null, in which case both sides fall back
     * to 160 dp. Each call builds and returns a new RemoteViews. Besides building views, the only
     * side effect shown is creating the widgets directory.
     */
    public static RemoteViews buildAreaWidget(Context context, Bundle options) {
        // A null state, from a missing preference or any string parseMapState returns null for,
        // sends every later branch to its no-map text and the empty panel.
        MapState state = MapUtils.parseMapState(
                context.getSharedPreferences("broadmesh.widgets", Context.MODE_PRIVATE).getString("area", null));

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.broadmesh_area);

        int widgetMarker = StatusWidget.initMarker;

        // These four colours are resolved once and used for the view background, text and band;
        // the drawing code resolves ground again for its own paint.
        int ground = WidgetHelper.resolveColor(-15593974, context, "ground");
        int paper = WidgetHelper.resolveColor(-792100, context, "paper");
        int dim = WidgetHelper.resolveColor(-5728118, context, "dim");
        int warn = WidgetHelper.resolveColor(-30116, context, "warn");

        views.setInt(android.R.id.background, "setBackgroundColor", ground);

        // Times are in seconds: now is divided by 1000 here, and state.timestamp is multiplied by
        // 1000 to build the Date.
        double now = System.currentTimeMillis() / 1000.0;
        String hhmm = state != null
                ? DateFormat.getTimeFormat(context).format(new Date((long) (state.timestamp * 1000.0)))
                : null;
        // With no state hhmm is empty, but it is only read on the ok path, which needs a state.
        if (hhmm == null) {
            hhmm = "";
        }

        String heading;
        String subtitle;
        String titleColorKey;

        if (state != null) {
            double[] bbox = state.bounds;
            String st = state.state;
            Double mapTime = state.mapTime;
            int warnings = state.warningCount;
            int helpNeeded = state.helpCount;
            // The state string selects the text. Only "ok" with both bounds and mapTime reaches
            // the live branch; any other value, including "ok" missing either of them, falls to
            // "No map yet".
            if (st.equals("off")) {
                heading = "Map is off";
                subtitle = "Turn it on in Broadmesh \u203a You";
                titleColorKey = "dim";
            } else if (st.equals("locked")) {
                heading = "Locked";
                subtitle = "Open Broadmesh to see the map";
                titleColorKey = "dim";
            } else if (st.equals("ok") && bbox != null && mapTime != null) {
                // Help outranks warnings, which outrank the group count: with helpCount 1 and
                // warningCount 3 the heading is "Help needed nearby".
                if (helpNeeded > 1) {
                    heading = helpNeeded + " need help nearby";
                } else if (helpNeeded == 1) {
                    heading = "Help needed nearby";
                } else if (warnings > 1) {
                    heading = warnings + " warnings in force";
                } else if (warnings == 1) {
                    heading = "Warning in force";
                } else {
                    int group = state.groupCount;
                    heading = group > 0 ? group + " of your group" : "Quiet nearby";
                }

                // The age of the whole state is checked first: if the last update is over 1800 s
                // (30 minutes) old, the subtitle reports that age even when the map itself is
                // recent.
                double age = now - state.timestamp;
                if (age > 1800.0) {
                    subtitle = "Not updated for ".concat(MapUtils.formatDuration(age));
                } else if (now - mapTime <= 3600.0) {
                    subtitle = "As of ".concat(hhmm);
                } else {
                    // An older map still reads "as of now" while its centre stays near the middle.
                    Double lat = state.centerLat;
                    Double lng = state.centerLng;
                    if (lat != null && lng != null) {
                        Pair fraction = MapUtils.boundsFraction(bbox, lng, lat);
                        double fx = ((Number) fraction.getFirst()).doubleValue();
                        double fy = ((Number) fraction.getSecond()).doubleValue();
                        // offset is the larger distance of the centre from 0.5 on either axis, in
                        // the fractions boundsFraction returns. For example, fx 0.7 and fy 0.45
                        // give 0.2, which is above 0.125, so the subtitle gives the map's age.
                        double offset = Math.max(Math.abs(fx - 0.5), Math.abs(fy - 0.5));
                        if (offset > 0.125) {
                            subtitle = "Map from " + MapUtils.formatDuration(now - mapTime) + " ago";
                        } else {
                            subtitle = "As of ".concat(hhmm);
                        }
                    } else {
                        subtitle = "Map from " + MapUtils.formatDuration(now - mapTime) + " ago";
                    }
                }
                // The title takes the warn colour as soon as any help or warning is counted, and
                // paper otherwise.
                titleColorKey = helpNeeded <= 0 && warnings <= 0 ? "paper" : "warn";
            } else {
                heading = "No map yet";
                subtitle = "Open the Map in Broadmesh to draw it";
                titleColorKey = "dim";
            }
        } else {
            heading = "No map yet";
            subtitle = "Open Broadmesh to draw the map";
            titleColorKey = "dim";
        }

        float density = context.getResources().getDisplayMetrics().density;

        // Width comes from the minimum-width option and height from the maximum-height option,
        // both in dp; zero or a missing key keeps 160.
        int dp = 160;
        if (options != null) {
            int optW = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
            if (optW > 0) {
                dp = optW;
            }
        }
        int dpH = 160;
        if (options != null) {
            int optH = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);
            if (optH > 0) {
                dpH = optH;
            }
        }
        // The bitmap's longer side stays at or below 480 px.
        float scale = Math.min(density, 480.0F / Math.max(dp, dpH));

        Bitmap bitmap = null;

        if (state != null) {
            double[] bounds = state.bounds;
            // This is the same gate as the live-text branch, so a drawn map always comes with live
            // heading text. The reverse does not hold when area.png is absent.
            if (state.state.equals("ok") && bounds != null && state.mapTime != null) {
                // For example, density 2.75 with 250 × 180 dp gives scale min(2.75, 480/250 =
                // 1.92) = 1.92, so the bitmap is 480 × 346 px.
                int bw = MathKt.roundToInt(dp * scale);
                int bh = MathKt.roundToInt(dpH * scale);
                Double cLng = state.centerLng;
                ArrayList<MapMarker> markers = state.markers;

                File mapDir = new File(context.getFilesDir(), "widgets");
                // mkdirs makes sure the directory exists. decodeFile returns null when area.png is
                // missing or unreadable, which leaves bitmap null and switches to the empty panel.
                mapDir.mkdirs();
                Bitmap base = BitmapFactory.decodeFile(new File(mapDir, "area.png").getPath());
                if (base != null) {
                    // RGB_565 has no alpha channel, which works because the cropped map covers
                    // every pixel.
                    bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(bitmap);

                    // The square map image is centred and cropped to fill the widget.
                    float mapPx = Math.max(bw, bh);
                    // With 480 × 346 px, mapPx is 480, mapL is 0 and mapT is -67, so 67 px are cut
                    // from both top and bottom. The image is scaled into that square whatever its
                    // own shape.
                    float mapL = (bw - mapPx) / 2.0F;
                    float mapT = (bh - mapPx) / 2.0F;
                    canvas.drawBitmap(base, new Rect(0, 0, base.getWidth(), base.getHeight()),
                            new RectF(mapL, mapT, mapL + mapPx, mapT + mapPx), new Paint(Paint.FILTER_BITMAP_FLAG));
                    // The decoded image is freed right after drawing and must not be used below.
                    base.recycle();

                    float dd = context.getResources().getDisplayMetrics().density;
                    int id = context.getResources().getIdentifier("bm_widget_corner_k", "dimen", context.getPackageName());
                    float cornerK;
                    // getIdentifier returns 0 when the dimen is not defined, so the corner factor
                    // passed to the path and shape helpers defaults to 0.2.
                    if (id == 0) {
                        cornerK = 0.2F;
                    } else {
                        TypedValue tv = new TypedValue();
                        context.getResources().getValue(id, tv, true);
                        cornerK = tv.getFloat();
                    }
                    // A stale map is drawn faded.
                    float fade = now - state.timestamp > 1800.0 ? 0.55F : 1.0F;

                    // One fill paint and one stroke paint are reused for every shape, so each draw
                    // sets its colour, and for strokes its width, first.
                    Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
                    fill.setStyle(Paint.Style.FILL);
                    Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
                    stroke.setStyle(Paint.Style.STROKE);
                    int groundColor = WidgetHelper.resolveColor(-15593974, context, "ground");

                    // Reported zones first, as tinted rounded boxes.
                    for (MapMarker marker : markers) {
                        double[] extent = marker.extent;
                        // Markers without an extent are only points and are skipped here; the next
                        // loop still draws them.
                        if (extent == null) {
                            continue;
                        }
                        Pair topLeft = MapState.projectPoint(bounds, mapL, mapPx, mapT, extent[0], extent[3]);
                        float x0 = ((Number) topLeft.getFirst()).floatValue();
                        float y0 = ((Number) topLeft.getSecond()).floatValue();
                        Pair bottomRight = MapState.projectPoint(bounds, mapL, mapPx, mapT, extent[2], extent[1]);
                        float x1 = ((Number) bottomRight.getFirst()).floatValue();
                        float y1 = ((Number) bottomRight.getSecond()).floatValue();
                        // The box is kept at least 4 dp wide and tall. At density 2, an extent
                        // that projects to a single point becomes an 8 × 8 px box, and an inverted
                        // extent is clamped the same way.
                        float minSize = 4.0F * dd;
                        RectF zone = new RectF(x0, y0, Math.max(x1, x0 + minSize), Math.max(y1, y0 + minSize));
                        // Fill and outline use the same warn colour, each passed to blend with
                        // fade and its own factor, 0.1 for the tint and 0.7 for the edge.
                        fill.setColor(MapState.blend(fade, 0.1F, MapState.namedColor(context, "warn")));
                        canvas.drawPath(MapState.roundedRectPath(zone, minSize, cornerK), fill);
                        stroke.setColor(MapState.blend(fade, 0.7F, MapState.namedColor(context, "warn")));
                        stroke.setStrokeWidth(dd * 1.5F);
                        canvas.drawPath(MapState.roundedRectPath(zone, minSize, cornerK), stroke);
                    }

                    // Then the point markers, sized by kind.
                    Iterator<MapMarker> iterator = markers.iterator();
                    while (iterator.hasNext()) {
                        MapMarker marker = iterator.next();
                        float sizeDp;
                        // Kinds other than the three listed get 8 dp.
                        switch (marker.kind) {
                            case "help":
                                sizeDp = 14.0F;
                                break;
                            case "warning":
                                sizeDp = 12.0F;
                                break;
                            case "member":
                                sizeDp = 10.0F;
                                break;
                            default:
                                sizeDp = 8.0F;
                                break;
                        }
                        float radius = dd * sizeDp;
                        Pair point = MapState.projectPoint(bounds, mapL, mapPx, mapT, marker.lat, marker.lng);
                        float px = ((Number) point.getFirst()).floatValue();
                        float py = ((Number) point.getSecond()).floatValue();
                        int color = MapState.namedColor(context, marker.colorKey);
                        // Each marker is layered. Help gets a translucent halo at 2.1 times the
                        // radius, then every marker gets a ground-coloured backing 4 dp larger
                        // than its radius, then the marker itself. At density 2 a help marker has
                        // radius 28 px, halo 58.8 px and backing 36 px.
                        if (marker.kind.equals("help")) {
                            fill.setColor(MapState.blend(fade, 0.28F, color));
                            MapState.drawMarkerShape(canvas, cornerK, px, py, radius * 2.1F, fill);
                        }
                        fill.setColor(MapState.blend(fade, 1.0F, groundColor));
                        MapState.drawMarkerShape(canvas, cornerK, px, py, 4.0F * dd + radius, fill);
                        // Outlined markers draw a 2 dp ring, inset by its width, instead of a
                        // solid shape, so the ground backing shows through the middle.
                        if (marker.outlined) {
                            stroke.setColor(MapState.blend(fade, 1.0F, color));
                            float ringWidth = 2.0F * dd;
                            stroke.setStrokeWidth(ringWidth);
                            MapState.drawMarkerShape(canvas, cornerK, px, py, radius - ringWidth, stroke);
                        } else {
                            fill.setColor(MapState.blend(fade, 1.0F, color));
                            MapState.drawMarkerShape(canvas, cornerK, px, py, radius, fill);
                        }
                    }

                    // The area's centre on top.
                    Double cLat = state.centerLat;
                    // cLng was read earlier from the same state, and both coordinates must be
                    // present. The centre is a 14 dp paper disk with a 10 dp ok disk on it, drawn
                    // last so no marker is painted over it.
                    if (cLat != null && cLng != null) {
                        Pair center = MapState.projectPoint(bounds, mapL, mapPx, mapT, cLat, cLng);
                        float cx = ((Number) center.getFirst()).floatValue();
                        float cy = ((Number) center.getSecond()).floatValue();
                        fill.setColor(MapState.namedColor(context, "paper"));
                        MapState.drawMarkerShape(canvas, cornerK, cx, cy, 14.0F * dd, fill);
                        fill.setColor(MapState.namedColor(context, "ok"));
                        MapState.drawMarkerShape(canvas, cornerK, cx, cy, 10.0F * dd, fill);
                    }
                }
            }
        }

        if (bitmap != null) {
            views.setViewVisibility(R.id.bm_area_map, View.VISIBLE);
            views.setImageViewBitmap(R.id.bm_area_map, bitmap);
            views.setViewVisibility(R.id.bm_area_empty, View.GONE);
            // The band keeps ground's RGB bits and replaces its alpha with 0xdb, which is 219 of
            // 255.
            views.setViewVisibility(R.id.bm_area_band, View.VISIBLE);
            // Bottom band: ground at 86% opacity so the map reads above it.
            views.setInt(R.id.bm_area_band, "setBackgroundColor", ground & 0xffffff | 0xdb000000);
            views.setTextViewText(R.id.bm_area_title, heading);
            // Only the warn and paper title colours can appear here, because every dim case comes
            // from a non-ok or null state, and those never produce a bitmap.
            views.setTextColor(R.id.bm_area_title, titleColorKey.equals("warn") ? warn : paper);
            views.setTextViewText(R.id.bm_area_line, subtitle);
            views.setTextColor(R.id.bm_area_line, dim);
        } else {
            views.setViewVisibility(R.id.bm_area_map, View.GONE);
            views.setViewVisibility(R.id.bm_area_band, View.GONE);
            views.setViewVisibility(R.id.bm_area_empty, View.VISIBLE);

            int emptyMarker = StatusWidget.initMarker;
            // The glyph tracks state: locked wears the lock icon, every other no-map state the map pin.
            int icon = WidgetHelper.resolveDrawable(context,
                    Intrinsics.areEqual(state != null ? state.state : null, "locked") ? "bm_lock_simple" : "bm_map_pin_fill");
            // A result of 0 is treated as no drawable and leaves the layout's own icon unchanged.
            if (icon != 0) {
                views.setImageViewResource(R.id.bm_area_icon, icon);
                views.setInt(R.id.bm_area_icon, "setColorFilter", dim);
            }
            // An ok state that drew nothing means the map image is not there yet.
            Pair empty;
            // An ok state here means area.png could not be decoded, so the live heading is
            // replaced; other states show the heading and subtitle computed above.
            if (Intrinsics.areEqual(state != null ? state.state : null, "ok")) {
                empty = new Pair<>("No map yet", "Open the Map in Broadmesh to draw it");
            } else {
                empty = new Pair<>(heading, subtitle);
            }
            String emptyT = (String) empty.getFirst();
            String emptyL = (String) empty.getSecond();
            views.setTextViewText(R.id.bm_area_empty_title, emptyT);
            views.setTextColor(R.id.bm_area_empty_title, paper);
            views.setTextViewText(R.id.bm_area_empty_line, emptyL);
            views.setTextColor(R.id.bm_area_empty_line, dim);
        }

        // The description always uses heading and subtitle, so for an ok state without an image it
        // keeps the live text rather than the empty panel's text.
        views.setContentDescription(android.R.id.background, "Broadmesh map. " + heading + ". " + subtitle + ".");

        int launchMarker = StatusWidget.initMarker;
        PendingIntent intent = WidgetHelper.buildLaunchIntent(context, "open/map");
        // A null intent leaves the widget without a tap action.
        if (intent != null) {
            views.setOnClickPendingIntent(android.R.id.background, intent);
        }

        return views;
    }
}
