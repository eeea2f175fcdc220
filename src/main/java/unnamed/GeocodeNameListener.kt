/*
 * Bridges the API 33 listener form of Geocoder name lookups into a suspended coroutine: results
 * resume it with a list of latitude and longitude maps, and errors resume it with an ERR_GEOCODING
 * CodedException.
 */
package unnamed

import android.location.Address
import android.location.Geocoder
import androidx.annotation.RequiresApi
import expo.modules.kotlin.exception.CodedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes [continuation] with the coordinates that a name lookup of [module] found. */
@RequiresApi(33)
class GeocodeNameListener(val continuation: Continuation<Any?>, val module: LocationModule) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) = continuation.resume(addresses.map(::coordinates))

    /**
     * A null error message is replaced by a fixed fallback text.
     */
    override fun onError(errorMessage: String?) = continuation.resumeWithException(CodedException("ERR_GEOCODING", errorMessage ?: "The lookup failed.", null))
}
