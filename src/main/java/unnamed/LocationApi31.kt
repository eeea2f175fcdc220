/*
 * Wraps the LocationManager and LocationRequest calls that need API 31.
 */
package unnamed

import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationRequest
import java.util.concurrent.Executor

/** LocationManager calls of API 31. */
object LocationApi31 {
    /**
     * Only the interval is carried over; every other setting of the builder keeps its default.
     */
    @JvmStatic
    fun toPlatformRequest(request: LocationRequestSpec): LocationRequest =
        LocationRequest.Builder(request.intervalMillis).build()

    @JvmStatic
    fun requestUpdates(lm: LocationManager, provider: String, request: LocationRequest, executor: Executor, listener: LocationListener) =
        lm.requestLocationUpdates(provider, request, executor, listener)
}
