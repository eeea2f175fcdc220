package unnamed

import android.location.Location
import android.location.LocationListener

/** Carries the platform's location updates on to [listener]. */
class ListenerTransport(private val listener: LocationListener) : LocationListener {
    override fun onLocationChanged(location: Location) = listener.onLocationChanged(location)
}
