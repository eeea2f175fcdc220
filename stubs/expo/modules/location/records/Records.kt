// Stand-in for expo-location's records (Expo's own library, not served here): called members only.
package expo.modules.location.records

class LocationOptions

class LocationLastKnownOptions

/** A place to look up by its coordinates. */
class ReverseGeocodeLocation(val latitude: Double, val longitude: Double)
