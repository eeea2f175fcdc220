// Stand-in for expo-location's records (Expo's own library, not served here): called members only.
package expo.modules.location.records

class LocationOptions

class LocationLastKnownOptions

/** A place to look up by its coordinates. */
class ReverseGeocodeLocation(private val latitude: Double, private val longitude: Double) {
    fun getLatitude() = latitude

    fun getLongitude() = longitude
}

/** The location permission state that JavaScript gets from the module's permission request. */
class PermissionRequestResponse(val status: String, val granted: Boolean, val canAskAgain: Boolean, val expires: String)
