/*
 * One-method sink that takes Android Location objects along with a flag.
 */
package unnamed;

import android.location.Location;

/** Takes location updates. */
public interface LocationConsumer {
    void updateLocation(Location location, boolean fromLastLocation);
}
