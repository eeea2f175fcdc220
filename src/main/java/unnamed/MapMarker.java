package unnamed;

/** One point of the area widget's map, with the zone it covers when it has one. */
public final class MapMarker {
    public final String kind;
    public final double lng;
    public final double lat;
    public final String colorKey;
    public final boolean outlined;
    /** The zone as [north, east, south, west], or null. */
    public final double[] extent;

    public MapMarker(String kind, double lng, double lat, String colorKey, boolean outlined, double[] extent) {
        this.kind = kind;
        this.lng = lng;
        this.lat = lat;
        this.colorKey = colorKey;
        this.outlined = outlined;
        this.extent = extent;
    }
}
