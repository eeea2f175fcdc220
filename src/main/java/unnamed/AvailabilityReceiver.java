package unnamed;

import com.google.android.gms.location.LocationAvailability;

/** Receives whether locations are available. */
public interface AvailabilityReceiver {
    void onAvailability(LocationAvailability availability);
}
