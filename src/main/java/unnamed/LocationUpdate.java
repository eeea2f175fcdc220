/*
 * Immutable holder of one Android Location, set at construction and read back through getLocation.
 */
package unnamed;

import android.location.Location;

/** A location update. */
public final class LocationUpdate {
    private final Location location;

    public LocationUpdate(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
