/*
 * Helpers for a map drawer. parseMapState turns a JSON string into a MapState with markers,
 * boundsFraction places a longitude and latitude inside west-north-east-south bounds using
 * mercatorY for the vertical axis, and formatDuration renders seconds as minutes, hours or days.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class MapUtils {

    /** Kotlin's mapOf for one pair. */
    public static Map mapOf(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /** Web-Mercator y in [0,1] for a latitude, clamped to the projection's limits. */
    public static double mercatorY(double lat) {
        // Clamping to ±85.0511 keeps tan and 1/cos finite. At latitude 0, tan 0 + 1/cos 0 = 1 and
        // log 1 = 0, so y = 0.5, and y falls toward 0 going north.
        double rad = Math.toRadians(Math.max(-85.0511, Math.min(85.0511, lat)));
        return (1 - Math.log(Math.tan(rad) + 1 / Math.cos(rad)) / Math.PI) / 2;
    }

    /** Decodes the map-drawer state; null for null or malformed input. */
    public static MapState parseMapState(String json) {
        Object result;
        try {
            if (json == null) return null;

            JSONObject root = new JSONObject(json);
            JSONObject map = root.optJSONObject("map");
            JSONArray bounds = map != null ? map.optJSONArray("bounds") : null;
            JSONObject here = root.optJSONObject("here");
            JSONObject counts = root.optJSONObject("counts");
            JSONArray points = root.optJSONArray("points");

            // A missing points array gives the range 0 until 0, so markers ends empty.
            IndexRange range = RangeUtils.until(0, points != null ? points.length() : 0);
            ArrayList<MapMarker> markers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (((IndexRangeIterator) iterator).hasMore) {
                int index = ((IndexRangeIterator) iterator).nextInt();
                JSONObject m = points.getJSONObject(index);
                JSONArray area = m.optJSONArray("area");
                // A point that is not an object, or an area array shorter than four, throws; the
                // catch then turns the whole parse into null rather than skipping that point.
                markers.add(new MapMarker(
                        (String) m.optString("kind"),
                        m.optDouble("lon"), m.optDouble("lat"),
                        (String) m.optString("tone", "paper"),
                        m.optBoolean("ring"),
                        area != null ? new double[]{ area.getDouble(0), area.getDouble(1), area.getDouble(2), area.getDouble(3) } : null
                ));
            }

            // Missing numbers read as NaN through optDouble and missing counts read as 0, while
            // bounds of any length other than four become null instead of failing.
            result = new MapState(
                    root.optDouble("at"),
                    (String) root.optString("state", "nowhere"),
                    map != null ? Double.valueOf(map.optDouble("at")) : null,
                    (bounds == null || bounds.length() != 4) ? null : new double[]{
                            bounds.getDouble(0), bounds.getDouble(1), bounds.getDouble(2), bounds.getDouble(3)
                    },
                    here != null ? Double.valueOf(here.optDouble("lon")) : null,
                    here != null ? Double.valueOf(here.optDouble("lat")) : null,
                    markers,
                    counts != null ? counts.optInt("help") : 0,
                    counts != null ? counts.optInt("warnings") : 0,
                    counts != null ? counts.optInt("members") : 0
            );
        } catch (Throwable th) {
            result = new ParseFailure(th);
        }
        // Any Throwable from parsing ends here as a ParseFailure and comes back as null.
        MapState ok = result instanceof ParseFailure ? null : (MapState) result;
        return ok;
    }

    /** Fraction of [lon, lat] inside [bounds] = [w, n, e, s], measured from the west and from the south. */
    public static Pair<Double, Double> boundsFraction(double[] bounds, double lon, double lat) {
        // x is linear in longitude from the west edge, and y is measured from the south in
        // Mercator space. With bounds [-10, 10, 10, -10] and lon 0, x = (0.5 - 0.4722) / (0.5278 -
        // 0.4722) = 0.5. Points outside the bounds give values below 0 or above 1.
        return new Pair<>(
                (((lon + 180) / 360) - ((bounds[0] + 180) / 360)) / (((bounds[2] + 180) / 360) - ((bounds[0] + 180) / 360)),
                (mercatorY(lat) - mercatorY(bounds[3])) / (mercatorY(bounds[1]) - mercatorY(bounds[3]))
        );
    }

    /** "1 min" / "2 h" / "3 days". */
    public static String formatDuration(double seconds) {
        // Values truncate: 59 s gives 1 min through the max, 3599 s gives 59 min, 3600 s gives 1
        // h, 172799 s gives 47 h, and 172800 s gives 2 days.
        if (seconds < 3600) return Math.max(1, (int) (seconds / 60)) + " min";
        if (seconds < 172800) return ((int) (seconds / 3600)) + " h";
        return ((int) (seconds / 86400)) + " days";
    }
}
