/*
 * Bridges the callback form of Geocoder's coordinates lookup, available from API 33, to a
 * suspended coroutine.
 */
package unnamed

import android.location.Address
import android.location.Geocoder
import androidx.annotation.RequiresApi
import expo.modules.kotlin.exception.CodedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes [continuation] with the places that a coordinates lookup found. */
@RequiresApi(33)
class ReverseGeocodeListener(val continuation: Continuation<Any?>) : Geocoder.GeocodeListener {
    /**
     * Each Address becomes a place through place(); an empty list resumes with an empty list.
     */
    override fun onGeocode(addresses: MutableList<Address>) = continuation.resume(addresses.map(::place))

    /**
     * Resumes with ERR_GEOCODING, falling back to a fixed message when the platform gives none.
     */
    override fun onError(errorMessage: String?) = continuation.resumeWithException(CodedException("ERR_GEOCODING", errorMessage ?: "The lookup failed.", null))
}
