package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;

import kotlin.Pair;

/** The area widget's map as JavaScript stored it, and the drawing helpers of its bitmap. */
public final class MapState {
    /** Seconds since the epoch. */
    public final double timestamp;
    public final String state;
    public final Double mapTime;
    /** [w, n, e, s], or null. */
    public final double[] bounds;
    public final Double centerLng;
    public final Double centerLat;
    public final ArrayList<MapMarker> markers;
    public final int helpCount;
    public final int warningCount;
    public final int groupCount;

    public MapState(double timestamp, String state, Double mapTime, double[] bounds, Double centerLng, Double centerLat,
            ArrayList<MapMarker> markers, int helpCount, int warningCount, int groupCount) {
        this.timestamp = timestamp;
        this.state = state;
        this.mapTime = mapTime;
        this.bounds = bounds;
        this.centerLng = centerLng;
        this.centerLat = centerLat;
        this.markers = markers;
        this.helpCount = helpCount;
        this.warningCount = warningCount;
        this.groupCount = groupCount;
    }

    /** Where a point falls on the square map drawn at left, top with side size. */
    public static Pair<Float, Float> projectPoint(double[] bounds, float left, float size, float top, double lat, double lng) {
        Pair<Double, Double> fraction = MapUtils.boundsFraction(bounds, lng, lat);
        // The fraction is measured from the south, the bitmap's y from the top.
        return new Pair<>((float) (left + size * fraction.getFirst()), (float) (top + size * (1 - fraction.getSecond())));
    }

    /** The color with its alpha scaled by opacity and fade. */
    public static int blend(float fade, float opacity, int color) {
        int alpha = Math.round((color >>> 24) * opacity * fade);
        return (alpha << 24) | (color & 0xFFFFFF);
    }

    /** A named widget color; an unknown name reads as paper. */
    public static int namedColor(Context context, String name) {
        int fallback;
        switch (name) {
            case "ground":
                fallback = 0xFF120E0A;
                break;
            case "dim":
                fallback = 0xFFA8988A;
                break;
            case "ok":
                fallback = 0xFF7FD18B;
                break;
            case "warn":
                fallback = 0xFFFF8A5C;
                break;
            default:
                fallback = 0xFFF3E9DC;
                break;
        }
        return WidgetHelper.resolveColor(fallback, context, name);
    }

    /** A box whose corner radius is cornerK of its shorter side, at least minCorner, at most round. */
    public static Path roundedRectPath(RectF box, float minCorner, float cornerK) {
        float side = Math.min(box.width(), box.height());
        float corner = Math.min(side / 2, Math.max(minCorner, cornerK * side));
        Path path = new Path();
        path.addRoundRect(box, corner, corner, Path.Direction.CW);
        return path;
    }

    /** A marker: a rounded square of half-side radius around the point. */
    public static void drawMarkerShape(Canvas canvas, float cornerK, float x, float y, float radius, Paint paint) {
        canvas.drawPath(roundedRectPath(new RectF(x - radius, y - radius, x + radius, y + radius), 0, cornerK), paint);
    }
}
