package unnamed

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import java.util.function.Consumer

/**
 * Waits for one location from [locationManager] and hands it to [consumer], unless it is
 * cancelled (see [LocationCancelListener]) or its [timeoutTask] ran first.
 */
class CurrentLocationListener(
    @JvmField val locationManager: LocationManager,
    @JvmField val handler: Handler,
    @JvmField var consumer: Consumer<Location>?,
) : LocationListener {
    @JvmField var cancelled = false
    @JvmField var timeoutTask: Task? = null

    override fun onLocationChanged(location: Location) {
        val target = synchronized(this) { if (cancelled) return else consumer }
        LocationCancelListener(this).onCancel()
        target?.accept(location)
    }
}
