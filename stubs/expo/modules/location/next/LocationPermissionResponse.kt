// Stand-in for expo-location's permission records (Expo's own library, not served here): called members only.
package expo.modules.location.next

enum class LocationPermissionStatus(val value: String) { GRANTED("granted"), DENIED("denied"), UNDETERMINED("undetermined") }

enum class LocationScope { ALWAYS, WHEN_IN_USE, NOT_GRANTED }

enum class LocationAccuracy { FULL, REDUCED, NOT_GRANTED }

/** The location permission state that JavaScript gets. */
class LocationPermissionResponse(
  val status: LocationPermissionStatus,
  val granted: Boolean,
  val canAskAgain: Boolean,
  val scope: LocationScope,
  val accuracy: LocationAccuracy,
  val expires: String,
)

/** The notification permission state that JavaScript gets. */
class NotificationPermissionResponse(val status: LocationPermissionStatus, val granted: Boolean, val canAskAgain: Boolean)
