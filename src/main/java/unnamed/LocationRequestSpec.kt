package unnamed

import android.location.LocationRequest

/** A request for location updates every [intervalMillis]. */
class LocationRequestSpec(@JvmField val intervalMillis: Long) {
    /** The platform's request for [provider] before API 31, through its hidden factory; null where there is none. */
    fun toLocationRequest(provider: String): LocationRequest? = try {
        LocationRequest::class.java.getMethod(
            "createFromDeprecatedProvider", String::class.java, Long::class.java, Float::class.java, Boolean::class.java,
        ).invoke(null, provider, intervalMillis, 0f, false) as LocationRequest?
    } catch (e: ReflectiveOperationException) {
        null
    }
}
